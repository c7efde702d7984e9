package com.pelnemex.onekeyjni.onekeysdk

import android.app.Activity
import android.app.Application
import com.chuanglan.shanyan_sdk.tool.b

/**
 * 运营商一键登录 SDK 的接入接口
 */
interface OneKeyLoginInterface {
    fun initSDK(application: Application, callback: OneKeyLoginCallback?)

    /** 预取号 */
    fun loginPrepare(callback: OneKeyLoginCallback?)

    /** 拉起授权页；portraitConfig、landscapeConfig 为竖屏与横屏界面配置 */
    fun startLogin(
        activity: Activity,
        finishActivityWhenEnd: Boolean,
        portraitConfig: b,
        landscapeConfig: b,
        callback: OneKeyLoginCallback
    )

    /** 关闭授权页 */
    fun finishActivity()
}
