package com.dratalor.accountui.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dratalor.account.main.databinding.WxaccountDialogBindBinding

/**
 * “账号已被绑定”弹框：说明文字、“如何绑定”入口（没有帮助信息时隐藏）与确认按钮。
 * 确认即放弃本次绑定；弹框关闭时（含确认、关闭按钮）回调 onClose。
 */
class BindDialogFragment : DialogFragment() {

    private var message: String? = null
    private var showHowBind = true
    private var onConfirm: (() -> Unit)? = null
    private var onHowBind: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    fun setMessage(message: String) = apply { this.message = message }

    fun setDisplayText(text: String) = setMessage(text)

    fun setBindInfo(info: String) = setMessage(info)

    fun setShowCancel(show: Boolean) = apply { showHowBind = show }

    fun setSolutionEmpty(empty: Boolean) = setShowCancel(!empty)

    fun setBindPhoneEmpty(empty: Boolean) = setShowCancel(!empty)

    fun setOnConfirm(listener: () -> Unit) = apply { onConfirm = listener }

    fun setOnFailListener(listener: () -> Unit) = setOnConfirm(listener)

    fun setOnCancel(listener: () -> Unit) = apply { onHowBind = listener }

    fun setOnSolutionListener(listener: () -> Unit) = setOnCancel(listener)

    fun setOnHowBindListener(listener: () -> Unit) = setOnCancel(listener)

    fun setOnCloseListener(listener: () -> Unit) = apply { onClose = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WxaccountDialogBindBinding.inflate(inflater, container, false)
        binding.tvMessage.showText(message)
        binding.tvHowBind.visibility = if (showHowBind) View.VISIBLE else View.GONE
        binding.tvHowBind.setOnClickListener { onHowBind?.invoke() }
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvConfirm.setOnClickListener {
            onConfirm?.invoke()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose?.invoke()
    }

    companion object {
        @JvmStatic
        fun newInstance() = BindDialogFragment()
    }
}
