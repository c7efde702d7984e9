/*
 * Runs a passwordless login screen where the user types an account and a one-time code, then signs
 * in with both. onCreateView sets up a login view model and a code-sending view model, both scoped
 * to this fragment, reads a last-login view model shared with the activity, and then builds the
 * form. Taps on the get-code and login buttons branch on isPhoneMode into validation and
 * view-model calls. For mainland phones the SMS code is sent directly when no captcha app id is
 * configured; otherwise AccountCaptchaActivity runs first, and its result is matched to the
 * account held in pendingAccount. Observers turn view-model state into the host's loading dialog,
 * error handling and a resend countdown.
 */
package com.dratalor.accountui.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.account.viewmodel.AccountLoginViewModel
import com.pelnemex.account.viewmodel.LastLoginViewModel
import com.pelnemex.account.viewmodel.VerifyCodeViewModel
import com.pelnemex.auth.manager.DingTalkLoginManager
import com.pelnemex.auth.manager.QQLoginManager
import com.pelnemex.auth.manager.WechatLoginManager
import com.pelnemex.common.StringUtil
import com.pelnemex.common.network.NetWorkUtil
import com.pelnemex.common.util.ToastUtil
import com.pelnemex.mvvmframework.BaseFragment
import com.dratalor.account.main.ColorIdRes
import com.dratalor.account.main.databinding.WxaccountLayoutAccountLoginLessPwdCnBinding
import com.dratalor.accountui.AccountConfig
import com.dratalor.accountui.ui.activity.AccountCaptchaActivity
import com.dratalor.accountui.ui.activity.AccountLoginActivity
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.isGoogleKeyboard
import com.dratalor.accountui.util.setOnDoneAction
import com.dratalor.accountui.util.showPassword
import com.zhy.http.okhttp.model.State

class PwdLessCnFragment : BaseFragment() {

    private lateinit var viewBinding: WxaccountLayoutAccountLoginLessPwdCnBinding
    private lateinit var loginViewModel: AccountLoginViewModel
    private lateinit var getCaptchaViewModel: VerifyCodeViewModel
    private val lastLoginViewModel: LastLoginViewModel by activityViewModels()
    /**
     * Chooses the phone-only flow (true) or the phone-or-email flow (false) in initView, the
     * get-code click and the login click.
     */
    private var isPhoneMode: Boolean = true

    /**
     * Holds the account between launching the captcha screen and receiving its result. It is kept
     * only in memory, so a fresh fragment instance receives null and onCaptchaResult ignores the
     * result.
     */
    private var pendingAccount: String? = null
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; every result goes to onCaptchaResult.
     */
    private val captchaLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCaptchaResult(result)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = WxaccountLayoutAccountLoginLessPwdCnBinding.inflate(inflater)
        // Must run before initView because it assigns the lateinit view models; initView's setText
        // of the last account fires the TextWatcher, which reads getCaptchaViewModel.countdown.
        observeViewModels()
        initView()
        return viewBinding.root
    }

    override fun initData() {
    }

    private fun initView() {
        // 标题栏：只保留“密码登录”入口
        viewBinding.layoutAccountReset.tvCaptchaLogin.visibility = View.GONE
        viewBinding.layoutAccountReset.tvPsdLogin.apply {
            visibility = View.VISIBLE
            setOnClickListener { onPasswordLoginClick(it) }
        }
        viewBinding.layoutAccountReset.tvResetPsd.visibility = View.GONE

        viewBinding.tvCaptchaGet.setOnClickListener(captchaGetClickListener)
        viewBinding.tvLogin.setOnClickListener(loginClickListener)
        viewBinding.etAccount.apply {
            typeface = Typeface.DEFAULT
            showPassword(this)
        }
        viewBinding.etCaptcha.apply {
            typeface = Typeface.DEFAULT
            showPassword(this)
        }
        // Phone mode uses a phone keypad and the passwordless title; the other mode accepts phone
        // or email and shows the captcha-login title.
        if (isPhoneMode) {
            viewBinding.etAccount.setHint(AccountStringRes.account_phone_number)
            viewBinding.tvTitle.setText(AccountStringRes.account_login_less_password)
            viewBinding.etAccount.setInputType(InputType.TYPE_CLASS_PHONE)
        } else {
            viewBinding.etAccount.setHint(AccountStringRes.account_phone_email)
            viewBinding.tvTitle.setText(AccountStringRes.account_login_captcha)
            // The email input type is set only when isGoogleKeyboard is true; for other keyboards
            // the field keeps its existing input type.
            if (requireContext().isGoogleKeyboard()) {
                viewBinding.etAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }
        viewBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val account = s.toString()
                val state = getCaptchaViewModel.countdown.value
            }
        })
        // The IME done key on the account field moves focus to the code field and opens the
        // keyboard there.
        viewBinding.etAccount.setOnDoneAction {
            openKeyboard(viewBinding.etCaptcha)
        }
        // performClick sends the done key through the same ClickGuard check and validation as a
        // real tap.
        viewBinding.etCaptcha.setOnDoneAction {
            // 触发登录按钮点击
            viewBinding.tvLogin.performClick()
        }
        viewBinding.etAccount.setHintTextColor(resources.getColor(ColorIdRes.account__gray_8C8B99_50))
        viewBinding.etCaptcha.setHintTextColor(resources.getColor(ColorIdRes.account__gray_8C8B99_50))

        // Prefills the last used account. If the last login method was "wechat", "qq" or
        // "dingding", that third-party login starts at once; any other value, or null, does
        // nothing.
        viewBinding.etAccount.setText(lastLoginViewModel.account)
        lastLoginViewModel.loginMethod?.let {
            when (it) {
                "wechat" -> {
                    activity?.let { it1 -> WechatLoginManager.startLogin(it1) }
                }
                "qq" -> {
                    activity?.let { it1 -> QQLoginManager.startLogin(it1) }
                }
                "dingding" -> {
                    activity?.let { it1 -> DingTalkLoginManager.startLogin(it1) }
                }
            }
        }
    }

    private fun observeViewModels() {
        // Scoped to this fragment, not its view, so the model and its LiveData outlive a view
        // rebuild.
        loginViewModel = ViewModelProvider(this)[AccountLoginViewModel::class.java]
        // LiveData replays its current value to a new observer. This flag marks that the first
        // delivery is that stale value, so an old error is not shown again when the view is
        // recreated.
        var skipStoredLoginState = loginViewModel.state.value != null
        loginViewModel.state.observe(viewLifecycleOwner) { state ->
            val host = activity as? AccountLoginActivity ?: return@observe
            if (skipStoredLoginState) {
                skipStoredLoginState = false
                // Only a replayed Error is dropped; a replayed Loading or success still updates
                // the dialog.
                if (state is State.Error) return@observe
            }
            // Returns so the dialog stays up until a later non-Loading state arrives.
            if (state is State.Loading) {
                host.showLoadingDialog("", false)
                return@observe
            } else if (state is State.Error) {
                host.hideLoadingDialog()
                // Login errors go to the host activity with the LOGIN operation type.
                ErrorHandler.handleStateError(host, state, ErrorHandler.OperationType.LOGIN)
            } else {
                host.hideLoadingDialog()
            }
        }

        // 验证码 Scene=LOGIN
        getCaptchaViewModel = ViewModelProvider(
            this,
            VerifyCodeViewModel.SceneFactory(AccountApi.AccountSceneType.SCENE_LOGIN)
        )[VerifyCodeViewModel::class.java]

        // Same replay guard as the login state: a value that was already there means a code was
        // sent earlier, so the toast, the restart of the countdown and the keyboard jump are
        // skipped once.
        var skipStoredCodeSent = getCaptchaViewModel.liveData.value != null
        getCaptchaViewModel.liveData.observe(viewLifecycleOwner) {
            if (skipStoredCodeSent) {
                skipStoredCodeSent = false
                return@observe
            }
            ToastUtil.show(AccountSdk.getContext(), AccountStringRes.account_bind_captcha_success)
            getCaptchaViewModel.startCountdown()
            openKeyboard(viewBinding.etCaptcha)
        }
        // A negative value means idle. For example, 42 shows "42s" and blocks taps, while -1
        // restores the get label and makes the button clickable again.
        getCaptchaViewModel.countdown.observe(viewLifecycleOwner) { remaining ->
            viewBinding.tvCaptchaGet.isClickable = remaining < 0
            viewBinding.tvCaptchaGet.text =
                if (remaining < 0) getString(AccountStringRes.account_get) else "${remaining}s"
        }

        // Unlike the login observer, this one does not return when the host is not
        // AccountLoginActivity. The dialog calls are skipped, but errors are still shown and
        // reported.
        getCaptchaViewModel.state.observe(viewLifecycleOwner) { state ->
            val host = activity as? AccountLoginActivity
            if (state is State.Loading) {
                host?.showLoadingDialog("", false)
                return@observe
            } else if (state is State.Error) {
                host?.hideLoadingDialog()
                ErrorHandler.handleStateError(AccountSdk.getContext(), state)
                // The login-type tag is worked out from the account text at the time the error
                // arrives.
                AccountEventTracker.reportCaptchaError(getLoginTypeTag(), state)
            } else {
                host?.hideLoadingDialog()
            }
        }
    }

    private fun onPasswordLoginClick(view: View) {
        (activity as? AccountLoginActivity)?.fragmentHelper?.showPasswordLogin(true, true)
    }

    /**
     * Returns without doing anything while ClickGuard reports blocked, so quick repeated taps do
     * not send more than one request.
     */
    private fun onCaptchaGetClick(view: View) {
        if (ClickGuard.isBlocked()) return
        if (isPhoneMode) {
            requestPhoneCaptcha()
        } else {
            requestAccountCaptcha()
        }
    }

    /**
     * Uses the same ClickGuard gate as the get-code button before choosing the submit path.
     */
    private fun onLoginClick(view: View) {
        if (ClickGuard.isBlocked()) return
        if (isPhoneMode) {
            submitPhoneCaptchaLogin()
        } else {
            submitAccountCaptchaLogin()
        }
    }

    // ---------- 业务逻辑 ----------

    /**
     * Account 模式点账号登录
     */
    private fun submitAccountCaptchaLogin() {
        val account = viewBinding.etAccount.text.toString()
        val captcha = viewBinding.etCaptcha.text.toString()

        // checkAccount returns 1 for a usable account, -1 for empty and -2 for illegal; any other
        // value shows nothing and does nothing.
        when (getCaptchaViewModel.checkAccount(account)) {
            1 -> {
                // Unlike the phone path, the code is passed on here without empty or format
                // checks.
                if (!NetWorkUtil.isConnectNet(activity)) {
                    ToastUtil.show(activity, AccountStringRes.account_not_net)
                    AccountEventTracker.reportNoNetwork("PwdLessCnFragment", getLoginTypeTag())
                    return
                }

                // The same field chooses the request: text that isMainlandPhone accepts logs in by
                // SMS code, and anything else is treated as an email.
                if (RegionUtils.isMainlandPhone(account)) {
                    // 国内手机 + 短信验证码 登录
                    loginViewModel.loginByPhoneCaptcha(account, captcha)
                } else {
                    // 邮箱 + 邮箱验证码 登录
                    loginViewModel.loginByEmailCaptcha(account, captcha)
                }
            }

            -1 -> ToastUtil.showSafe(context, AccountStringRes.account_account_empty)
            -2 -> ToastUtil.showSafe(context, AccountStringRes.account_account_illegal)
        }
    }

    /**
     * Phone 模式点手机登录
     */
    private fun submitPhoneCaptchaLogin() {
        val account = viewBinding.etAccount.text.toString()
        val captcha = viewBinding.etCaptcha.text.toString()

        // Checks run in this order: phone presence, phone format, code presence, code format,
        // network. The first failure shows its toast and stops.
        if (!checkPhoneInput(account)) return

        if (TextUtils.isEmpty(captcha)) {
            ToastUtil.showSafe(context, AccountStringRes.account_captcha_empty)
            return
        }
        // Runs only after the empty check, so an empty code shows the empty message, not the
        // format message.
        if (!StringUtil.isValidCaptcha(captcha)) {
            ToastUtil.showSafe(context, AccountStringRes.account_captcha_error)
            return
        }

        if (!NetWorkUtil.isConnectNet(activity)) {
            ToastUtil.show(activity, AccountStringRes.account_not_net)
            AccountEventTracker.reportNoNetwork("PwdLessCnFragment", getLoginTypeTag())
            return
        }

        // 国内手机 + 短信验证码 登录
        loginViewModel.loginByPhoneCaptcha(account, captcha)
    }

    /**
     * Reports the first problem only: an empty account gets the empty toast and never the format
     * toast.
     */
    private fun checkPhoneInput(account: String): Boolean {
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showSafe(context, AccountStringRes.account_phone_empty)
            return false
        }
        if (!RegionUtils.isMainlandPhone(account)) {
            ToastUtil.showSafe(context, AccountStringRes.account_phone_illegal)
            return false
        }

        return true
    }

    /**
     * Account 模式点获取（SCENE_LOGIN）：表单校验 → 智能分支
     * - 无 ticket（captchaAppId 为空）：直接发邮件/短信验证码
     * - 有 ticket：拉起原生验证码并成功后发码（短信可带 randstr）
     */
    private fun requestAccountCaptcha() {
        val account = viewBinding.etAccount.text.toString()

        // The result codes mean the same as in submitAccountCaptchaLogin; this path reports no
        // tracker event when the network is down.
        when (getCaptchaViewModel.checkAccount(account)) {
            1 -> {
                if (!NetWorkUtil.isConnectNet(context)) {
                    ToastUtil.show(context, AccountStringRes.account_not_net)
                    return
                }

                if (RegionUtils.isMainlandPhone(account)) {
                    // 手机：按 captchaAppId 分支
                    val appId = AccountConfig.getCaptchaAppId()
                    // Both null and blank app ids count as no captcha configured, so the SMS code
                    // is sent without a ticket.
                    if (appId.isNullOrBlank()) {
                        // 无 ticket：直接发送短信验证码
                        getCaptchaViewModel.sendSmsCode(account)
                    } else {
                        // 有 ticket：先原生验证码，成功后再发送短信验证码
                        pendingAccount = account
                        // The account is stored before launching, because the result callback
                        // receives only the ActivityResult.
                        captchaLauncher.launch(AccountCaptchaActivity.createIntent(requireContext()))
                    }
                } else {
                    // 邮箱：直接发邮件验证码（不走原生验证码）
                    getCaptchaViewModel.sendEmailCode(account)
                }
            }

            -1 -> ToastUtil.showSafe(context, AccountStringRes.account_account_empty)
            -2 -> ToastUtil.showSafe(context, AccountStringRes.account_account_illegal)
        }
    }

    /**
     * Phone 模式点获取（SCENE_LOGIN）：仅手机，通过 captchaAppId 控制分支
     * - 无 ticket：直接发送短信验证码
     * - 有 ticket：先原生验证码，成功后发码（带 randstr）
     */
    private fun requestPhoneCaptcha() {
        val account = viewBinding.etAccount.text.toString()

        if (TextUtils.isEmpty(account)) {
            ToastUtil.showSafe(context, AccountStringRes.account_phone_empty)
            return
        }
        // Repeats the checks in checkPhoneInput with the same messages.
        if (!RegionUtils.isMainlandPhone(account)) {
            ToastUtil.showSafe(context, AccountStringRes.account_phone_illegal)
            return
        }

        // The branch is the same as in the account flow: no app id sends at once, otherwise the
        // captcha screen runs first.
        val appId = AccountConfig.getCaptchaAppId()
        if (appId.isNullOrBlank()) {
            // 无 ticket：直接发送短信验证码
            getCaptchaViewModel.sendSmsCode(account)
        } else {
            // 有 ticket：弹原生验证码，成功后再发码（带 randstr）
            pendingAccount = account
            captchaLauncher.launch(AccountCaptchaActivity.createIntent(requireContext()))
        }
    }

    /**
     * pendingAccount is read and cleared before any check, so a cancelled or failed result cannot
     * leave a stale account for the next attempt.
     */
    private fun onCaptchaResult(result: ActivityResult) {
        val account = pendingAccount
        pendingAccount = null
        if (result.resultCode != Activity.RESULT_OK || account.isNullOrBlank()) {
            return
        }

        // A missing intent or extra gives -1, so only an explicit 0 from the captcha screen counts
        // as passed.
        val retCode = result.data?.getIntExtra("extra_captcha_ret", -1) ?: -1
        val ticket = result.data?.getStringExtra("extra_captcha_ticket").orEmpty()
        val randStr = result.data?.getStringExtra("extra_captcha_randstr").orEmpty()
        // Read again rather than carried over from the launch, so the id current when the result
        // arrives is the one sent.
        val appId = AccountConfig.getCaptchaAppId().orEmpty()

        // The code is sent only when the return code is 0 and the ticket is non-blank; any other
        // result is dropped with no message.
        if (retCode == 0 && ticket.isNotBlank()) {
            getCaptchaViewModel.sendSmsCodeWithCaptcha(
                account,
                appId,
                ticket = ticket,
                randStr = randStr
            )
        }
    }

    // ----------------------------------

    /** 根据当前输入是否手机号返回登录方式标记 */
    private fun getLoginTypeTag(): String {
        // For example, a mainland phone number gives "verificationcode", while an email or an
        // empty field gives "emailpassword".
        val account = viewBinding.etAccount.text.toString()
        return if (RegionUtils.isMainlandPhone(account)) "verificationcode" else "emailpassword"
    }

    // 点击监听
    private val captchaGetClickListener = View.OnClickListener { onCaptchaGetClick(it) }
    /**
     * Property initializers run at construction, so both listeners exist before onCreateView calls
     * initView, even though they are declared further down.
     */
    private val loginClickListener = View.OnClickListener { onLoginClick(it) }

    /**
     * Closes the keyboard on the code field before the base class teardown.
     */
    override fun onDestroy() {
        closeKeyboard(viewBinding.etCaptcha)
        super.onDestroy()
    }

    companion object {
        /**
         * Gives Java callers a static factory; the fragment has no arguments, so it is a plain
         * constructor call.
         */
        @JvmStatic
        fun newInstance(): Fragment = PwdLessCnFragment()
    }
}
