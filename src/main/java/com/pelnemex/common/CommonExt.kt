@file:JvmName("CommonExt")

package com.pelnemex.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.Log

/**
 * 启动页面，找不到页面或启动失败时只记日志；非 Activity 的 context 自动加 NEW_TASK。
 */
fun Context.safeStartActivity(intent: Intent) {
    try {
        if (this !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } catch (e: Exception) {
        Log.e("safeStartActivity", "start activity fail: $intent", e)
    }
}

@JvmName("startActivitySafely")
fun safeStartActivity(context: Context, intent: Intent) = context.safeStartActivity(intent)

fun Int.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpToPx")
fun dp2px(dp: Int): Int = dp.dp2px()

fun Int.px2dp(): Int = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("pxToDp")
fun px2dp(px: Int): Int = px.px2dp()

fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

fun Boolean?.isTrue(default: Boolean = false): Boolean = this ?: default
