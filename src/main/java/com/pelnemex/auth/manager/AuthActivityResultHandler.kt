package com.pelnemex.auth.manager

import android.content.Intent

/**
 * 把页面收到的 onActivityResult 交给各个第三方登录（各自按请求码认领）
 */
object AuthActivityResultHandler {

    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        GoogleLoginManager.setOnActivityResult(requestCode, resultCode, data)
        FacebookLoginManager.setOnActivityResult(requestCode, resultCode, data)
        QQLoginManager.setOnActivityResult(requestCode, resultCode, data)
        DingTalkLoginManager.setOnActivityResult(requestCode, resultCode, data)
    }
}
