/*
 * Runs the password-reset verification screen: the user enters a phone number, email or either,
 * asks for a verification code, then submits that code. The two flags read at construction choose
 * one of three modes (phone only, phone or email, email only), and that choice sets the hint, the
 * input type, how a code is requested and how the code is verified. Code requests go to an
 * activity-scoped VerifyCodeViewModel for the reset-password scene, sometimes first passing
 * through AccountCaptchaActivity, with pendingAccount carrying the account across that round trip.
 * Submission goes to a fragment-scoped AccountCaptchaVerifyViewModel, and LiveData observers turn
 * results into toasts, the countdown label and error handling.
 */
package com.dratalor.accountui.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.api.AccountApi.AccountSceneType
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.account.viewmodel.AccountCaptchaVerifyViewModel
import com.pelnemex.account.viewmodel.VerifyCodeViewModel
import com.pelnemex.common.network.NetWorkUtil
import com.pelnemex.common.util.ToastUtil
import com.pelnemex.mvvmframework.BaseFragment
import com.dratalor.account.main.ColorIdRes
import com.dratalor.account.main.databinding.WxaccountFragmentCaptchaVerifyBinding
import com.dratalor.accountui.AccountConfig
import com.dratalor.accountui.ui.activity.AccountCaptchaActivity
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.isGoogleKeyboard
import com.dratalor.accountui.util.setOnDoneAction
import com.dratalor.accountui.util.showPassword
import com.zhy.http.okhttp.model.State
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Every click, done action and observer below branches on the same two flags: isPhoneEnabled false
 * means email mode whatever isPhoneOnly says.
 */
class ResetCaptchaVerifyFragment : BaseFragment() {
    /**
     * Nothing is loaded here; views, listeners and observers are all set up in onCreateView.
     */
    override fun initData() = Unit

    /**
     * Assigned only in onCreateView, so listeners, observers and focusCaptchaInput must not run
     * before the view exists.
     */
    private lateinit var viewBinding: WxaccountFragmentCaptchaVerifyBinding

    /**
     * Read once when the fragment is constructed, so the mode stays fixed for this instance even
     * if region or config change later.
     */
    private val isPhoneEnabled = RegionUtils.isMainland()
    private val isPhoneOnly = AccountConfig.isPhoneOnly()

    /**
     * Activity-scoped through createRequestViewModelLazy, so this instance and its countdown
     * outlive the fragment's view.
     */
    private val resetViewModelLazy = createRequestViewModelLazy(AccountSceneType.SCENE_RESET_PWD)
    /**
     * Fragment-scoped, so verification state lives and dies with this fragment.
     */
    private val captchaVerifyViewModelLazy = createRetryViewModelLazy()

    /**
     * Set just before the captcha activity is launched and cleared as the result arrives, so a
     * result is only ever paired with the account that started it.
     */
    private var pendingAccount: String? = null

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val captchaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val act = pendingAccount
            // Cleared before any check, so even a cancelled captcha leaves no stale account
            // behind.
            pendingAccount = null
            // A cancelled or failed activity, or a missing account, ends the flow without sending
            // anything.
            if (result.resultCode != Activity.RESULT_OK || act.isNullOrBlank()) return@registerForActivityResult
            // ret is null when there is no result intent and -1 when the extra is absent; neither
            // passes the ret == 0 test below.
            val ret = result.data?.getIntExtra("extra_captcha_ret", -1)
            val ticket = result.data?.getStringExtra("extra_captcha_ticket").orEmpty()
            val randStr = result.data?.getStringExtra("extra_captcha_randstr").orEmpty()
            val appId = AccountConfig.getCaptchaAppId().orEmpty()

            // An SMS is only requested when the captcha reports 0 and a ticket came back; any
            // other outcome is dropped with no message.
            if (ret == 0 && ticket.isNotBlank()) {
                resetViewModel.sendSmsCodeWithCaptcha(
                    act,
                    appId,
                    ticket = ticket,
                    randStr = randStr
                )
            }
        }

    /**
     * Picks the code-request path by mode: phone only, phone or email (decided per input), or
     * email.
     */
    private val captchaGetClickListener = View.OnClickListener {
        if (isPhoneEnabled) {
            if (isPhoneOnly) {
                requestPhoneCaptcha()
            } else {
                requestAccountCaptcha()
            }
        } else {
            requestEmailCaptcha()
        }
    }

    private fun focusCaptchaFromAccount() {
        openKeyboard(viewBinding.etCaptcha)
    }

    /**
     * Routes the keyboard done action through the button so the click guard and input checks apply
     * exactly as for a tap.
     */
    private fun clickLoginOnDone() {
        viewBinding.tvLogin.performClick()
    }

    private val loginClickListener = View.OnClickListener {
        // When ClickGuard reports the click as blocked, a too-fast toast is shown and nothing is
        // submitted.
        if (ClickGuard.isBlocked(context, true)) {
            ToastUtil.showSafe(context, AccountStringRes.account__request_too_fast)
            return@OnClickListener
        }
        if (isPhoneEnabled) {
            if (isPhoneOnly) {
                resetByPhone()
            } else {
                resetByAccount()
            }
        } else {
            resetByEmail()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        viewBinding = WxaccountFragmentCaptchaVerifyBinding.inflate(inflater)
        // Observers are registered after viewBinding is assigned, because each observer touches
        // views.
        observeViewModels()
        initView()
        return viewBinding.root
    }

    private fun observeViewModels() {
        // Any value emitted here counts as a successful code request; the value itself is ignored.
        resetViewModel.liveData.observe(viewLifecycleOwner) { onBindCaptchaSuccess() }
        resetViewModel.countdown.observe(viewLifecycleOwner) { updateCaptchaCountdown(it) }
        // Only errors are acted on from both state streams; other states are ignored by the
        // handlers.
        resetViewModel.state.observe(viewLifecycleOwner) { handleResetStateError(it) }
        captchaVerifyViewModel.state.observe(viewLifecycleOwner) { handleStateError(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        viewBinding.etAccount.typeface = Typeface.DEFAULT
        viewBinding.etAccount.showPassword()
        viewBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Unit
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Unit
            }

            // Computes the account text and countdown value but does not use them.
            override fun afterTextChanged(s: Editable?) {
                val account = s.toString()
                val countdownValue = resetViewModel.countdown.value
            }
        })

        viewBinding.tvCaptchaGet.setOnClickListener(captchaGetClickListener)

        // Done on the account field moves focus to the code field; done on the code field submits.
        viewBinding.etAccount.setOnDoneAction {
            focusCaptchaFromAccount()
        }

        viewBinding.etCaptcha.setOnDoneAction {
            clickLoginOnDone()
        }

        viewBinding.tvLogin.setOnClickListener(loginClickListener)


        // In phone-or-email mode the input type is changed only on a Google keyboard; otherwise
        // the layout's own input type stays.
        if (isPhoneEnabled) {
            if (isPhoneOnly) {
                viewBinding.etAccount.setHint(AccountStringRes.account_phone_number)
                viewBinding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
            } else {
                viewBinding.etAccount.setHint(AccountStringRes.account_phone_email)
                if (requireContext().isGoogleKeyboard()) {
                    viewBinding.etAccount.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
            }
        } else {
            viewBinding.etAccount.setHint(AccountStringRes.account_email)
            viewBinding.etAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        viewBinding.etAccount.setHintTextColor(resources.getColor(ColorIdRes.account__gray_8C8B99_50))
        viewBinding.etCaptcha.setHintTextColor(resources.getColor(ColorIdRes.account__gray_8C8B99_50))
    }

    /**
     * Resolving this lazy calls requireActivity, so it must first be read only while the fragment
     * is attached.
     */
    private val resetViewModel get() = resetViewModelLazy.value
    val captchaVerifyViewModel get() = captchaVerifyViewModelLazy.value

    /**
     * Runs when a code request succeeds: confirm with a toast, start the resend countdown and put
     * focus on the code field.
     */
    private fun onBindCaptchaSuccess() {
        ToastUtil.show(AccountSdk.getContext(), AccountStringRes.account_bind_captcha_success)
        resetViewModel.startCountdown()
        openKeyboard(viewBinding.etCaptcha)
    }

    @SuppressLint("SetTextI18n")
    private fun updateCaptchaCountdown(time: Int) {
        // A negative time means idle: the button is clickable and shows the get label; for example
        // 42 shows "42s" and ignores clicks.
        viewBinding.tvCaptchaGet.setClickable(time < 0)
        viewBinding.tvCaptchaGet.text =
            if (time < 0) getString(AccountStringRes.account_get) else "${time}s"

    }

    /**
     * In email mode only, HTTP 400 with status 11000 shows the email-unregistered toast; every
     * other error, and that pair in phone modes, goes to ErrorHandler with the SDK context.
     */
    private fun handleResetStateError(state: State) {
        if (state is State.Error) {
            if (!isPhoneEnabled) {
                if (state.getHttpResponseCode() == 400 && state.getStatus() == 11000) {
                    ToastUtil.showSafe(context, AccountStringRes.account_email_unregister)
                    return
                }
            }
            ErrorHandler.handleStateError(AccountSdk.getContext(), state)
        }
    }

    private fun handleStateError(state: State) {
        if (state is State.Error) {
            // Uses the fragment's context and is skipped when the fragment is detached.
            context?.let { ErrorHandler.handleStateError(it, state) }
        }
    }

    /**
     * checkAccount's -1 and -2 become empty and illegal toasts, 1 proceeds, and any other result
     * does nothing.
     */
    private fun requestAccountCaptcha() {
        val account = viewBinding.etAccount.text.toString()
        when (resetViewModel.checkAccount(account)) {
            -1 -> ToastUtil.showSafe(
                context,
                AccountStringRes.account_account_empty
            )

            -2 -> ToastUtil.showSafe(
                context,
                AccountStringRes.account_account_illegal
            )

            1 -> {
                if (!NetWorkUtil.isConnectNet(context)) {
                    ToastUtil.show(context, AccountStringRes.account_not_net)
                    return
                }
                // A mainland phone number goes through the captcha or SMS path; any other valid
                // input is treated as an email address.
                if (RegionUtils.isMainlandPhone(account)) {
                    requestCaptchaVerification(account)
                } else {
                    resetViewModel.sendEmailCode(account)
                }
            }
        }
    }

    /**
     * With no captcha app id the SMS is sent at once; otherwise the account is parked in
     * pendingAccount and the SMS is sent from the launcher callback after the captcha passes.
     */
    private fun requestCaptchaVerification(account: String) {
        val appId = AccountConfig.getCaptchaAppId()
        if (appId.isNullOrBlank()) {
            resetViewModel.sendSmsCode(account)
        } else {
            pendingAccount = account
            AccountCaptchaActivity.createIntent(requireContext()).let { captchaLauncher.launch(it) }
        }
    }

    /**
     * Same code mapping as requestAccountCaptcha, but valid input is always handled as a phone
     * number.
     */
    private fun requestPhoneCaptcha() {
        val phone = viewBinding.etAccount.text.toString()
        when (resetViewModel.checkPhone(phone)) {
            -1 -> ToastUtil.showSafe(
                context,
                AccountStringRes.account_phone_empty
            )

            -2 -> ToastUtil.showSafe(
                context,
                AccountStringRes.account_phone_illegal
            )

            1 -> {
                if (!NetWorkUtil.isConnectNet(context)) {
                    ToastUtil.show(context, AccountStringRes.account_not_net)
                    return
                }
                // 若配置了验证码 appId，则使用验证码流程，否则直接发送短信验证码
                requestCaptchaVerification(phone)
            }
        }
    }

    /**
     * Valid input is always sent an email code; phone checks and the captcha activity are never
     * involved.
     */
    private fun requestEmailCaptcha() {
        val email = viewBinding.etAccount.text.toString()
        when (resetViewModel.checkEmail(email)) {
            -1 -> ToastUtil.showSafe(
                context,
                AccountStringRes.account_email_empty
            )

            -2 -> ToastUtil.showSafe(
                context,
                AccountStringRes.account_email_illegal
            )

            1 -> {
                if (!NetWorkUtil.isConnectNet(context)) {
                    ToastUtil.show(context, AccountStringRes.account_not_net)
                    return
                }
                resetViewModel.sendEmailCode(email)
            }
        }
    }

    /**
     * Returns false with a toast for -1 to -4 and true for any other code; for example -3 shows
     * the empty-code toast and blocks the submit.
     */
    private fun checkAccountInput(account: String, captcha: String): Boolean {
        when (captchaVerifyViewModel.checkAccountLegality(account, captcha)) {
            -1 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_account_empty); return false
            }

            -2 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_account_illegal); return false
            }

            -3 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_captcha_empty); return false
            }

            -4 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_captcha_error); return false
            }

            else -> return true
        }
    }

    /**
     * Same mapping as checkAccountInput, with email-specific toasts for -1 and -2.
     */
    private fun checkEmailInput(email: String, captcha: String): Boolean {
        when (captchaVerifyViewModel.checkEmailLegality(email, captcha)) {
            -1 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_email_empty); return false
            }

            -2 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_email_illegal); return false
            }

            -3 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_captcha_empty); return false
            }

            -4 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_captcha_error); return false
            }

            else -> return true
        }
    }

    /**
     * Same mapping again, with phone-specific toasts for -1 and -2.
     */
    private fun checkPhoneInput(phone: String, captcha: String): Boolean {
        when (captchaVerifyViewModel.checkPhoneLegality(phone, captcha)) {
            -1 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_phone_empty); return false
            }

            -2 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_phone_illegal); return false
            }

            -3 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_captcha_empty); return false
            }

            -4 -> {
                ToastUtil.showSafe(context, AccountStringRes.account_captcha_error); return false
            }

            else -> return true
        }
    }

    /**
     * Each reset path validates input, then checks the network, then hands the pair to the verify
     * ViewModel; results arrive through captchaVerifyViewModel.state.
     */
    private fun resetByEmail() {
        val email = viewBinding.etAccount.text.toString()
        val captcha = viewBinding.etCaptcha.text.toString()
        if (!checkEmailInput(email, captcha)) {
            return
        }
        if (!NetWorkUtil.isConnectNet(context)) {
            ToastUtil.show(context, AccountStringRes.account_not_net)
            // The event is tracked only when the device is offline, tagged with the path name.
            AccountEventTracker.trackEvent(
                "ResetCaptchaVerifyFragment", "emailReset"
            )
            return
        }
        captchaVerifyViewModel.verifyByEmailCaptcha(email, captcha)
    }

    private fun resetByPhone() {
        val phone = viewBinding.etAccount.text.toString()
        val captcha = viewBinding.etCaptcha.text.toString()
        if (!checkPhoneInput(phone, captcha)) {
            return
        }

        if (!NetWorkUtil.isConnectNet(context)) {
            ToastUtil.show(context, AccountStringRes.account_not_net)
            AccountEventTracker.trackEvent("ResetCaptchaVerifyFragment", "phoneReset")
            return
        }
        captchaVerifyViewModel.verifyByPhoneCaptcha(phone, captcha)
    }

    private fun resetByAccount() {
        val account = viewBinding.etAccount.text.toString()
        val captcha = viewBinding.etCaptcha.text.toString()
        if (!checkAccountInput(account, captcha)) {
            return
        }
        if (!NetWorkUtil.isConnectNet(context)) {
            ToastUtil.show(context, AccountStringRes.account_not_net)
            AccountEventTracker.trackEvent("ResetCaptchaVerifyFragment", "accountReset")
            return
        }
        // Uses the same mainland-phone test as requestAccountCaptcha, so an input that got an SMS
        // code is also verified as a phone.
        if (RegionUtils.isMainlandPhone(account)) {
            captchaVerifyViewModel.verifyByPhoneCaptcha(account, captcha)
        } else {
            captchaVerifyViewModel.verifyByEmailCaptcha(account, captcha)
        }
    }


    /**
     * Builds the ViewModel against the host activity's store; requireActivity is deferred inside a
     * lazy because it fails before the fragment is attached.
     */
    private fun createRequestViewModelLazy(sence: AccountSceneType): Lazy<VerifyCodeViewModel> {
        val ownerProducer = { requireActivity() }
        val ownerLazy = lazy(NONE) { ownerProducer() }

        return createViewModelLazy(
            viewModelClass = VerifyCodeViewModel::class,
            storeProducer = { ownerLazy.value.viewModelStore },
            extrasProducer = {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer = {
                VerifyCodeViewModel.SceneFactory(sence)
            }
        )
    }

    /**
     * Same lazy pattern as above, but the store is this fragment's own, so the ViewModel is
     * cleared with the fragment.
     */
    private fun createRetryViewModelLazy(): Lazy<AccountCaptchaVerifyViewModel> {
        val ownerProducer = { this }
        val ownerLazy = lazy(NONE) { ownerProducer() }

        return createViewModelLazy(
            viewModelClass = AccountCaptchaVerifyViewModel::class,
            storeProducer = { ownerLazy.value.viewModelStore },
            extrasProducer = {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer = {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: this.defaultViewModelProviderFactory
            }
        )
    }

    /**
     * Public hook for the host to focus the code field; it needs the view to exist because it
     * reads viewBinding.
     */
    fun focusCaptchaInput() {
        openKeyboard(viewBinding.etCaptcha)
    }
}
