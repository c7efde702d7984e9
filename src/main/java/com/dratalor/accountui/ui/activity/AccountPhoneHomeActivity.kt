/*
 * Shows the entry screen that offers phone login and other login methods, gated by a
 * privacy-policy checkbox whose state is stored in LoginSettings. The boolean from start, read in
 * initVariables, decides whether the close button is shown, and that visibility also decides
 * whether back can leave the screen. A phone-login tap either opens the login screen directly or
 * first shows the privacy sheet. Both bottom sheets re-sync the checkbox from LoginSettings
 * through refreshView. Bus events on the shared close key and the unbind key end the screen.
 */
package com.dratalor.accountui.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import com.pelnemex.account.AccountConfig
import com.pelnemex.account.event.AccountEvent
import com.pelnemex.account.manager.LoginStateManager
import com.pelnemex.auth.manager.AuthActivityResultHandler
import com.pelnemex.auth.util.PrivacyPolicyUtil
import com.pelnemex.common.event.LiveEventBus
import com.pelnemex.common.safeStartActivity
import com.dratalor.account.main.databinding.WxaccountActivityAccountPhoneHomeBinding
import com.dratalor.accountui.AccountUiConfig
import com.dratalor.accountui.ui.fragment.OtherBottomFragment
import com.dratalor.accountui.ui.fragment.PrivacyBottomFragment
import com.dratalor.accountui.ui.helper.StatusBarHelper
import com.dratalor.accountui.util.AccountDialogs
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.LoginSettings
import kotlin.math.max

class AccountPhoneHomeActivity : BaseAccountActivity<WxaccountActivityAccountPhoneHomeBinding>() {

    companion object {
        /**
         * Key for the home-page flag; initVariables reads it with a default of false.
         */
        private const val EXTRA_HOME_PAGE = "extra_home_page"

        fun start(context: Context, isHomePage: Boolean) {
            val intent = Intent(context, AccountPhoneHomeActivity::class.java).apply {
                putExtra(EXTRA_HOME_PAGE, isHomePage)
            }
            context.safeStartActivity(intent)
        }
    }

    private var isHomePage = false

    override fun initVariables(intent: Intent) {
        super.initVariables(intent)
        // A missing extra gives false, so the close button then stays visible.
        isHomePage = intent.getBooleanExtra(EXTRA_HOME_PAGE, false)
    }

    override fun initView() {
        StatusBarHelper.setup(this, true)
        viewBinding.ivClose.setOnClickListener {
            // The observer registered in initData ignores the payload, so any post on this key
            // finishes every screen observing it, this one included.
            LiveEventBus.get().with("account_same_close").postValue("")
            finishWithAnimation()
        }

        // The close button is hidden only on the home page when the config forbids closing;
        // INVISIBLE keeps its layout space, and onBackPressed reads this same visibility.
        if (isHomePage && !AccountConfig.getInstance().isHomeClosable()) {
            viewBinding.ivClose.visibility = View.INVISIBLE
        } else {
            viewBinding.ivClose.visibility = View.VISIBLE
        }

        viewBinding.tvLoginPhone.setOnClickListener {
            if (ClickGuard.isBlocked(it.context, true)) return@setOnClickListener
            // An unchecked box hides the keyboard and shows the privacy sheet. Agreeing there
            // stores consent, re-syncs the checkbox and then opens login.
            if (!checkBoxChecked()) {
                //显示隐私政策弹框
                PrivacyBottomFragment.newInstance().setOnAgreeListener {
                    // Stored before refreshView so the checkbox reads the new value.
                    LoginSettings.setPrivacyAgreed(true)
                    refreshView()
                    AccountLoginActivity.start(it.context)
                }.show(supportFragmentManager, "")
            } else {
                AccountLoginActivity.start(it.context)
            }
        }

        viewBinding.tvLoginOther.setOnClickListener {
            if (ClickGuard.isBlocked()) return@setOnClickListener

            // On dismiss the checkbox is re-read from LoginSettings, keeping it in step with
            // whatever is stored by then.
            OtherBottomFragment.newInstance()
                .setShowCloseButton(true)
                .setOnDismissListener {
                    refreshView()
                }
                .show(supportFragmentManager, "")
        }

        PrivacyPolicyUtil.initPolicyText(this, viewBinding.tvPolicy)

        // The policy text and its surrounding row both toggle the same checkbox.
        viewBinding.tvPolicy.setOnClickListener {
            checkPolicy()
        }

        viewBinding.llAgreePolicy.setOnClickListener {
            checkPolicy()
        }

        // Deferred with post so the view widths read in initLogoSlogan come from a completed
        // layout.
        viewBinding.tvSlogan.post {
            initLogoSlogan()
        }

        refreshView()

        //上次是手机登录，显示最近登录
        val type = LoginStateManager.getLastLoginMethod()
        // Only these two method strings count as a previous phone login.
        if (type == "verificationcode" || type == "phonepassword") {
            viewBinding.lttPhoneTip.visibility = View.VISIBLE
        }

        // A true result shows the tip and false sets it GONE.
        viewBinding.lttOtherTip.isVisible = LoginStateManager.isLastLoginOther()
    }

    /**
     * Flips the checkbox and stores the new value. When consent ends up off, both the phone and
     * other login flags are also switched off.
     */
    private fun checkPolicy() {
        viewBinding.ivCheckBox.isSelected = !viewBinding.ivCheckBox.isSelected
        LoginSettings.setPrivacyAgreed(viewBinding.ivCheckBox.isSelected)
        if (!LoginSettings.isPrivacyAgreed()) {
            LoginSettings.setPhoneLoginEnabled(false)
            LoginSettings.setOtherLoginEnabled(false)
        }
    }

    override fun initData() {
        LiveEventBus.get().with("account_same_close").myObserve(this) {
            finishWithAnimation()
        }

        val tag = "account_primary_account_unbind"
        LiveEventBus.get().with(tag, AccountEvent.PrimaryAccountUnbind::class.java).myObserve(this) {
            // Events of type "emailpassword" are ignored; any other type opens the unbind dialog,
            // whose callback closes this screen.
            if (it.type == "emailpassword") return@myObserve
            AccountDialogs.showUnbindDialog(this, it) {
                finishWithAnimation()
            }
        }
    }

    /**
     * super is never called, so back is ignored entirely while the close button is hidden.
     */
    override fun onBackPressed() {
        if (viewBinding.ivClose.visibility == View.VISIBLE) {
            finishWithAnimation()
        }
    }

    /**
     * Returns the checkbox state; a false result also hides the soft keyboard as a side effect.
     */
    private fun checkBoxChecked(): Boolean {
        if (!viewBinding.ivCheckBox.isSelected) {
            //强制关闭输入法
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            return false
        }
        return true
    }

    /**
     * A resource id of 0 means unset: the logo falls back to the app icon and the slogan keeps its
     * layout text. If the measured slogan is wider than the logo, it takes the phone button's
     * width without justification; otherwise it takes the logo width, justified. For example, logo
     * 200 with text 150 gives 200, while text 300 gives the button width. Any exception leaves the
     * views as set so far.
     */
    private fun initLogoSlogan() {
        try {
            viewBinding.apply {
                val logo = AccountUiConfig.logoResId()
                if (logo != 0) ivLogo.setImageResource(logo)
                else ivLogo.setImageResource(applicationInfo.icon)
                val slogan = AccountUiConfig.sloganResId()
                if (slogan != 0) tvSlogan.setText(slogan)

                // Takes the larger of the laid-out width and the drawable's natural width.
                val logoWidth = max(ivLogo.width, ivLogo.drawable.intrinsicWidth)
                val loginWidth = tvLoginPhone.width
                val paint = TextPaint()
                paint.textSize = tvSlogan.textSize
                val textW = paint.measureText(tvSlogan.text as String)
                val sloganWidth = if (textW > logoWidth) {
                    tvSlogan.setTextJustifyAlign(false)
                    loginWidth
                } else {
                    tvSlogan.setTextJustifyAlign(true)
                    logoWidth
                }
                tvSlogan.layoutParams.width = sloganWidth
            }
        } catch (_: Exception) {
        }
    }

    private fun finishWithAnimation() {
        finish()
    }

    /**
     * Makes the checkbox mirror stored consent; called at setup and after each sheet.
     */
    private fun refreshView() {
        viewBinding.ivCheckBox.isSelected = LoginSettings.isPrivacyAgreed()
    }

    override fun initViewModel() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The auth handler sees each result before the framework does.
        AuthActivityResultHandler.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
