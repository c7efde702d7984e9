/*
 * Binds or rebinds a phone number to an account: the user enters a mainland phone number, requests
 * an SMS code (optionally after a captcha activity) and submits the code. Arguments set the ids
 * and scene, and onCreateView then wires two view models and the view listeners. The get-code
 * button and the confirm button both validate input before calling a view model. Results come back
 * only through LiveData observers: success posts the user info and finishes the flow, and errors
 * show a toast, a dialog or the shared error handler, with status 11020 handled separately.
 * pendingPhone carries the number across the captcha activity round trip.
 */
package com.dratalor.accountui.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.base.AccountStrings
import com.pelnemex.account.utils.OneKeyHelper
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.viewmodel.AccountBindViewModel
import com.pelnemex.account.viewmodel.VerifyCodeViewModel
import com.pelnemex.common.StringUtil
import com.pelnemex.common.event.LiveEventBus
import com.pelnemex.common.network.NetWorkUtil
import com.pelnemex.common.util.ToastUtil
import com.pelnemex.mvvmframework.BaseFragment
import com.dratalor.account.main.AccountColors
import com.dratalor.account.main.databinding.WxaccountFragmentBindPhoneBinding
import com.dratalor.accountui.AccountConfig
import com.dratalor.accountui.ui.activity.AccountBinderActivity
import com.dratalor.accountui.ui.activity.AccountCaptchaActivity
import com.dratalor.accountui.ui.dialog.BindDialogFragment
import com.dratalor.accountui.ui.dialog.ConfirmDialogFragment
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.setOnDoneAction
import com.dratalor.accountui.util.showPassword
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.model.State

class BindPhoneFragment : BaseFragment() {

    private lateinit var viewBinding: WxaccountFragmentBindPhoneBinding
    /**
     * A non-empty oauthId makes a non-rebind submit go through bindPhoneNew instead of bindPhone;
     * it stays empty unless the argument is set.
     */
    private var oauthId: String = ""
    private var userId: String = ""
    private var token: String = ""
    /**
     * SCENE_REBIND routes submits to rebindPhone. The scene is also captured by the
     * VerifyCodeViewModel factory, so it must be set before initViewModel runs.
     */
    private var scene = AccountApi.AccountSceneType.SCENE_BIND
    private var fromFlag = false
    private lateinit var bindViewModel: AccountBindViewModel
    private lateinit var getCaptchaViewModel: VerifyCodeViewModel
    /**
     * Holds the phone number while the captcha activity is open, because the result callback has
     * no other access to it.
     */
    private var pendingPhone: String? = null

    /**
     * Registered as a property initializer because AndroidX requires activity-result registration
     * before the fragment is created.
     */
    private val captchaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val phone = pendingPhone
        // Cleared on every result, including cancels, so a later result can never reuse an old
        // number.
        pendingPhone = null
        if (result.resultCode == android.app.Activity.RESULT_OK && !phone.isNullOrBlank()) {
            val data = result.data
            // Missing extras give ret -1 and an empty ticket. For example, a result with no data
            // fails the ret == 0 check and no SMS is sent.
            val ret = data?.getIntExtra("extra_captcha_ret", -1) ?: -1
            val ticket = data?.getStringExtra("extra_captcha_ticket") ?: ""
            val randStr = data?.getStringExtra("extra_captcha_randstr") ?: ""
            val serial = AccountConfig.getCaptchaAppId() ?: ""
            if (ret == 0 && ticket.isNotBlank()) {
                getCaptchaViewModel.sendSmsCodeWithCaptcha(phone, serial, ticket = ticket, randStr = randStr)
            }
        }
    }

    companion object {
        /**
         * The bundle keys written here must match the ones handleArguments reads back.
         */
        fun newInstance(oauthId: String, userId: String, token: String, scene: AccountApi.AccountSceneType, fromFlag: Boolean): BindPhoneFragment {
            val fragment = BindPhoneFragment()
            val args = Bundle()
            args.putString("extra_oauth_id", oauthId)
            args.putString("extra_user_id", userId)
            args.putString("extra_token", token)
            args.putSerializable("extra_scene", scene)
            args.putBoolean("extra_from", fromFlag)
            fragment.arguments = args
            return fragment
        }
    }

    private fun clickConfirm(binding: WxaccountFragmentBindPhoneBinding) {
        // Goes through performClick so the keyboard done action gets the same click guard and
        // privacy check as a tap.
        binding.tvConfirm.performClick()
    }

    private fun onCheckBoxClick(binding: WxaccountFragmentBindPhoneBinding, it: View) {
        // The checkbox's selected state is the privacy acceptance flag that isPrivacyAccepted
        // reads.
        binding.ivCheckBox.isSelected = !binding.ivCheckBox.isSelected
    }

    override fun handleArguments(bundle: Bundle?) {
        oauthId = bundle?.getString("extra_oauth_id", "") ?: ""
        userId = bundle?.getString("extra_user_id", "") ?: ""
        token = bundle?.getString("extra_token", "") ?: ""
        // The cast and the bundle!! below require a non-null bundle that contains the scene extra.
        scene = bundle?.getSerializable("extra_scene") as AccountApi.AccountSceneType
        fromFlag = bundle!!.getBoolean("extra_from")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = WxaccountFragmentBindPhoneBinding.inflate(inflater)
        // initViewModel must run before initView because the listeners set up there read
        // getCaptchaViewModel.
        initViewModel()
        initView()
        return viewBinding.root
    }

    override fun onDestroy() {
        // The keyboard is only closed while the fragment is still visible, using the code field's
        // window.
        if (this.isVisible) {
            closeKeyboard(viewBinding.etCaptcha)
        }
        super.onDestroy()
    }

    override fun initData() {

    }

    private fun initViewModel() {
        bindViewModel = ViewModelProvider(this).get(AccountBindViewModel::class.java)
        // Bind and rebind results share one success handler and one state handler, so both scenes
        // react the same way.
        bindViewModel.bindingLiveData.observe(viewLifecycleOwner, Observer {
            onBindSuccess(it)
        })
        bindViewModel.bindingState.observe(viewLifecycleOwner, {
            onStateChanged(it)
        })
        bindViewModel.rebindingLiveData.observe(viewLifecycleOwner, Observer {
            onBindSuccess(it)
        })
        bindViewModel.rebindingState.observe(viewLifecycleOwner, {
            onStateChanged(it)
        })

        getCaptchaViewModel = ViewModelProvider(this, VerifyCodeViewModel.SceneFactory(scene))
            .get(VerifyCodeViewModel::class.java)
        // An emission means the SMS was sent: a toast is shown, the resend countdown starts and
        // focus moves to the code field.
        getCaptchaViewModel.liveData.observe(viewLifecycleOwner, {
            ToastUtil.show(AccountSdk.getContext(), AccountStrings.account_bind_captcha_success)
            getCaptchaViewModel.startCountdown()
            focusCaptchaField(viewBinding)
        })
        getCaptchaViewModel.countdown.observe(viewLifecycleOwner, {
            // A negative countdown means idle. For example, a value of 42 shows "42s" and makes
            // the button unclickable, while -1 restores the label and clickability.
            val flag = it < 0
            viewBinding.tvCaptchaGet.isClickable = flag
            viewBinding.tvCaptchaGet.text = if (flag) getString(AccountStrings.account_get) else "$it" + "s"
        })
        // This handles SMS-send state only. Unlike onStateChanged, it does not require the host to
        // be AccountBinderActivity, and non-dialog errors go to ErrorHandler without an operation
        // type.
        getCaptchaViewModel.state.observe(viewLifecycleOwner, {
            val activity = activity as? AccountBinderActivity
            if (it is State.Loading) {
                activity?.showLoadingDialog("", false)
            } else if (it is State.Error) {
                activity?.hideLoadingDialog()
                
                // 11020特殊处理：显示绑定已存在对话框
                if (it.status == 11020 && AccountConfig.isShowBindDialog()) {
                    val bindPhone = AccountConfig.getBindHelpPhone()
                    BindDialogFragment.newInstance()
                        .setBindPhoneEmpty(bindPhone.isEmpty())
                        .setBindInfo(AccountConfig.getBindDialogInfo())
                        .setOnCloseListener {
                            showBindFailToast()
                        }
                        .setOnHowBindListener {
                            showBindHelp(bindPhone)
                        }
                        .show(childFragmentManager, "")
                } else {
                    ErrorHandler.handleStateError(AccountSdk.getContext(), it)
                }
            } else {
                activity?.hideLoadingDialog()
            }
        })
    }

    private fun initView() {
        viewBinding.tvCaptchaGet.setOnClickListener {
            if (!ClickGuard.isBlocked()) {
                onGetCaptcha()
            }
        }

        viewBinding.tvConfirm.setOnClickListener {
            if (!ClickGuard.isBlocked()) {
                // Without an activity the privacy check is skipped and the bind is submitted
                // directly. Otherwise a declined checkbox opens the privacy sheet, whose agree
                // action ticks the box and then submits.
                if (activity != null && !isPrivacyAccepted()) {
                    PrivacyBottomFragment.newInstance()
                        .setOnAgreeListener {
                            viewBinding.ivCheckBox.isSelected = true
                            submitBind()
                        }.show(activity!!.supportFragmentManager, "")
                } else {
                    submitBind()
                }
            }
        }
        viewBinding.etPhone.typeface = Typeface.DEFAULT
        showPassword(viewBinding.etPhone)
        viewBinding.etCaptcha.typeface = Typeface.DEFAULT
        showPassword(viewBinding.etCaptcha)
        viewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString()
                val time = getCaptchaViewModel.countdown.getValue()
            }

        })
        // The done key on the phone field moves to the code field, and the done key on the code
        // field triggers confirm.
        viewBinding.etPhone.setOnDoneAction {
            focusCaptchaField(viewBinding)
        }
        viewBinding.etCaptcha.setOnDoneAction {
            clickConfirm(viewBinding)
        }

        viewBinding.etPhone.setHintTextColor(resources.getColor(AccountColors.account__gray_8C8B99_50))
        viewBinding.etCaptcha.setHintTextColor(resources.getColor(AccountColors.account__gray_8C8B99_50))
        viewBinding.ivCheckBox.setOnClickListener {
            onCheckBoxClick(viewBinding, it)
        }
        com.pelnemex.auth.util.PrivacyPolicyUtil.initPolicyText(requireActivity(), viewBinding.tvPolicy)
    }

    private fun focusCaptchaField(binding: WxaccountFragmentBindPhoneBinding) {
        openKeyboard(binding.etCaptcha)
    }

    /**
     * Checks run in order and stop at the first failure with its own toast: an empty number first,
     * then the mainland-format check.
     */
    private fun isPhoneValid(phone: String): Boolean {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showSafe(context, AccountStrings.account_phone_empty)
            return false
        }
        if (!com.pelnemex.account.utils.RegionUtils.isMainlandPhone(phone)) {
            ToastUtil.showSafe(context, AccountStrings.account_phone_illegal)
            return false
        }
        return true
    }

    private fun isPrivacyAccepted(): Boolean {
        // An unchecked box hides the soft keyboard so the privacy sheet shown by the caller is not
        // covered. It returns false even when there is no activity.
        if (!viewBinding.ivCheckBox.isSelected) {
            val activity = activity ?: return false
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                activity.window.decorView.windowToken,
                0
            )
            return false
        }
        return true
    }

    /**
     * Repeats the isPhoneValid checks inline. With no captcha app id configured the SMS is sent at
     * once; otherwise the number is saved and the send happens in captchaLauncher's callback after
     * a passed captcha.
     */
    private fun onGetCaptcha() {
        val phone = viewBinding.etPhone.text.toString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showSafe(context, AccountStrings.account_phone_empty)
            return
        }
        if (!com.pelnemex.account.utils.RegionUtils.isMainlandPhone(phone)) {
            ToastUtil.showSafe(context, AccountStrings.account_phone_illegal)
            return
        }

        val sProlongedAppId = AccountConfig.getCaptchaAppId()
        if (sProlongedAppId.isNullOrBlank()) {
            getCaptchaViewModel.sendSmsCode(phone)
            return
        }
        pendingPhone = phone
        captchaLauncher.launch(AccountCaptchaActivity.createIntent(requireContext()))
    }

    /**
     * Validates the phone, then that the code is non-empty, then its format, then network
     * connectivity. It stops at the first failure with a toast, and only then picks the view model
     * call.
     */
    private fun submitBind() {
        val phone = viewBinding.etPhone.text.toString()
        val captcha = viewBinding.etCaptcha.text.toString()
        if (!isPhoneValid(phone)) {
            return
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastUtil.showSafe(context, AccountStrings.account_captcha_empty)
            return
        }
        if (!StringUtil.isValidCaptcha(captcha)) {
            ToastUtil.showSafe(context, AccountStrings.account_captcha_error)
            return
        }
        if (!NetWorkUtil.isConnectNet(activity)) {
            ToastUtil.show(activity, AccountStrings.account_not_net)
            return
        }
        // For example, scene SCENE_BIND with an empty oauthId and a userId calls bindPhone with
        // userId and token, while a non-empty oauthId calls bindPhoneNew.
        if (scene == AccountApi.AccountSceneType.SCENE_REBIND) {
            bindViewModel.rebindPhone(userId, token, phone, captcha)
        } else {
            if (oauthId.isNotEmpty()) {
                bindViewModel.bindPhoneNew(oauthId, phone, captcha, fromFlag)
            } else {
                bindViewModel.bindPhone(userId, token, phone, captcha, fromFlag)
            }
        }

    }

    private fun onBindSuccess(it: BaseUserInfo) {
        // Publishes the new user info on the event bus under this key so other screens can pick it
        // up, then shows a toast, notifies the host activity and finishes through OneKeyHelper.
        LiveEventBus.get().with("account_new_binding_phone", BaseUserInfo::class.java)
            .postValue(it)
        ToastUtil.showSafe(context, AccountStrings.account_bind_success)
        (activity as? AccountBinderActivity)?.onBindSuccess()
        OneKeyHelper.finishActivity()
    }

    private fun onStateChanged(it: State) {
        // Returns early when the host is not AccountBinderActivity, so no loading dialog, error
        // dialog or toast appears in that case.
        val activity = activity as? AccountBinderActivity ?: return
        if (it is State.Loading) {
            activity.showLoadingDialog("", false)
        } else if (it is State.Error) {
            activity.hideLoadingDialog()
            // Status 11020 with the bind dialog enabled shows the bind-help dialog and stops here,
            // so the confirm dialog below is only reached when that dialog is disabled.
            if (it.status == 11020 && AccountConfig.isShowBindDialog()) {
                val bindPhone = AccountConfig.getBindHelpPhone()
                BindDialogFragment.newInstance()
                    .setBindPhoneEmpty(bindPhone.isEmpty())
                    .setBindInfo(AccountConfig.getBindDialogInfo())
                    .setOnCloseListener {
                        showBindFailToast()
                    }
                    .setOnHowBindListener {
                        showBindHelp(bindPhone)
                    }
                    .show(childFragmentManager, "")
                return
            }
            if (it.status == 11020) {
                // With the bind dialog disabled, a 11020 error shows a confirm dialog whose
                // confirm action leaves the screen through onBindFailedBack.
                ConfirmDialogFragment.newInstance()
                    .setContent(getString(AccountStrings.account_center_alreadyPhoneBoundAnotherUser))
                    .setOnConfirmListener {
                        onBindFailedBack()
                    }
                    .show(childFragmentManager, "")
            } else {
                ErrorHandler.handleStateError(activity, it, ErrorHandler.OperationType.BINDER)
            }
        } else {
            activity.hideLoadingDialog()
        }

    }

    private fun onBindFailedBack() {
        (activity as? AccountBinderActivity)?.onBackPressed()
        showBindFailToast()
    }

    private fun showBindFailToast() {
        ToastUtil.showSafe(context, AccountStrings.account_bind_fail)
    }

    private fun showBindHelp(bindPhone: String) {
        // Opens the help page with the help phone from AccountConfig and the bind help info from
        // the SDK config.
        com.pelnemex.auth.util.AuthUtils.openBindingHelp(requireActivity(),
            getString(AccountStrings.account_binding_howBind),
            bindPhone,
            AccountSdk.getConfig().getBindHelpInfo())
    }
}
