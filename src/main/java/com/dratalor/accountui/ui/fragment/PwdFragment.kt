/*
 * Drives a password login screen that also offers Google and Facebook sign-in. onCreateView
 * inflates the binding, subscribes to the fragment-scoped AccountLoginViewModel, then runs
 * initView to wire listeners and restore the last account from the activity-scoped
 * LastLoginViewModel. A login tap passes ClickGuard, then login() validates the input with toasts
 * and checks the network before calling loginByAccountPassword. The view model's state LiveData
 * then drives the loading dialog and error handling on the host AccountLoginActivity. If the last
 * login method was "facebook" or "google", initView starts that sign-in at once.
 */
package com.dratalor.accountui.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.account.manager.LoginStateManager
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.account.viewmodel.AccountLoginViewModel
import com.pelnemex.account.viewmodel.LastLoginViewModel
import com.pelnemex.auth.manager.FacebookLoginManager
import com.pelnemex.auth.manager.GoogleLoginManager
import com.pelnemex.common.DeviceUtil
import com.pelnemex.common.StringUtil
import com.pelnemex.common.network.NetWorkUtil
import com.pelnemex.common.util.ToastUtil
import com.pelnemex.mvvmframework.BaseFragment
import com.dratalor.account.main.ColorIdRes
import com.dratalor.account.main.databinding.WxaccountLayoutAccountLoginPwdBinding
import com.dratalor.accountui.AccountConfig
import com.dratalor.accountui.ui.activity.AccountLoginActivity
import com.dratalor.accountui.ui.activity.AccountRegisterActivity
import com.dratalor.accountui.ui.activity.AccountResetPwdActivity
import com.dratalor.accountui.util.AccountLauncher
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.isPasswordShown
import com.dratalor.accountui.util.maskPassword
import com.dratalor.accountui.util.setOnDoneAction
import com.dratalor.accountui.util.showPassword
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.model.State

class PwdFragment : BaseFragment() {

    /**
     * Scoped to this fragment, while lastLoginViewModel is shared with the host activity, so
     * values the activity stored are visible here.
     */
    private val accountLoginViewModel: AccountLoginViewModel by viewModels()
    private val lastLoginViewModel: LastLoginViewModel by activityViewModels()
    /**
     * Assigned in onCreateView before observeViewModel and initView run; any use before that
     * throws.
     */
    private lateinit var viewBinding: WxaccountLayoutAccountLoginPwdBinding

    private fun onGoogleClick(v: View) {
        loginWithGoogle(v.context)
    }

    private fun onFacebookClick(v: View) {
        loginWithFacebook(v.context)
    }

    private fun onResetPasswordClick(v: View) {
        if (ClickGuard.isBlocked()) return
        startActivity(Intent(activity, AccountResetPwdActivity::class.java))
    }

    private fun onRegisterClick(v: View) {
        if (ClickGuard.isBlocked()) return
        AccountRegisterActivity.start(v.context, AccountLauncher.getFrom())
    }

    private fun onLoginClick(v: View) {
        if (ClickGuard.isBlocked()) return
        login()
    }

    private fun onTogglePasswordClick(v: View) {
        // The selected flag is computed before toggling. A shown password becomes masked with the
        // icon unselected, and a masked one becomes shown with the icon selected, so selected
        // means visible after the click.
        viewBinding.ivSetPwdIcon.isSelected = !viewBinding.etPassword.isPasswordShown()
        if (viewBinding.etPassword.isPasswordShown()) {
            viewBinding.etPassword.maskPassword()
        } else {
            viewBinding.etPassword.showPassword()
        }
    }

    private fun onAccountNextAction() {
        openKeyboard(viewBinding.etPassword)
    }

    private fun onPasswordDoneAction() {
        // Routing the keyboard action through performClick sends it through onLoginClick, so the
        // same ClickGuard check applies as for a tap.
        viewBinding.tvLogin.performClick()
    }

    private fun observeViewModel() {
        // Both observers are bound to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed.
        accountLoginViewModel.liveData.observe(viewLifecycleOwner) { info ->
            onUserInfoChanged(info)
        }
        accountLoginViewModel.state.observe(viewLifecycleOwner) { state ->
            handleLoginState(state)
        }
    }

    /**
     * 用户信息更新，此处不做处理
     */
    private fun onUserInfoChanged(info: BaseUserInfo?) {
    }

    /**
     * 状态回调
     */
    private fun handleLoginState(state: State) {
        // With any other host there is no loading dialog to drive, so state changes are ignored.
        val activity = activity as? AccountLoginActivity ?: return
        if (state is State.Loading) {
            activity.showLoadingDialog("", false)
        } else if (state is State.Error) {
            activity.hideLoadingDialog()
            // Only this code pair is reported as an unregistered email by a toast. The early
            // return keeps it away from ErrorHandler, which handles every other error as a LOGIN
            // failure.
            if (state.httpResponseCode == 400 && state.status == 11000) {
                //未注册
                ToastUtil.showSafe(context, AccountStringRes.account_email_unregister)
                return
            } else {
                ErrorHandler.handleStateError(activity, state, ErrorHandler.OperationType.LOGIN)
            }
        } else {
            // Any state that is neither loading nor error closes the dialog.
            activity.hideLoadingDialog()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return PwdFragment()
        }
    }

    /**
     * Nothing is done here; all setup happens in initView, called from onCreateView.
     */
    override fun initData() {
    }

    private fun initView() {
        viewBinding.layoutAccountAuth.rlLoginGoogle.setOnClickListener(this::onGoogleClick)
        viewBinding.layoutAccountAuth.rlLoginFacebook.setOnClickListener(this::onFacebookClick)
        viewBinding.tvResetPsd.setOnClickListener(this::onResetPasswordClick)

        viewBinding.llRegister.visibility = View.VISIBLE
        viewBinding.llRegister.setOnClickListener(this::onRegisterClick)
        viewBinding.tvLogin.setOnClickListener(this::onLoginClick)

        viewBinding.etPassword.typeface = Typeface.DEFAULT

        // On EMUI devices at API 27 or higher, the raw input type is replaced and masking is
        // applied again, so the field still starts hidden.
        if (DeviceUtil.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            viewBinding.etPassword.inputType = 1
            viewBinding.etPassword.maskPassword()
        }

        viewBinding.etAccount.typeface = Typeface.DEFAULT
        viewBinding.etAccount.showPassword()
        viewBinding.ivSetPwdIcon.setOnClickListener(this::onTogglePasswordClick)
        // Unselected matches the masked start state that onTogglePasswordClick relies on.
        viewBinding.ivSetPwdIcon.isSelected = false //默认隐藏密码

        // 设置邮箱输入框回车监听，跳转到密码输入框
        viewBinding.etAccount.setOnDoneAction {
            onAccountNextAction()
        }

        // 设置密码输入框回车监听，触发登录
        viewBinding.etPassword.setOnDoneAction {
            onPasswordDoneAction()
        }

        viewBinding.etAccount.setHintTextColor(
            resources.getColor(
                ColorIdRes.account__gray_8C8B99_50
            )
        )
        viewBinding.etPassword.setHintTextColor(
            resources.getColor(
                ColorIdRes.account__gray_8C8B99_50
            )
        )

        // Prefills the account saved in the shared view model.
        viewBinding.etAccount.setText(lastLoginViewModel.account)
        // Any other value, including null, starts nothing. Auto-started sign-in still passes
        // ClickGuard, so a block skips it.
        when (lastLoginViewModel.loginMethod) {
            "facebook" -> loginWithFacebook(viewBinding.root.context)
            "google" -> loginWithGoogle(viewBinding.root.context)
        }

        // The Facebook entry is hidden when config disables it. Both "last time" labels are reset
        // first, so at most one is shown, chosen by LoginStateManager rather than the view model.
        viewBinding.layoutAccountAuth.rlLoginFacebookWrap.visibility =
            if (AccountConfig.isFacebookLoginEnabled()) View.VISIBLE else View.GONE
        viewBinding.layoutAccountAuth.tvLastTimeGoogle.visibility = View.GONE
        viewBinding.layoutAccountAuth.tvLastTimeFacebook.visibility = View.GONE
        LoginStateManager.getLastLoginMethod().apply {
            if (this == "google") {
                viewBinding.layoutAccountAuth.tvLastTimeGoogle.visibility = View.VISIBLE
            } else if (this == "facebook") {
                viewBinding.layoutAccountAuth.tvLastTimeFacebook.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded. The binding is inflated without a container, and observers
        // are registered before initView can start a social login.
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = WxaccountLayoutAccountLoginPwdBinding.inflate(inflater)
        observeViewModel()
        initView()
        return viewBinding.root
    }

    /**
     * Checks run in order and stop at the first failure, so one call shows at most one toast.
     */
    private fun isAccountValid(account: String): Boolean {
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showSafe(context, AccountStringRes.account_email_empty)
            return false
        } else if (!StringUtil.isEmail(account)) {
            ToastUtil.showSafe(context, AccountStringRes.account_email_illegal)
            return false
        }
        return true
    }

    private fun isPasswordValid(password: String): Boolean {
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showSafe(context, AccountStringRes.account_password_empty)
            return false
        } else if (password.length < 6 || password.length > 20) {
            ToastUtil.showSafe(context, AccountStringRes.account__password_invalid)
            return false
        }
        return true
    }

    private fun loginWithFacebook(context: Context) {
        // When the fragment is detached, activity is null and no login starts.
        if (ClickGuard.isBlocked(context, true)) return
        activity?.apply {
            FacebookLoginManager.startLogin(this)
        }
    }

    private fun loginWithGoogle(context: Context) {
        if (ClickGuard.isBlocked(context, true)) return
        activity?.apply {
            GoogleLoginManager.startLogin(this)
        }
    }

    /**
     * Used only for the failure event sent when offline.
     */
    private fun getLoginType(): String {
        return if (RegionUtils.isMainlandPhone(viewBinding.etAccount.text.toString())) {
            "phonepassword"
        } else {
            "emailpassword"
        }
    }

    private fun login() {
        val account = viewBinding.etAccount.text.toString()
        val password = viewBinding.etPassword.text.toString()

        // Short-circuit evaluation means the password is not checked, and no password toast shows,
        // when the account is invalid.
        if (!isAccountValid(account) ||
            !isPasswordValid(password)
        ) {
            return
        }

        // When offline, the user gets a toast and a failure event is tracked, and no request is
        // made.
        if (!NetWorkUtil.isConnectNet(activity)) {
            ToastUtil.show(activity, AccountStringRes.account_not_net)
            AccountEventTracker.loginOrRegisterFailure("PwdFragment", getLoginType())
            return
        }

        // The outcome arrives asynchronously through the state observer registered in
        // observeViewModel.
        accountLoginViewModel.loginByAccountPassword(account, password)
    }
}
