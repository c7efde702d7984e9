package com.dratalor.accountui.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnemex.auth.util.PrivacyPolicyUtil
import com.dratalor.account.main.databinding.WxaccountFragmentPrivacyBottomBinding

/**
 * 隐私协议确认弹框：“已阅读并同意 服务条款 和 隐私政策”，同意后回调 onAgree
 */
class PrivacyBottomFragment : AccountBottomFragment<PrivacyBottomFragment>() {

    private var showCancel = true
    private var onAgree: (() -> Unit)? = null

    fun setShowCancel(show: Boolean) = apply { showCancel = show }

    fun setOnAgreeListener(listener: () -> Unit) = apply { onAgree = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WxaccountFragmentPrivacyBottomBinding.inflate(inflater, container, false)
        PrivacyPolicyUtil.initPolicyText(requireContext(), binding.tvPolicy)
        binding.ivClose.showIf(showClose)
        binding.tvCancel.showIf(showCancel)
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvAgree.setOnClickListener {
            onAgree?.invoke()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = PrivacyBottomFragment()
    }
}
