/*
 * Base for the account screens. Before the framework's onCreate it enables edge-to-edge drawing
 * with dark status and navigation icons, and it locks phones to portrait while leaving tablets
 * free. After that it installs an insets listener on the binding root. Each side's inset is
 * captured once and passed to the overridable onWindowInsetsApplied, which by default pads the
 * root. Showing the loading dialog is delayed by one second and cancelled on hide, so short
 * operations never show it.
 */
package com.dratalor.accountui.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.pelnemex.account.utils.DeviceUtils
import com.pelnemex.mvvmframework.BaseViewBindingActivity
import com.pelnemex.mvvmframework.dialog.BaseLoadingDialog
import com.dratalor.accountui.ui.dialog.LoadingDialog

abstract class BaseAccountActivity<T : ViewBinding> : BaseViewBindingActivity<T>() {
    // 延迟显示加载框，隐藏时取消
    private var runnable: Runnable? = null
    /**
     * Posted runnables run directly; the callback returning true only consumes plain messages
     * without their own callback.
     */
    private val handler = Handler(Looper.getMainLooper()) { true }

    /**
     * Zero means not yet captured, and the insets listener fills these in.
     */
    protected var insetsTop = 0
    protected var insetsBottom = 0

    protected open fun onWindowInsetsApplied(insets: Insets) {
        viewBinding.root.setPadding(
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        ) // 设置根布局 padding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window style is set up ahead of the framework's own
        // setup.
        enableEdgeToEdge(navigationBarStyle = SystemBarStyle.auto(0, 0))
        // 强制设置状态栏图标黑色
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true // 状态栏图标黑色
        // 强制设置导航栏图标黑色
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true

        requestedOrientation =
            if (DeviceUtils.isTablet(this)) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        initWindowInsets()
    }

    protected var insetsLeft = 0
    protected var insetsRight = 0
    private fun initWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            // Each side keeps its first nonzero value. If top arrives as 80 and later as 0, it
            // stays 80, so the padding never shrinks or follows later changes.
            if (insetsLeft == 0) insetsLeft = systemBarsInsets.left
            if (insetsTop == 0) insetsTop = systemBarsInsets.top
            if (insetsRight == 0) insetsRight = systemBarsInsets.right
            if (insetsBottom == 0) insetsBottom = systemBarsInsets.bottom
            onWindowInsetsApplied(
                Insets.of(
                    insetsLeft,
                    insetsTop,
                    insetsRight,
                    insetsBottom
                )
            )
            // Insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    /**
     * The runnable is built once and keeps the first call's message and flags. Showing at 0 ms and
     * hiding at 500 ms removes the runnable before it runs, so nothing appears.
     */
    override fun showLoadingDialog(message: String?, isCancelable: Boolean, canceledOnTouchOutside: Boolean) {
        if (runnable == null) {
            runnable = Runnable {
                super.showLoadingDialog(message, isCancelable, canceledOnTouchOutside)
            }
        }
        runnable?.let {
            handler.postDelayed(it, 1000)
        }
    }

    override fun initLoadingDialog(message: String?, isCancelable: Boolean, canceledOnTouchOutside: Boolean): BaseLoadingDialog {
        val dialog = LoadingDialog(this)
        dialog.setLoading(message, true, canceledOnTouchOutside)
        return dialog
    }

    override fun hideLoadingDialog() {
        // Also cancels a delayed show that has not run yet.
        super.hideLoadingDialog()
        runnable?.let {
            handler.removeCallbacks(it)
        }
    }
}
