/*
 * Runs the account-and-password login screen for the domestic variant. onCreateView inflates the
 * binding, then observeViewModel binds the login request state to the host activity's loading
 * dialog and error handling, then initView sets up the fields, the links to captcha login and
 * password reset, the last used account, and may start a third-party login based on the last login
 * method. A tap on login, or the done key on the password field, goes through the click guard,
 * validation and a network check before loginByAccountPassword is called. Loading and error
 * results come back through the state LiveData.
 */
package com.dratalor.accountui.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.account.viewmodel.AccountLoginViewModel
import com.pelnemex.account.viewmodel.LastLoginViewModel
import com.pelnemex.auth.manager.DingTalkLoginManager
import com.pelnemex.auth.manager.QQLoginManager
import com.pelnemex.auth.manager.WechatLoginManager
import com.pelnemex.common.DeviceUtil
import com.pelnemex.common.network.NetWorkUtil
import com.pelnemex.common.util.ToastUtil
import com.pelnemex.mvvmframework.BaseFragment
import com.dratalor.account.main.ColorIdRes
import com.dratalor.account.main.databinding.WxaccountLayoutAccountLoginPwdCnBinding
import com.dratalor.accountui.AccountConfig
import com.dratalor.accountui.ui.activity.AccountLoginActivity
import com.dratalor.accountui.ui.activity.AccountResetPwdActivity
import com.dratalor.accountui.ui.activity.BaseAccountActivity
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.isGoogleKeyboard
import com.dratalor.accountui.util.isPasswordShown
import com.dratalor.accountui.util.maskPassword
import com.dratalor.accountui.util.setOnDoneAction
import com.dratalor.accountui.util.showPassword
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.model.State

/**
 * 账号密码登录
 */
class PwdCNFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): Fragment = PwdCNFragment()
    }

    /**
     * Assigned in onCreateView before any listener that reads it can fire.
     */
    private lateinit var binding: WxaccountLayoutAccountLoginPwdCnBinding
    private lateinit var viewModel: AccountLoginViewModel
    /**
     * Scoped to the host activity, so every fragment in that activity reads the same last-login
     * account and method.
     */
    private val lastLoginViewModel: LastLoginViewModel by activityViewModels()
    /**
     * Read once when the fragment is built; it picks the account field's input type, its hint and
     * which rule checkAccount applies.
     */
    private var isPhoneLogin: Boolean = AccountConfig.isPhoneLoginEnabled

    override fun initData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = WxaccountLayoutAccountLoginPwdCnBinding.inflate(inflater)

        observeViewModel()
        initView()
        return binding.root
    }

    private fun observeViewModel() {
        // Scoped to this fragment, unlike lastLoginViewModel, so each new fragment instance gets
        // its own login request state.
        viewModel = ViewModelProvider(this).get(AccountLoginViewModel::class.java)

        viewModel.liveData.observe(viewLifecycleOwner, ::onUserInfoChanged)
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onUserInfoChanged(it: BaseUserInfo) {

    }

    private fun onStateChanged(state: State) {
        // State changes are ignored unless the host is an AccountLoginActivity, because the dialog
        // and error handling need that activity.
        val activity: BaseAccountActivity<*> = (activity as? AccountLoginActivity) ?: return
        when (state) {
            is State.Loading -> {
                activity.showLoadingDialog("", false)
            }
            is State.Error -> {
                activity.hideLoadingDialog()
                // Hides the dialog first, so an error message is not covered by the loading
                // dialog; the error is reported as a LOGIN operation.
                ErrorHandler.handleStateError(
                    activity,
                    state,
                    ErrorHandler.OperationType.LOGIN
                )
            }
            else -> {
                // Every state other than Loading and Error, including a finished request, only
                // closes the dialog.
                activity.hideLoadingDialog()
            }
        }
    }

    private fun initView() {
        // 国内版显示验证码登录按钮
        binding.layoutAccountReset.tvPsdLogin.visibility = View.GONE
        binding.layoutAccountReset.tvCaptchaLogin.visibility = View.VISIBLE
        // Switching to captcha login goes through the activity's fragmentHelper and only happens
        // when the host is an AccountLoginActivity.
        binding.layoutAccountReset.tvCaptchaLogin.setOnClickListener {
            if (activity is AccountLoginActivity) {
                (activity as? AccountLoginActivity)?.fragmentHelper?.showCaptchaLogin()
            }
        }
        binding.layoutAccountReset.tvResetPsd.setOnClickListener {
            startActivity(Intent(activity, AccountResetPwdActivity::class.java))
        }

        // 设置输入框
        val hintTextId: Int
        // In phone mode the field gets a phone keypad and the phone hint. Otherwise the hint
        // covers phone or email, and the email text type is set only when the Google keyboard is
        // detected.
        if (isPhoneLogin) {
            binding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
            hintTextId = AccountStringRes.account_phone_number
        } else {
            if (isGoogleKeyboard(requireContext())) {
                binding.etAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            hintTextId = AccountStringRes.account_phone_email
        }
        binding.etAccount.setHint(hintTextId)

        binding.tvLogin.setOnClickListener(clickListener)
        // Uses the default typeface so the password field keeps the same font whether it is masked
        // or shown.
        binding.etPassword.typeface = Typeface.DEFAULT
        // EMUI 上密码框改为普通文本输入后再隐藏密码
        if (DeviceUtil.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            // The field was switched to plain text on the line above, so the password must be
            // masked again here or it would show in clear.
            binding.etPassword.maskPassword()
        }
        binding.etAccount.typeface = Typeface.DEFAULT
        // 账号输入框明文显示
        binding.etAccount.showPassword()
        // 设置是否显示密码
        binding.ivSetPwdIcon.setOnClickListener {
            // Stores the state after the toggle: if the password is hidden now, it will be shown,
            // so the icon becomes selected.
            binding.ivSetPwdIcon.isSelected = !binding.etPassword.isPasswordShown()
            if (binding.etPassword.isPasswordShown()) {
                binding.etPassword.maskPassword()
            } else {
                binding.etPassword.showPassword()
            }
        }
        // Starts unselected to match the password being masked.
        binding.ivSetPwdIcon.isSelected = false

        // 键盘完成键点击监听
        binding.etAccount.setOnDoneAction {
            // The done key on the account field moves input on to the password field instead of
            // submitting.
            openKeyboard(binding.etPassword)
        }

        binding.etPassword.setOnDoneAction {
            // Goes through the same clickListener, so the click guard and validation also apply to
            // the keyboard path.
            binding.tvLogin.performClick()
        }

        val hintColor = ColorIdRes.account__gray_8C8B99_50
        binding.etAccount.setHintTextColor(resources.getColor(hintColor))
        binding.etPassword.setHintTextColor(resources.getColor(hintColor))

        // 设置上次登录的账号
        binding.etAccount.setText(lastLoginViewModel.account)
        // 启动上次登录的登录方式拉起
        when (lastLoginViewModel.loginMethod) {
            "qq" -> {
                (activity)?.let { QQLoginManager.startLogin(it) }
            }
            "wechat" -> {
                (activity)?.let { WechatLoginManager.startLogin(it) }
            }
            "dingding" -> {
                (activity)?.let { DingTalkLoginManager.startLogin(it) }
            }
        }
    }

    private val clickListener = View.OnClickListener {
        // A tap that ClickGuard reports as blocked is dropped without validating or sending
        // anything.
        if (ClickGuard.isBlocked()) {
            return@OnClickListener
        }
        login()
    }

    private fun login() {
        val account = binding.etAccount.text.toString()
        val password = binding.etPassword.text.toString()
        // The checks short-circuit, so when the account is invalid the password is not checked and
        // only one toast appears.
        if (!checkAccount(account) || !checkPassword(password)) {
            return
        }
        // When offline, the user gets a toast and an event is tracked with the login type, and no
        // request is sent.
        if (!NetWorkUtil.isConnectNet(activity)) {
            ToastUtil.show(activity, AccountStringRes.account_not_net)
            AccountEventTracker.track(
                "PwdCNFragment",
                getLoginType()
            )
            return
        }
        // 验证通过提交
        viewModel.loginByAccountPassword(
            account,
            password
        )
    }

    private fun checkAccount(account: String): Boolean {
        // Phone mode accepts only a mainland phone number; the other mode accepts any value
        // RegionUtils treats as a phone or an email.
        if (isPhoneLogin) {
            when {
                TextUtils.isEmpty(account) -> {
                    ToastUtil.showSafe(context, AccountStringRes.account_phone_empty)
                    return false
                }
                !RegionUtils.isMainlandPhone(account) -> {
                    ToastUtil.showSafe(context, AccountStringRes.account_phone_illegal)
                    return false
                }
            }
        } else {
            when {
                TextUtils.isEmpty(account) -> {
                    ToastUtil.showSafe(context, AccountStringRes.account_account_empty)
                    return false
                }
                !RegionUtils.isPhoneOrEmail(account) -> {
                    ToastUtil.showSafe(
                        context,
                        AccountStringRes.account_account_illegal
                    )
                    return false
                }
            }
        }
        return true
    }

    private fun checkPassword(pwd: String): Boolean {
        when {
            TextUtils.isEmpty(pwd) -> {
                ToastUtil.showSafe(context, AccountStringRes.account_password_empty)
                return false
            }
            // The length must be 6 to 20 inclusive: a 5-character password is rejected, 6 or 20
            // characters pass, and 21 is rejected.
            pwd.length < 6 || pwd.length > 20 -> {
                ToastUtil.showSafe(
                    context,
                    AccountStringRes.account__password_invalid
                )
                return false
            }
        }
        return true
    }

    /**
     * Called only after checkAccount has passed, so the account is a phone number or an email. A
     * mainland phone gives "phonepassword" and anything else gives "emailpassword".
     */
    private fun getLoginType(): String {
        // 根据账号是否为手机号区分手机号密码登录和邮箱密码登录
        return if (RegionUtils.isMainlandPhone(binding.etAccount.text.toString())) {
            "phonepassword"
        } else {
            "emailpassword"
        }
    }
}
