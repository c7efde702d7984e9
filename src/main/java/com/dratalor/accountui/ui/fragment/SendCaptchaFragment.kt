package com.dratalor.accountui.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.account.viewmodel.VerifyCodeViewModel
import com.pelnemex.common.network.NetWorkUtil
import com.pelnemex.common.util.ToastUtil
import com.pelnemex.mvvmframework.BaseFragment
import com.dratalor.account.main.databinding.WxaccountFragmentSendCaptchaBinding
import com.dratalor.accountui.AccountConfig
import com.dratalor.accountui.ui.activity.AccountCaptchaActivity
import com.dratalor.accountui.ui.activity.BaseAccountActivity
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.maskEmail
import com.dratalor.accountui.util.maskPhone
import com.zhy.http.okhttp.model.State

/**
 * 身份验证第一步：向账号（国内为手机号，海外为邮箱）发送验证码；发送成功由 viewModel.liveData 通知宿主
 */
class SendCaptchaFragment : BaseFragment() {

    private val account get() = requireArguments().getString("extra_account").orEmpty()
    private val isPhone = RegionUtils.isMainland()

    val viewModel: VerifyCodeViewModel by viewModels {
        VerifyCodeViewModel.SceneFactory(requireArguments().getSerializable("extra_scene") as AccountApi.AccountSceneType)
    }

    private val captchaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            val ticket = data?.getStringExtra("extra_captcha_ticket").orEmpty()
            if (result.resultCode == Activity.RESULT_OK && data?.getIntExtra("extra_captcha_ret", -1) == 0 && ticket.isNotBlank()) {
                viewModel.sendSmsCodeWithCaptcha(
                    account, AccountConfig.getCaptchaAppId().orEmpty(),
                    ticket = ticket, randStr = data.getStringExtra("extra_captcha_randstr").orEmpty()
                )
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WxaccountFragmentSendCaptchaBinding.inflate(inflater, container, false)
        binding.tvAccountHint.text = if (isPhone) account.maskPhone() else account.maskEmail()
        binding.tvSend.setOnClickListener { send() }
        viewModel.state.observe(viewLifecycleOwner) {
            val host = activity as? BaseAccountActivity<*>
            when (it) {
                is State.Loading -> host?.showLoadingDialog("", false)
                is State.Error -> {
                    host?.hideLoadingDialog()
                    ErrorHandler.handleStateError(requireContext(), it)
                }
                else -> host?.hideLoadingDialog()
            }
        }
        return binding.root
    }

    private fun send() {
        if (ClickGuard.isBlocked()) return
        if (!NetWorkUtil.isConnectNet(context)) {
            ToastUtil.show(context, AccountStringRes.account_not_net)
            return
        }
        when {
            !isPhone -> viewModel.sendEmailCode(account)
            AccountConfig.getCaptchaAppId().isNullOrBlank() -> viewModel.sendSmsCode(account)
            else -> captchaLauncher.launch(AccountCaptchaActivity.createIntent(requireContext()))
        }
    }

    override fun initData() {
    }

    companion object {
        fun newInstance(account: String, scene: AccountApi.AccountSceneType): SendCaptchaFragment {
            return SendCaptchaFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_account", account)
                    putSerializable("extra_scene", scene)
                }
            }
        }
    }
}
