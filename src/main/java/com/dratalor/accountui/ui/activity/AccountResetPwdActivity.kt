/*
 * Runs a two-step password reset in one container, with a captcha-verification fragment and a
 * new-password fragment, only one of them visible at a time. The user id and token extras are read
 * into fields first. initViewModel then attaches or reuses both fragments and picks the starting
 * step: it goes straight to the new-password step only when both values are non-empty. Later, the
 * observer set in onAttachedToWindow moves the captcha result's token and user id into the
 * new-password fragment and swaps visibility. The close button and back press both close the
 * keyboard and finish with a top transition.
 */
package com.dratalor.accountui.ui.activity

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.Insets
import androidx.lifecycle.ViewModelProvider
import com.pelnemex.common.safeStartActivity
import com.dratalor.account.main.IdRes
import com.dratalor.account.main.databinding.WxaccountActivityAccountResetPwdBinding
import com.dratalor.accountui.ui.fragment.ResetCaptchaVerifyFragment
import com.dratalor.accountui.ui.fragment.ResetNewPwdFragment
import com.dratalor.accountui.ui.helper.StatusBarHelper
import com.dratalor.accountui.ui.helper.finishWithTopTransition
import com.dratalor.accountui.viewmodel.ResetActivityViewModel

class AccountResetPwdActivity : BaseAccountActivity<WxaccountActivityAccountResetPwdBinding>() {
    private lateinit var viewModel: ResetActivityViewModel
    private lateinit var captchaVerifyFragment: ResetCaptchaVerifyFragment
    private lateinit var resetNewPwdFragment: ResetNewPwdFragment
    /**
     * An empty string stands for "not supplied". Missing extras are stored as "", so the check in
     * initViewModel needs no null handling.
     */
    private var userId: String = ""
    private var token: String = ""

    override fun initVariables(intent: Intent) {
        super.initVariables(intent)
        userId = intent.getStringExtra("extra_user_id") ?: ""
        token = intent.getStringExtra("extra_token") ?: ""
    }

    override fun initView() {
        StatusBarHelper.setup(this, true)
        viewBinding.ivClose.setOnClickListener {
            finishWithAnimation()
        }
        // Registered with this activity as lifecycle owner and always enabled, so every back press
        // goes through finishWithAnimation instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithAnimation()
            }
        })
    }

    private fun finishWithAnimation() {
        closeKeyBord()
        finishWithTopTransition()
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(ResetActivityViewModel::class.java)
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // After recreation, the FragmentManager has already restored fragments under these tags,
        // so they are reused rather than added again into fl_content_layout. Both lookups queue
        // work on the single transaction ft, which is committed once below.
        fm.findFragmentByTag("ResetCaptchaVerifyFragment").let {
            if (it != null) {
                captchaVerifyFragment = it as ResetCaptchaVerifyFragment
            } else {
                captchaVerifyFragment = ResetCaptchaVerifyFragment()
                ft.add(
                    IdRes.fl_content_layout,
                    captchaVerifyFragment,
                    "ResetCaptchaVerifyFragment"
                )
            }
        }
        fm.findFragmentByTag("ResetNewPwdFragment").let {
            if (it != null) {
                resetNewPwdFragment = it as ResetNewPwdFragment
            } else {
                resetNewPwdFragment = ResetNewPwdFragment()
                ft.add(
                    IdRes.fl_content_layout,
                    resetNewPwdFragment,
                    "ResetNewPwdFragment"
                )
            }
        }

        // With a user id and token already given, skip straight to the new password step
        if (userId.isNotEmpty() && token.isNotEmpty()) {
            resetNewPwdFragment.setUserId(userId)
            resetNewPwdFragment.setToken(token)
            resetNewPwdFragment.setEditMode(true)
            // commitAllowingStateLoss lets the commit run even after state is saved, at the cost
            // of losing the change on restore. Example: userId "42" with token "" fails the check
            // above, so the captcha step is shown.
            ft.hide(captchaVerifyFragment).show(resetNewPwdFragment).commitAllowingStateLoss()
        } else {
            ft.hide(resetNewPwdFragment).show(captchaVerifyFragment).commitAllowingStateLoss()
        }
    }

    override fun initData() {

    }

    /**
     * Needs initViewModel to have assigned both lateinit fragments first, otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Once the captcha is verified, switch to the new password step
        captchaVerifyFragment.captchaVerifyViewModel.liveData.observe(this, {
            captchaVerifyFragment.focusCaptchaInput()
            // A null api_token becomes "". A null user_id leaves the fragment's existing user id
            // untouched, such as one set from the intent.
            resetNewPwdFragment.setToken(it.api_token.orEmpty())
            it.user_id?.let { id -> resetNewPwdFragment.setUserId(id) }
            supportFragmentManager.beginTransaction()
                .hide(captchaVerifyFragment)
                .show(resetNewPwdFragment)
                .commitAllowingStateLoss()
            resetNewPwdFragment.showPasswordKeyboard()
        })
    }

    override fun onWindowInsetsApplied(insets: Insets) {
        // llContentContainer is nullable in the binding, so the system insets are applied as
        // padding only when that view exists.
        viewBinding.llContentContainer?.setPadding(
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        )
    }

    companion object {
        /**
         * Extras are read back under the same keys by initVariables. Passing empty strings sends
         * the user to the captcha step.
         */
        fun start(context: Context, userId: String, token: String) {
            val intent = Intent(context, AccountResetPwdActivity::class.java)
            intent.putExtra("extra_user_id", userId)
            intent.putExtra("extra_token", token)
            safeStartActivity(context, intent)
        }
    }

}
