package com.dratalor.accountui.ui.helper

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarHelper {

    /** 状态栏图标：lightBar 为 true 时用深色图标（浅色背景） */
    @JvmStatic
    fun setup(activity: Activity, lightBar: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = lightBar
    }
}

/**
 * 关闭页面并向上退出
 */
fun Activity.finishWithTopTransition() {
    finish()
    overridePendingTransition(0, android.R.anim.fade_out)
}
