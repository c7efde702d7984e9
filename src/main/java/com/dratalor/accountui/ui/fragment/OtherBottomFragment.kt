package com.dratalor.accountui.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnemex.auth.manager.DingTalkLoginManager
import com.pelnemex.auth.manager.QQLoginManager
import com.pelnemex.auth.manager.WechatLoginManager
import com.dratalor.account.main.databinding.WxaccountFragmentOtherBottomBinding
import com.dratalor.accountui.AccountConfig
import com.dratalor.accountui.ui.activity.AccountLoginActivity
import com.dratalor.accountui.util.ClickGuard
import com.dratalor.accountui.util.LoginSettings

/**
 * 其他登录方式弹框：验证码登录与已开启的第三方登录。未同意隐私协议时先弹协议确认，同意后再登录；
 * 选定方式后回调 onConfirm。
 */
class OtherBottomFragment : AccountBottomFragment<OtherBottomFragment>() {

    private var onConfirm: (() -> Unit)? = null

    fun setShowCloseButton(show: Boolean) = setShowClose(show)

    fun setOnConfirmListener(listener: () -> Unit) = apply { onConfirm = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WxaccountFragmentOtherBottomBinding.inflate(inflater, container, false)
        binding.ivClose.showIf(showClose)
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvLoginWechat.showIf(AccountConfig.isWechatEnabled)
        binding.tvLoginQq.showIf(AccountConfig.isQqEnabled)
        binding.tvLoginDingtalk.showIf(AccountConfig.isDingtalkEnabled)
        binding.tvLoginPhone.setOnClickListener { choose { AccountLoginActivity.start(it) } }
        binding.tvLoginWechat.setOnClickListener { choose { WechatLoginManager.startLogin(it) } }
        binding.tvLoginQq.setOnClickListener { choose { QQLoginManager.startLogin(it) } }
        binding.tvLoginDingtalk.setOnClickListener { choose { DingTalkLoginManager.startLogin(it) } }
        return binding.root
    }

    private fun choose(login: (Activity) -> Unit) {
        if (ClickGuard.isBlocked()) return
        val activity = activity ?: return
        val proceed = {
            onConfirm?.invoke()
            login(activity)
            dismissAllowingStateLoss()
        }
        if (LoginSettings.isPrivacyAgreed()) {
            proceed()
        } else {
            PrivacyBottomFragment.newInstance().setOnAgreeListener {
                LoginSettings.setPrivacyAgreed(true)
                proceed()
            }.show(parentFragmentManager, "")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = OtherBottomFragment()
    }
}
