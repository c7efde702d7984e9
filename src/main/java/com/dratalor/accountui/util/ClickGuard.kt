package com.dratalor.accountui.util

import android.content.Context
import android.os.SystemClock
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.common.util.ToastUtil

/**
 * 防止连续点击：距上次放行不足 500 毫秒的点击被拦下，可提示“操作过于频繁”
 */
object ClickGuard {

    private var lastClickTime = 0L

    @JvmStatic
    @JvmOverloads
    fun isBlocked(context: Context? = null, showHint: Boolean = false): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 500) {
            if (showHint && context != null) ToastUtil.showSafe(context, AccountStringRes.account__request_too_fast)
            return true
        }
        lastClickTime = now
        return false
    }
}
