/*
 * Collects an email and password and submits them to AccountBindViewModel either as a new binding
 * or as a rebinding, chosen by the scene argument. newInstance stores user id, token, scene and a
 * source flag in the arguments, and handleArguments reads the same keys back. onCreateView sets up
 * the view model observers before the views. A confirm tap runs email, password and network
 * checks, then calls bindEmail or rebindEmail. The results and loading states of both flows come
 * back through LiveData into shared success, loading and error handlers, which drive the host
 * AccountBinderActivity.
 */
package com.dratalor.accountui.ui.fragment

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.viewmodel.AccountBindViewModel
import com.pelnemex.common.DeviceUtil
import com.pelnemex.common.StringUtil
import com.pelnemex.common.event.LiveEventBus
import com.pelnemex.common.network.NetWorkUtil
import com.pelnemex.common.util.ToastUtil
import com.pelnemex.mvvmframework.BaseFragment
import com.dratalor.account.main.ColorIdRes
import com.dratalor.account.main.databinding.WxaccountFragmentBindEmailBinding
import com.dratalor.accountui.ui.activity.AccountBinderActivity
import com.dratalor.accountui.ui.dialog.ConfirmDialogFragment
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.isPasswordShown
import com.dratalor.accountui.util.maskPassword
import com.dratalor.accountui.util.setOnDoneAction
import com.dratalor.accountui.util.showPassword
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.model.State

/**
 * 绑定邮箱页面
 * */
class BindEmailFragment : BaseFragment() {

    companion object BindEmailFragmentFactory {
        fun newInstance(
            userId: String,
            token: String,
            scene: AccountApi.AccountSceneType,
            isFrom: Boolean
        ): BindEmailFragment {
            val fragment = BindEmailFragment()
            val bundle = Bundle()
            bundle.putString("extra_user_id", userId)
            bundle.putString("extra_token", token)
            bundle.putSerializable("extra_scene", scene)
            // isFrom is only forwarded to bindEmail, never to rebindEmail.
            bundle.putBoolean("extra_from", isFrom)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: WxaccountFragmentBindEmailBinding

    private lateinit var bindViewModel: AccountBindViewModel
    private var fromSource: Boolean = false
    private var userId = ""
    private var token = ""
    private var scene = AccountApi.AccountSceneType.SCENE_BIND

    private val bindingStateObserver = Observer<State> { this.onBindingState(it) }
    private val clickListener = View.OnClickListener { this.onConfirmClick(it) }

    override fun handleArguments(bundle: Bundle?) {
        userId = bundle?.getString("extra_user_id", "") ?: ""
        token = bundle?.getString("extra_token", "") ?: ""
        // The unchecked cast means extra_scene must be present. newInstance always writes it.
        scene = bundle?.getSerializable("extra_scene") as AccountApi.AccountSceneType
        fromSource = bundle.getBoolean("extra_from")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent container, so the root's layout params come from the fragment
        // container when it is attached.
        binding = WxaccountFragmentBindEmailBinding.inflate(inflater);

        // The observers are registered before initView wires the click listeners, so every state a
        // submit produces has a handler.
        initViewModel()
        initView()
        return binding.root
    }

    override fun initData() {
    }

    private fun initViewModel() {
        bindViewModel = ViewModelProvider(this)[AccountBindViewModel::class.java]
        bindViewModel.bindingLiveData.observe(
            viewLifecycleOwner
        ) { info -> this.onBindingResult(info!!) }
        bindViewModel.rebindingLiveData.observe(
            viewLifecycleOwner
        ) { info -> this.onRebindingResult(info!!) }
        bindViewModel.bindingState.observe(viewLifecycleOwner, bindingStateObserver)
        // One observer serves both flows, so loading and error handling is the same for bind and
        // rebind.
        bindViewModel.rebindingState.observe(viewLifecycleOwner, bindingStateObserver)
    }

    private fun onBindingResult(info: BaseUserInfo) {
        handleBindSuccess(info)
    }

    private fun onConfirmClick(v: View) {
        // Returns without submitting whenever ClickGuard.isBlocked() reports true. That also
        // covers the path through onPasswordSubmit's performClick.
        if (ClickGuard.isBlocked()) return
        submitBinding()
    }

    private fun onRebindingResult(info: BaseUserInfo) {
        handleBindSuccess(info)
    }

    private fun onBindingState(state: State) {
        // If the host is not an AccountBinderActivity, state changes are ignored, including the
        // loading dialog.
        val activity = activity as? AccountBinderActivity ?: return
        when (state) {
            is State.Loading -> {
                activity.showLoadingDialog("", false)
            }

            is State.Error -> {
                activity.hideLoadingDialog()
                handleBindError(activity, state)
            }
            else -> activity.hideLoadingDialog()
        }
    }

    private fun handleBindSuccess(info: BaseUserInfo) {
        // Both bind and rebind successes broadcast the new user info on the
        // "account_new_binding_email" event-bus channel before the host is told.
        LiveEventBus.get().with("account_new_binding_email", BaseUserInfo::class.java).postValue(info)
        ToastUtil.showSafe(context, AccountStringRes.account_bind_success)
        (activity as? AccountBinderActivity)?.onBindSuccess()
    }

    private fun handleBindError(binderActivity: AccountBinderActivity, state: State.Error) {
        // 该邮箱已被其他账号绑定
        if (state.status == 11020) {
            ConfirmDialogFragment.create()
                .setMessage(getString(AccountStringRes.account_center_alreadyEmailBoundAnotherUser))
                .setOnConfirmListener {
                    (activity as? AccountBinderActivity)?.onBackPressed()
                    ToastUtil.showSafe(context, AccountStringRes.account_bind_fail)
                }.show(childFragmentManager, "")
            // Returning here keeps the generic ErrorHandler from also reacting to this status.
            return
        }
        // Every other error status goes to the shared handler for the BINDER operation type.
        ErrorHandler.handleStateError(binderActivity, state, ErrorHandler.OperationType.BINDER, false)
    }

    private fun submitBinding() {
        val email = binding.etEmail.text.toString()
        val pwd = binding.etPassword.text.toString()
        // The checks run in order: email, password, then network. The first failure shows its
        // toast and stops, so at most one message appears per tap.
        if (!validateEmail(email)) return
        if (!validatePassword(pwd)) return
        if (!NetWorkUtil.isConnectNet(activity)) {
            ToastUtil.show(activity, AccountStringRes.account_not_net)
            return
        }
        // Only SCENE_REBIND takes the rebind path. Any other scene, including the SCENE_BIND
        // default, binds.
        if (scene == AccountApi.AccountSceneType.SCENE_REBIND) {
            bindViewModel.rebindEmail(userId, token, email, pwd)
        } else {
            bindViewModel.bindEmail(userId, token, email, pwd, fromSource)
        }
    }

    private fun validateEmail(email: String): Boolean {
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showSafe(context, AccountStringRes.account_email_empty)
            return false
        }
        if (!StringUtil.isEmail(email)) {
            ToastUtil.showSafe(context, AccountStringRes.account_email_illegal)
            return false
        }
        return true
    }

    private fun validatePassword(password: String): Boolean {
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showSafe(context, AccountStringRes.account_password_empty)
            return false
        }
        // The length limit is inclusive on both ends: 5 chars is rejected, while 6 and 20 are
        // accepted. Length counts UTF-16 chars.
        if (password.length < 6 || password.length > 20) {
            ToastUtil.showSafe(context, AccountStringRes.account__password_invalid)
            return false
        }
        return true
    }

    private fun initView() {
        binding.tvConfirm.setOnClickListener(clickListener)
        binding.etPassword.typeface = Typeface.DEFAULT
        // On EMUI at API 27 and above, the password field's input type is reset to plain text and
        // masking is then applied through maskPassword.
        if (DeviceUtil.isEMUI() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            binding.etPassword.maskPassword()
        }

        binding.etEmail.typeface = Typeface.DEFAULT
        binding.etEmail.showPassword()
        binding.ivSetPwdIcon.setOnClickListener { this.onTogglePasswordVisibility(it) }
        // The eye icon starts unselected, matching a masked password.
        binding.ivSetPwdIcon.isSelected = false
        // The keyboard done action on the email field moves input to the password field. On the
        // password field it triggers the confirm button.
        binding.etEmail.setOnDoneAction { this.onEmailTextChanged() }
        binding.etPassword.setOnDoneAction { this.onPasswordSubmit() }
        val hintTextColor = resources.getColor(ColorIdRes.account__gray_8C8B99_50)
        binding.etEmail.setHintTextColor(hintTextColor)
        binding.etPassword.setHintTextColor(hintTextColor)
        activity?.let {
            com.pelnemex.auth.util.PrivacyPolicyUtil.initPolicyText(it, binding.tvPolicy)
        }
        if (scene == AccountApi.AccountSceneType.SCENE_REBIND) {
            //修改绑定邮箱
            binding.tvTitle.setText(AccountStringRes.account_center_changeEmail)
        } else {
            //绑定邮箱
            binding.tvTitle.setText(AccountStringRes.account_center_binding_email)
        }
    }

    private fun onPasswordSubmit() {
        binding.tvConfirm.performClick()
    }

    private fun onEmailTextChanged() {
        openKeyboard(binding.etPassword)
    }

    private fun onTogglePasswordVisibility(v: View) {
        // The selected state is set to the opposite of the current visibility, so it reflects the
        // state after the toggle. For example, a masked password gives selected = true, and then
        // showPassword runs.
        binding.ivSetPwdIcon.isSelected = !binding.etPassword.isPasswordShown()
        if (binding.etPassword.isPasswordShown()) {
            binding.etPassword.maskPassword()
        } else {
            binding.etPassword.showPassword()
        }
    }
}
