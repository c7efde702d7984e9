package com.pelnemex.mvvmframework.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.pelnemex.mvvmframework.databinding.MvvmLoadingDialogBinding

/**
 * 加载框：进度条加一行可选的提示文字
 */
open class BaseLoadingDialog(context: Context) : Dialog(context) {

    protected val binding: MvvmLoadingDialogBinding = MvvmLoadingDialogBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    open fun setLoading(message: String?, isCancelable: Boolean, canceledOnTouchOutside: Boolean) {
        binding.tv.text = message
        binding.tv.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        setCancelable(isCancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }
}
