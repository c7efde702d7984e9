/*
 * Shows a screen where the user enters a verification code sent to their phone or email and
 * submits it. The region check in isPhone is made once per instance and picks the channel for the
 * hint text, the code send and the verify call. newInstance packs the user id, account, token and
 * scene into arguments, and handleArguments reads them back. initUI uses account and scene, so
 * they must be set before it runs. A successful code send starts a countdown that locks the
 * get-code button, and the loading and error states of both view models drive the host activity's
 * dialog and error handling.
 */
package com.dratalor.accountui.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.account.viewmodel.AccountVerifyViewModel
import com.pelnemex.account.viewmodel.VerifyCodeViewModel
import com.pelnemex.common.StringUtil
import com.pelnemex.common.network.NetWorkUtil
import com.pelnemex.common.util.ToastUtil
import com.pelnemex.mvvmframework.BaseFragment
import com.dratalor.account.main.ColorIdRes
import com.dratalor.account.main.databinding.WxaccountFragmentSafetyVerifyBinding
import com.dratalor.accountui.AccountConfig
import com.dratalor.accountui.ui.activity.AccountCaptchaActivity
import com.dratalor.accountui.ui.activity.AccountSafetyVerifyActivity
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.maskEmail
import com.dratalor.accountui.util.maskPhone
import com.dratalor.accountui.util.setOnDoneAction
import com.zhy.http.okhttp.model.State

class SafetyVerifyFragment : BaseFragment() {

    private lateinit var viewBinding: WxaccountFragmentSafetyVerifyBinding
    /**
     * Runs the actual verification; only its Error state is observed in this class.
     */
    val viewModel: AccountVerifyViewModel by viewModels()
    /**
     * Created in initUI with a scene-specific factory, so the click listeners and captcha callback
     * depend on initUI having run first.
     */
    lateinit var captchaViewModel: VerifyCodeViewModel
    private lateinit var userId: String
    private lateinit var account: String
    private lateinit var token: String
    private lateinit var scene: AccountApi.AccountSceneType
    /**
     * Fixed at construction; true routes everything through phone/SMS, false through email.
     */
    private val isPhone = RegionUtils.isMainland()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val captchaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK || !isPhone) return@registerForActivityResult
            val data = result.data
            // A missing intent or extra gives -1, so the SMS is only sent when ret is exactly 0
            // and the ticket is non-blank.
            val ret = data?.getIntExtra("extra_captcha_ret", -1) ?: -1
            val ticket = data?.getStringExtra("extra_captcha_ticket").orEmpty()
            val randstr = data?.getStringExtra("extra_captcha_randstr").orEmpty()
            val appId = AccountConfig.getCaptchaAppId() ?: ""
            if (ret == 0 && ticket.isNotBlank()) {
                captchaViewModel.sendSmsCodeWithCaptcha(account, appId, ticket = ticket, randStr = randstr)
            }
        }

    /**
     * Checks run in order: click guard, then network, then the channel-specific send.
     */
    private val captchaGetListener = View.OnClickListener { _ ->
        if (ClickGuard.isBlocked()) return@OnClickListener
        if (!NetWorkUtil.isConnectNet(context)) {
            ToastUtil.show(context, AccountStringRes.account_not_net)
            return@OnClickListener
        }
        // The captcha screen opens only when a captcha app id is configured; otherwise the SMS
        // code is requested directly.
        if (isPhone) {
            val appId = AccountConfig.getCaptchaAppId()
            if (!appId.isNullOrBlank()) {
                captchaLauncher.launch(AccountCaptchaActivity.newIntent(requireContext()))
                return@OnClickListener
            }
            captchaViewModel.sendSmsCode(account)
        } else {
            captchaViewModel.sendEmailCode(account)
        }
    }

    // 点击验证
    private val verifyListener = View.OnClickListener { _ ->
        if (ClickGuard.isBlocked(context, true)) {
            ToastUtil.showSafe(context, AccountStringRes.account__request_too_fast)
        } else {
            val captcha = viewBinding.etCaptcha.text.toString()
            // Empty input is checked before format so it gets its own message.
            if (TextUtils.isEmpty(captcha)) {
                ToastUtil.showSafe(context, AccountStringRes.account_captcha_empty)
            } else if (!StringUtil.isValidCaptcha(captcha)) {
                ToastUtil.showSafe(context, AccountStringRes.account_captcha_error)
            } else {
                if (!NetWorkUtil.isConnectNet(context)) {
                    ToastUtil.show(context, AccountStringRes.account_not_net)
                } else {
                    // Both calls take the same arguments; only the channel differs.
                    if (isPhone) {
                        viewModel.verifyPhone(userId, token, account, captcha, scene)
                    } else {
                        viewModel.verifyEmail(userId, token, account, captcha, scene)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = WxaccountFragmentSafetyVerifyBinding.inflate(inflater)
        // 初始化UI
        initUI()
        return viewBinding.root
    }

    override fun handleArguments(arguments: Bundle?) {
        // Missing string extras become empty strings instead of null.
        userId = arguments?.getString("extra_user_id", "") ?: ""
        account = arguments?.getString("extra_account", "") ?: ""
        token = arguments?.getString("extra_token", "") ?: ""
        // Reads the scene back under the same key that newInstance used with putSerializable.
        scene = arguments?.getSerializable("extra_scene") as AccountApi.AccountSceneType
    }

    override fun initData() {

    }

    /**
     * 初始化UI
     */
    private fun initUI() {
        if (isPhone) {
            // For example, the hint is the code-sent string, one space, then the masked phone
            // number.
            viewBinding.tvAccountHint.text = "${getString(AccountStringRes.account_center_verifyCodeHasSent)} ${maskPhone(account)}"
        } else {
            viewBinding.tvAccountHint.text = "${getString(AccountStringRes.account_center_verifyCodeHasSent)} ${maskEmail(account)}"
        }
        viewBinding.tvCaptchaGet.setOnClickListener(captchaGetListener)
        // The keyboard done action clicks the verify button, so both paths go through the same
        // validation in verifyListener.
        viewBinding.etCaptcha.setOnDoneAction { viewBinding.tvVerify.performClick() }
        viewBinding.tvVerify.setOnClickListener(verifyListener)
        viewBinding.etCaptcha.setHintTextColor(resources.getColor(ColorIdRes.account__gray_8C8B99_50))

        // 监听验证码发送成功/错误事件
        val captchaFactory = VerifyCodeViewModel.SceneFactory(scene)
        // Scoped to this fragment through ViewModelProvider(this), with the factory supplying the
        // scene.
        captchaViewModel = ViewModelProvider(this, captchaFactory).get(VerifyCodeViewModel::class.java)

        // Any emission is treated as a successful send: it shows a toast and starts the countdown.
        captchaViewModel.liveData.observe(viewLifecycleOwner, Observer {
            ToastUtil.show(AccountSdk.getContext(), AccountStringRes.account_bind_captcha_success)
            captchaViewModel.startCountdown()
        })

        // For example, 30 shows "30s" and the button is not clickable; any negative value restores
        // the resend text and makes it clickable again.
        captchaViewModel.countdown.observe(viewLifecycleOwner, Observer { second ->
            viewBinding.tvCaptchaGet.isClickable = second < 0
            viewBinding.tvCaptchaGet.text = if (second < 0)
                getString(AccountStringRes.account_center_resentVerifyCode) else "${second}s"
        })

        captchaViewModel.state.observe(viewLifecycleOwner, Observer {
            // Loading dialogs appear only when the host is AccountSafetyVerifyActivity; with any
            // other host the safe cast gives null and they are skipped.
            val activity = activity as? AccountSafetyVerifyActivity
            when (it) {
                is State.Loading -> {
                    activity?.showLoadingDialog("", false)
                }
                is State.Error -> {
                    activity?.hideLoadingDialog()
                    // Uses the SDK context rather than the fragment's, so error handling does not
                    // depend on the fragment still being attached.
                    ErrorHandler.handleStateError(AccountSdk.getContext(), it)
                }
                else -> {
                    activity?.hideLoadingDialog()
                }
            }
        })

        // Only errors from verification are handled here, and only while the fragment still has a
        // context.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is State.Error -> {
                    context?.let { c ->
                        ErrorHandler.handleStateError(c, it)
                    }
                }
            }
        })
    }

    companion object {
        /**
         * The argument keys must match the ones read in handleArguments.
         */
        fun newInstance(userId: String, account: String, token: String, scene: AccountApi.AccountSceneType): SafetyVerifyFragment {
            return SafetyVerifyFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_user_id", userId)
                    putString("extra_account", account)
                    putString("extra_token", token)
                    putSerializable("extra_scene", scene)
                }
            }
        }
    }
}
