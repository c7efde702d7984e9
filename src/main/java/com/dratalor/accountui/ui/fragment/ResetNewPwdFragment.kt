/*
 * Collects a new password for either resetting a forgotten one or editing the current one, then
 * sends it through AccountResetViewModel. The caller sets the mode, token and user id before the
 * view is created. onCreateView wires the listeners and observers. A submit passes local checks
 * before calling resetAccountPwd. The view model's data and state LiveData then drive the success
 * navigation or the error handling.
 */
package com.dratalor.accountui.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.event.AccountEvent
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.utils.LoginResultHandler
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.account.viewmodel.AccountResetViewModel
import com.pelnemex.common.network.NetWorkUtil
import com.pelnemex.common.util.ToastUtil
import com.pelnemex.mvvmframework.BaseFragment
import com.dratalor.account.main.ColorIdRes
import com.dratalor.account.main.databinding.WxaccountFragmentResetPwdBinding
import com.dratalor.accountui.ui.activity.AccountLoginActivity
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.isPasswordShown
import com.dratalor.accountui.util.maskPassword
import com.dratalor.accountui.util.setOnDoneAction
import com.dratalor.accountui.util.showPassword
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.model.State

class ResetNewPwdFragment : BaseFragment() {
    // region 成员变量
    private lateinit var viewBinding: WxaccountFragmentResetPwdBinding
    private val viewModel: AccountResetViewModel by viewModels()
    /**
     * Read in initView for the title and again in onResetSuccess for navigation, so it must be set
     * before onCreateView.
     */
    private var editMode = false // 否编辑密码，不是就是重置
    /**
     * Evaluated once, when the fragment is constructed.
     */
    private val showPhoneLogin = !RegionUtils.isMainland()
    /**
     * Both values stay empty unless the setters are called, and they are passed to resetAccountPwd
     * unchecked.
     */
    private var token: String = ""
    private var userId: String = ""
    // endregion

    // region 初始化
    private fun initView() {
        if (editMode) {
            viewBinding.tvTitle.setText(AccountStringRes.account_center_enterNewPassword)
        }
        viewBinding.tvSubmit.setOnClickListener(this::onSubmitClick)
        viewBinding.ivSetPwdIcon.setOnClickListener(this::onTogglePasswordClick)
        viewBinding.ivSetPwdIcon.isSelected = false
        viewBinding.etPassword.typeface = Typeface.DEFAULT
        viewBinding.etPassword.setOnDoneAction { submitFromKeyboard() }
        viewBinding.etPassword.setHintTextColor(resources.getColor(ColorIdRes.account__gray_8C8B99_50))
    }
    // endregion

    override fun initData() {
    }
    // region UI交互
    private fun onSubmitClick(view: View?) {
        // Checked first, so a keyboard submit that arrives through performClick is throttled too.
        if (ClickGuard.isBlocked()) return
        val newPassword = viewBinding.etPassword.text.toString()
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.showSafe(context, AccountStringRes.account_password_empty)
            return
        }
        // Allowed lengths are 6 to 20 inclusive: a 5-character password is rejected and a
        // 20-character one passes.
        if (newPassword.length < 6 || newPassword.length > 20) {
            ToastUtil.showSafe(context, AccountStringRes.account__password_invalid)
            return
        }
        // When offline it shows a toast and records a tracking event, and no request is made.
        if (!NetWorkUtil.isConnectNet(context)) {
            ToastUtil.show(context, AccountStringRes.account_not_net)
            AccountEventTracker.track("ResetNewPwdFragment", "accountReset")
            return
        }
        viewModel.resetAccountPwd(token, userId, newPassword)
    }

    private fun onTogglePasswordClick(view: View?) {
        // The icon is set to the opposite of the current visibility before the toggle. A masked
        // field, for example, gets a selected icon and is then revealed.
        val currentlyVisible = viewBinding.etPassword.isPasswordShown()
        viewBinding.ivSetPwdIcon.isSelected = !currentlyVisible
        if (viewBinding.etPassword.isPasswordShown()) {
            viewBinding.etPassword.maskPassword()
        } else {
            viewBinding.etPassword.showPassword()
        }
    }

    private fun submitFromKeyboard() {
        // Going through the button reuses onSubmitClick's guard and validation.
        viewBinding.tvSubmit.performClick()
    }
    // endregion

    // region ViewModel观察
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observers are added again each time the view is
        // recreated and are removed with it.
        viewModel.liveData.observe(viewLifecycleOwner) { resetPasswordResponse ->
            onResetSuccess(resetPasswordResponse)
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            onStateChanged(state)
        }
    }

    private fun onResetSuccess(baseUserInfo: BaseUserInfo?) {
        ToastUtil.showSafe(context, AccountStringRes.account_change_password_success)

        activity?.apply {

            // In edit mode the updated user info is reported as an update. In reset mode outside
            // the mainland, phone-password login is opened. Either way the fragment then leaves
            // through onBackPressed.
            if (editMode) {
                LoginResultHandler.onLoginSuccess(AccountEvent.Update(baseUserInfo!!, "cipherUpdate"))
            } else if (showPhoneLogin) {
                AccountLoginActivity.start(this, "phonepassword")
            }
            onBackPressed()
        }
    }

    private fun onStateChanged(state: State) {
        // 处理状态变化逻辑
        if (state is State.Error) {
            // Only error states are handled. Without an attached context the error is ignored.
            context?.also {
                ErrorHandler.handleStateError(it, state, ErrorHandler.OperationType.RESET_PWD)
            }
        }
    }
    // endregion

    // region 生命周期
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the root's layout params come from the fragment's
        // container.
        viewBinding = WxaccountFragmentResetPwdBinding.inflate(inflater)
        initView()
        observeViewModel()
        return viewBinding.root
    }


    // region 工具方法

    fun showPasswordKeyboard() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            openKeyboard(viewBinding.etPassword)
            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                viewBinding.etPassword,
                0
            )
        }
    }
    // endregion
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    // region Builder模式
    fun setToken(token: String) = apply { this.token = token }
    /**
     * Like setToken, it returns this fragment so the setters can be chained.
     */
    fun setUserId(userId: String) = apply { this.userId = userId }
    // endregion
}
// endregion
