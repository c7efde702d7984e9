package com.pelnemex.auth.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelnemex.common.safeStartActivity

object AuthUtils {

    /**
     * 打开“如何绑定”帮助页（系统浏览器）；地址为空时不做任何事
     */
    @JvmStatic
    fun openBindingHelp(context: Context, title: String, url: String?, option: Any?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, title)
        context.safeStartActivity(intent)
    }
}
