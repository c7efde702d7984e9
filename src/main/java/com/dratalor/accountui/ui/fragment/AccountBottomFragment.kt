package com.dratalor.accountui.ui.fragment

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dratalor.accountui.ui.activity.AccountHostActivity

/**
 * 登录页底部弹框的公共设置：横屏时居中显示，可铺满宽度、点外部关闭、显示关闭按钮。
 * 弹框关闭时回调 onDismiss；宿主是透明的 AccountHostActivity 时一并关闭宿主。
 */
@Suppress("UNCHECKED_CAST")
abstract class AccountBottomFragment<T : AccountBottomFragment<T>> : DialogFragment() {

    private var landscape = false
    private var cancelOutside = true
    private var fullWidth = false
    protected var showClose = true
    private var onDismiss: (() -> Unit)? = null

    fun setLandscape(landscape: Boolean) = apply { this.landscape = landscape } as T

    fun setCancelOutside(cancel: Boolean) = apply { cancelOutside = cancel } as T

    fun setFullWidth(fullWidth: Boolean) = apply { this.fullWidth = fullWidth } as T

    fun setShowClose(show: Boolean) = apply { showClose = show } as T

    fun setOnDismissListener(listener: () -> Unit) = apply { onDismiss = listener } as T

    protected fun View.showIf(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(cancelOutside)
        dialog?.window?.apply {
            setGravity(if (landscape) Gravity.CENTER else Gravity.BOTTOM)
            setLayout(
                if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
        (activity as? AccountHostActivity)?.finish()
    }
}
