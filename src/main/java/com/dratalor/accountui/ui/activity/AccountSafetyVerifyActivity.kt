/*
 * Runs a two-step safety check for an account operation: a fragment that sends a captcha, then a
 * fragment that verifies it, sharing one container. Callers build the launch intent with
 * createIntent. initVariables reads the user id, account, token and scene back, and initViewModel
 * attaches or reuses both fragments and always starts on the send step. Observers registered in
 * onAttachedToWindow drive the flow. A sent captcha shows a toast, restarts the verify fragment's
 * countdown and switches steps. A passed verification returns RESULT_OK carrying the scene. Close
 * and back finish with a top transition without setting a result, so the caller gets the default
 * cancelled result.
 */
package com.dratalor.accountui.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.Insets
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.api.AccountApi
import com.pelnemex.common.util.ToastUtil
import com.dratalor.account.main.IdRes
import com.dratalor.account.main.databinding.WxaccountActivityAccountBinderBinding
import com.dratalor.accountui.ui.fragment.SafetyVerifyFragment
import com.dratalor.accountui.ui.fragment.SendCaptchaFragment
import com.dratalor.accountui.ui.helper.StatusBarHelper
import com.dratalor.accountui.ui.helper.finishWithTopTransition

class AccountSafetyVerifyActivity :
    BaseAccountActivity<WxaccountActivityAccountBinderBinding>() {
    private lateinit var userId: String
    private lateinit var account: String
    private lateinit var token: String
    /**
     * Given to both fragments at creation and echoed back unchanged in the result intent.
     */
    private lateinit var scene: AccountApi.AccountSceneType
    private lateinit var sendCaptchaFragment: SendCaptchaFragment
    private lateinit var safetyVerifyFragment: SafetyVerifyFragment

    override fun initVariables(intent: Intent) {
        super.initVariables(intent)
        // When a string extra is missing, the finish transition starts and reading stops at that
        // point, so later extras are not read.
        userId = intent.getStringExtra("extra_user_id") ?: run {
            finishWithAnimation()
            return
        }
        account = intent.getStringExtra("extra_account") ?: run {
            finishWithAnimation()
            return
        }
        token = intent.getStringExtra("extra_token") ?: run {
            finishWithAnimation()
            return
        }
        scene = intent.getSerializableExtra("extra_scene") as AccountApi.AccountSceneType
    }

    private fun finishWithAnimation() {
        finishWithTopTransition()
    }

    override fun initView() {
        StatusBarHelper.setup(this, true)
        viewBinding.ivClose.setOnClickListener {
            finishWithAnimation()
        }
        // The layout also has a right-side close icon; this screen hides it.
        viewBinding.ivCloseRight.visibility = View.GONE
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithAnimation()
            }
        })
    }

    override fun onWindowInsetsApplied(insets: Insets) {
        viewBinding.llContentContainer?.setPadding(
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        )
    }

    override fun initViewModel() {
        supportFragmentManager.run {
            beginTransaction().apply {
                // Restored fragments are reused by tag and keep the arguments they were first
                // created with. newInstance builds fresh fragments only when no tagged fragment
                // exists.
                findFragmentByTag("SendCaptchaFragment").let {
                    if (it != null) {
                        sendCaptchaFragment = it as SendCaptchaFragment
                    } else {
                        sendCaptchaFragment = SendCaptchaFragment.newInstance(account, scene)
                        add(
                            IdRes.fl_content_layout,
                            sendCaptchaFragment,
                            "SendCaptchaFragment"
                        )
                    }
                }
                findFragmentByTag("SafetyVerifyFragment").let {
                    if (it != null) {
                        safetyVerifyFragment = it as SafetyVerifyFragment
                    } else {
                        safetyVerifyFragment =
                            SafetyVerifyFragment.newInstance(userId, account, token, scene)
                        add(
                            IdRes.fl_content_layout,
                            safetyVerifyFragment,
                            "SafetyVerifyFragment"
                        )
                    }
                }
                // Whichever fragments were restored, the send step is shown first, so a recreated
                // activity opens on the send-captcha screen.
                hide(safetyVerifyFragment).show(sendCaptchaFragment).commitAllowingStateLoss()
            }
        }
    }

    override fun initData() {

    }

    /**
     * Depends on initViewModel having assigned both lateinit fragments before the window attaches.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Captcha sent: move on to the verification step
        sendCaptchaFragment.viewModel.liveData.observe(this, {
            ToastUtil.show(
                AccountSdk.getContext(),
                com.pelnemex.account.base.R.string.account_bind_captcha_success
            )
            // On every sent captcha, cancelTimer runs before startCountdown on the verify
            // fragment's captcha view model.
            safetyVerifyFragment.captchaViewModel.run { cancelTimer(); startCountdown() }
            supportFragmentManager.run {
                beginTransaction().apply {
                    hide(sendCaptchaFragment).show(safetyVerifyFragment).commitAllowingStateLoss()
                }
            }
        })
        // Verification passed: return the scene to the caller
        safetyVerifyFragment.viewModel.liveData.observe(this, {
            // The result holds only the scene, under the same key createIntent uses. Plain
            // finish() is used here rather than finishWithAnimation.
            setResult(RESULT_OK, Intent().apply { putExtra("extra_scene", scene) })
            finish()
        })
    }

    companion object {
        /**
         * Returns the intent instead of starting it, so the caller can launch it for a result and
         * read extra_scene back on RESULT_OK.
         */
        fun createIntent(
            context: Context,
            userId: String,
            account: String,
            token: String,
            scene: AccountApi.AccountSceneType
        ): Intent {
            return Intent(context, AccountSafetyVerifyActivity::class.java).apply {
                putExtra("extra_user_id", userId)
                putExtra("extra_account", account)
                putExtra("extra_token", token)
                putExtra("extra_scene", scene)
            }
        }
    }
}
