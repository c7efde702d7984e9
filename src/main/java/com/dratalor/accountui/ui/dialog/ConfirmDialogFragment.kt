package com.dratalor.accountui.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dratalor.account.main.databinding.WxaccountDialogConfirmBinding

/**
 * 确认弹框：标题、副标题、正文，确认与取消按钮；未设置的文字不显示
 */
class ConfirmDialogFragment : DialogFragment() {

    private var title: String? = null
    private var subtitle: String? = null
    private var message: String? = null
    private var confirmText: String? = null
    private var onConfirm: (() -> Unit)? = null

    fun setTitle(title: String) = apply { this.title = title }

    fun setSubtitle(subtitle: String) = apply { this.subtitle = subtitle }

    fun setMessage(message: String) = apply { this.message = message }

    fun setContent(content: String) = setMessage(content)

    fun setConfirmText(text: String) = apply { confirmText = text }

    fun setOnConfirm(listener: () -> Unit) = apply { onConfirm = listener }

    fun setOnConfirmListener(listener: () -> Unit) = setOnConfirm(listener)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WxaccountDialogConfirmBinding.inflate(inflater, container, false)
        binding.tvTitle.showText(title)
        binding.tvSubtitle.showText(subtitle)
        binding.tvMessage.showText(message)
        confirmText?.let { binding.tvConfirm.text = it }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = ConfirmDialogFragment()

        @JvmStatic
        fun create() = newInstance()
    }
}

internal fun android.widget.TextView.showText(value: String?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}
