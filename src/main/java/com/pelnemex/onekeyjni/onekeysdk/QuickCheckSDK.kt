package com.pelnemex.onekeyjni.onekeysdk

import android.app.Activity
import android.app.Application
import com.chuanglan.shanyan_sdk.tool.b

/**
 * 一键登录 SDK 的实现。本构建不含运营商认证服务：初始化、预取号与拉起授权页都以失败回调结束，
 * 调用方随之改用手机号/验证码登录页面。
 */
class QuickCheckSDK : OneKeyLoginInterface {

    override fun initSDK(application: Application, callback: OneKeyLoginCallback?) {
        callback?.onFailure(CODE_UNAVAILABLE, MSG_UNAVAILABLE)
    }

    override fun loginPrepare(callback: OneKeyLoginCallback?) {
        callback?.onFailure(CODE_UNAVAILABLE, MSG_UNAVAILABLE)
    }

    override fun startLogin(
        activity: Activity,
        finishActivityWhenEnd: Boolean,
        portraitConfig: b,
        landscapeConfig: b,
        callback: OneKeyLoginCallback
    ) {
        callback.onFailure(CODE_UNAVAILABLE, MSG_UNAVAILABLE)
    }

    override fun finishActivity() {}

    companion object {
        private const val CODE_UNAVAILABLE = -1
        private const val MSG_UNAVAILABLE = "one-key login service unavailable"
    }
}
