/*
 * Runs the email registration screen: it validates the email, an optional emailed code and a
 * password, then asks AccountRegisterViewModel to create the account. initVariables reads the
 * launch extras, initView wires the fields and buttons, and initViewModel observes registration,
 * login and code results. The code path runs from the get-code button to sendEmailCode, and a
 * success emission starts a countdown that relabels that button. The register path runs from the
 * button, or Done on the password field, through ClickGuard, the validators and a network check to
 * one of two register calls. Closing goes through finishWithAnimation, whether from the close
 * icon, back, a login result or either event bus.
 */
package com.dratalor.accountui.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.graphics.Insets
import androidx.lifecycle.Observer
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.event.AccountEvent
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.account.manager.AccountEventBus
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.viewmodel.AccountCaptchaVerifyViewModel
import com.pelnemex.account.viewmodel.AccountLoginViewModel
import com.pelnemex.account.viewmodel.AccountRegisterViewModel
import com.pelnemex.account.viewmodel.VerifyCodeViewModel
import com.pelnemex.auth.util.PrivacyPolicyUtil
import com.pelnemex.common.DeviceUtil
import com.pelnemex.common.StringUtil
import com.pelnemex.common.event.LiveEventBus
import com.pelnemex.common.network.NetWorkUtil
import com.pelnemex.common.safeStartActivity
import com.pelnemex.common.util.ToastUtil
import com.dratalor.account.main.ColorIdRes
import com.dratalor.account.main.databinding.WxaccountActivityAccountRegisterBinding
import com.dratalor.accountui.AccountConfig
import com.dratalor.accountui.ui.helper.StatusBarHelper
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.isPasswordShown
import com.dratalor.accountui.util.maskPassword
import com.dratalor.accountui.util.setOnDoneAction
import com.dratalor.accountui.util.showPassword
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.model.State

public class AccountRegisterActivity : BaseAccountActivity<WxaccountActivityAccountRegisterBinding>() {

    /**
     * Set only from the launch extra; with it true and no logged-in user at start, the close icon
     * is hidden and back does nothing.
     */
    private var isHomePage: Boolean = false
    private var source: String = ""
    /**
     * Holds the entered password from just before a register request is sent.
     */
    private var password: String? = null

    /**
     * 填写密码完成注册
     */
    private val viewModel by viewModels<AccountRegisterViewModel>()

    private val loginViewModel by viewModels<AccountLoginViewModel>()

    /**
     * Read once when the activity is created, so it decides the captcha row, the Done chain and
     * which validator and register call run.
     */
    private val needCaptchaRegister = AccountConfig.isCaptchaRegisterRequired
    /**
     * The factory binds this model to the register scene, so codes it sends are for registration.
     */
    private val getCaptchaViewModel by viewModels<VerifyCodeViewModel>(
        factoryProducer = { VerifyCodeViewModel.SceneFactory(AccountApi.AccountSceneType.SCENE_REGISTER) }
    )

    private val verifyCaptchaViewModel by viewModels<AccountCaptchaVerifyViewModel>()

    override fun initVariables(intent: Intent) {
        source = intent.getStringExtra(EXTRA_SOURCE) ?: ""
        isHomePage = intent.getBooleanExtra(EXTRA_HOME_PAGE, false)
    }

    override fun initView() {
        StatusBarHelper.setup(this, true)

        viewBinding.ivClose.setOnClickListener {
            finishWithAnimation()
        }
        // Visibility is decided only here, and the back callback below relies on it.
        if (isHomePage && !AccountSdk.loginState().isLogin) {
            viewBinding.ivClose.visibility = View.INVISIBLE
        } else {
            viewBinding.ivClose.visibility = View.VISIBLE
        }
        //验证码注册
        viewBinding.rlCaptcha.visibility =
            if (needCaptchaRegister) View.VISIBLE else View.GONE
        viewBinding.tvCaptchaGet.isClickable = true
        viewBinding.tvCaptchaGet.setOnClickListener(getListener)
        //部分输入框设置为系统默认字体
        viewBinding.etAccount.typeface = Typeface.DEFAULT
        viewBinding.etAccount.showPassword()

        viewBinding.etCaptcha.typeface = Typeface.DEFAULT
        viewBinding.etCaptcha.showPassword()

        viewBinding.etPassword.typeface = Typeface.DEFAULT
        //密码要特殊处理
        //对华为特殊处理
        if (DeviceUtil.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            viewBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding.etPassword.maskPassword()
        }
        // The icon shows the state after the toggle: while masked, isPasswordShown is false, so
        // the icon becomes selected and the text is then revealed.
        viewBinding.ivSetPwdIcon.setOnClickListener {
            viewBinding.ivSetPwdIcon.isSelected = !viewBinding.etPassword.isPasswordShown()
            if (viewBinding.etPassword.isPasswordShown()) {
                viewBinding.etPassword.maskPassword()
            } else {
                viewBinding.etPassword.showPassword()
            }
        }
        viewBinding.ivSetPwdIcon.isSelected = false

        // Done moves focus from account to captcha (only when codes are required), then to
        // password; Done on password fires the register button.
        viewBinding.etAccount.setOnDoneAction {
            if (needCaptchaRegister) {
                openKeyBord(viewBinding.etCaptcha)
            } else {
                openKeyBord(viewBinding.etPassword)
            }
        }
        viewBinding.etCaptcha.setOnDoneAction {
            openKeyBord(viewBinding.etPassword)
        }
        viewBinding.etPassword.setOnDoneAction {
            // performClick goes through registerListener, so the click guard and validation still
            // apply.
            viewBinding.tvRegister.performClick()
        }

        viewBinding.etAccount.setHintTextColor(resources.getColor(ColorIdRes.account__gray_8C8B99_50))
        viewBinding.etCaptcha.setHintTextColor(resources.getColor(ColorIdRes.account__gray_8C8B99_50))
        viewBinding.etPassword.setHintTextColor(resources.getColor(ColorIdRes.account__gray_8C8B99_50))

        viewBinding.tvRegister.setOnClickListener(registerListener)

        viewBinding.llLogin.setOnClickListener {
            if (ClickGuard.isBlocked()) return@setOnClickListener
            AccountLoginActivity.start(it.context)
        }

        PrivacyPolicyUtil.initPolicyText(this, viewBinding.tvPolicy)

        // The callback is always enabled, so system back is consumed and does nothing while the
        // close icon is hidden.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 只有在显示关闭按钮时才执行返回操作
                if (viewBinding.ivClose.visibility == View.VISIBLE) {
                    finishWithAnimation()
                }
            }
        })
    }

    override fun initViewModel() {
        // On success a toast shows, then onBackPressed runs the callback above, so the screen
        // closes only if the close icon is visible.
        viewModel.liveData.observe(this) {
            ToastUtil.showSafe(this@AccountRegisterActivity, AccountStringRes.account_register_success)
            onBackPressed()
        }

        // Only errors are handled here; they are shown through ErrorHandler as register errors and
        // reported under the "emailpassword" tag.
        viewModel.state.observe(this) {
            if (it is State.Error) {
                ErrorHandler.handleStateError(this@AccountRegisterActivity, it, ErrorHandler.OperationType.REGISTER)
                AccountEventTracker.reportError("emailpassword", it)
            }
        }

        loginViewModel.liveData.observe(this) {
            finishWithAnimation()
        }

        // Once a code is sent, the countdown starts and the keyboard opens on the captcha field.
        getCaptchaViewModel.liveData.observe(this) {
            ToastUtil.show(AccountSdk.getContext(), AccountStringRes.account_bind_captcha_success)
            getCaptchaViewModel.startCountdown()

            openKeyBord(viewBinding.etCaptcha)
        }

        // A negative value means idle: 42 shows "42s" and blocks clicks, while -1 restores the
        // label and makes the button clickable.
        getCaptchaViewModel.countdown.observe(this) {
            viewBinding.tvCaptchaGet.isClickable = it < 0
            viewBinding.tvCaptchaGet.text = if (it < 0) {
                getString(AccountStringRes.account_get)
            } else {
                "${it}s"
            }
        }

        // Loading shows the dialog; every other state hides it, and errors also go to ErrorHandler
        // with the SDK context.
        getCaptchaViewModel.state.observe(this) {
            if (it is State.Loading) {
                showLoadingDialog("", false)
            } else {
                if (it is State.Error) {
                    hideLoadingDialog()
                    ErrorHandler.handleStateError(AccountSdk.getContext(), it)
                } else {
                    hideLoadingDialog()
                }
            }
        }
    }

    /**
     * Every close path funnels through here, and it only calls finish.
     */
    private fun finishWithAnimation() {
        finish()
    }

    /**
     * 获取验证码
     */
    private fun getCaptcha() {
        val email = viewBinding.etAccount.text.toString()

        // Stops with a toast when the email is empty or malformed, so no request is sent.
        if (!checkoutEmail(email)) return

        getCaptchaViewModel.sendEmailCode(email)
    }

    private val getListener = View.OnClickListener {
        if (ClickGuard.isBlocked()) return@OnClickListener
        getCaptcha()
    }

    /**
     * 启动邮箱注册流程
     */
    private fun startEmailRegister() {
        val email = viewBinding.etAccount.text.toString()
        val captcha = viewBinding.etCaptcha.text.toString()
        val pwdText = viewBinding.etPassword.text.toString()

        // In captcha mode the two-argument validator checks email and code together; thanks to
        // short-circuiting, the password is checked only if that passes, so only one toast
        // appears.
        if ((if (needCaptchaRegister) !checkoutEmail(email, captcha) else !checkoutEmail(email)) ||
            !checkoutPassword(pwdText)
        ) return

        // Checked after the field validation, so input errors are reported before connectivity;
        // offline attempts are logged with code "9999".
        if (!NetWorkUtil.isConnectNet(this)) {
            ToastUtil.show(this, AccountStringRes.account_not_net)
            AccountEventTracker.reportEvent("emailpassword", "net_error", "9999", "network is not connected")
            return
        }

        password = pwdText
        if (needCaptchaRegister) {
            viewModel.registerByEmailCaptcha(email, pwdText, captcha)
        } else {
            viewModel.registerByEmailPwd(email, pwdText)
        }
    }

    private val registerListener = View.OnClickListener {
        // Guards against repeated taps before any validation or request runs.
        if (ClickGuard.isBlocked(this@AccountRegisterActivity, true)) return@OnClickListener
        startEmailRegister()
    }

    private fun checkoutEmail(email: String): Boolean {
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showSafe(this@AccountRegisterActivity, AccountStringRes.account_email_empty)
            return false
        }
        if (!StringUtil.isEmail(email)) {
            ToastUtil.showSafe(this@AccountRegisterActivity, AccountStringRes.account_email_illegal)
            return false
        }

        return true
    }

    /**
     * Maps checkEmailLegality codes to toasts: -1 empty email, -2 invalid email, -3 empty code, -4
     * wrong code; any other value, such as 0, passes.
     */
    private fun checkoutEmail(email: String, captcha: String): Boolean {
        return when (verifyCaptchaViewModel.checkEmailLegality(email, captcha)) {
            -4 -> {
                ToastUtil.showSafe(this@AccountRegisterActivity, AccountStringRes.account_captcha_error)
                false
            }

            -3 -> {
                ToastUtil.showSafe(this@AccountRegisterActivity, AccountStringRes.account_captcha_empty)
                false
            }

            -2 -> {
                ToastUtil.showSafe(this@AccountRegisterActivity, AccountStringRes.account_email_illegal)
                false
            }

            -1 -> {
                ToastUtil.showSafe(this@AccountRegisterActivity, AccountStringRes.account_email_empty)
                false
            }

            else -> true
        }
    }


    private fun checkoutPassword(password: String): Boolean {
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showSafe(this@AccountRegisterActivity, AccountStringRes.account_password_empty)
            return false
        }

        // The length must be 6 to 20 inclusive: five characters are rejected and twenty are
        // accepted.
        if (password.length < 6 || password.length > 20) {
            ToastUtil.showSafe(this@AccountRegisterActivity, AccountStringRes.account__password_invalid)
            return false
        }

        return true
    }


    override fun initData() {
        // Two close signals: the "account_same_close" live event and an AccountEvent.Close from
        // AccountEventBus both end this screen.
        LiveEventBus.get().with("account_same_close").myObserve(this) {
            finishWithAnimation()
        }

        AccountEventBus.observe(this, Observer<AccountEvent> { accountEvent ->
            if (accountEvent is AccountEvent.Close) {
                finishWithAnimation()
            }
        })
    }

    override fun onDestroy() {
        // Hides the keyboard before the base class tears down the activity.
        closeKeyBord()
        super.onDestroy()
    }

    override fun onWindowInsetsApplied(insets: Insets) {
        // Applies system insets as padding; the ?. skips this when the binding has no such
        // container.
        viewBinding.llContentContainer?.setPadding(
            insets.left, insets.top, insets.right, insets.bottom
        )
    }



    companion object {
        private const val TAG = "AccountRegisterActivity"
        private const val EXTRA_SOURCE = "extra_source"
        private const val EXTRA_HOME_PAGE = "extra_home_page"

        /**
         * Opens the screen in normal mode, where close and back are always available.
         */
        fun start(context: Context?, source: String?) {
            startWithHomePage(context, source, false)
        }

        /**
         * 支持跳转到主页模式
         * 没有登录只能主动跳回来
         */
        fun startWithHomePage(context: Context?, source: String?, isHomePage: Boolean) {
            // A null context returns without launching anything.
            if (context == null) return
            val intent = Intent(context, AccountRegisterActivity::class.java)
            intent.putExtra(EXTRA_SOURCE,source)
            intent.putExtra(EXTRA_HOME_PAGE,isHomePage)
            safeStartActivity(context, intent)
        }
    }
}
