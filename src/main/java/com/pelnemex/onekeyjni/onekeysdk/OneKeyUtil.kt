package com.pelnemex.onekeyjni.onekeysdk

import android.app.Activity
import android.app.Application
import android.content.Context

/**
 * 一键登录插件的入口（OneKeyHelper 通过反射调用）。本机号码未预取成功时，
 * 登录与绑定都走失败回调，由调用方改用普通登录、绑定页面。
 */
class OneKeyUtil {

    fun initSDK(application: Application) {}

    fun finishActivity() {}

    fun agreeAndLogin() {}

    fun isPrepared(): Boolean = prepared

    /** 预取本机号码；没有运营商一键登录服务可用时保持未准备好 */
    fun preparePhoneNumber() {}

    fun setCheckBoxValue(checked: Boolean) {
        checkBoxChecked = checked
    }

    fun setLoadingVisibility(visible: Boolean) {}

    fun getOperatorType(context: Context): String = ""

    fun startLogin(activity: Activity, isChecked: Boolean, isWelcomeClicked: Boolean, onLoadingFinish: () -> Unit,
                   onOneKeyFailure: () -> Unit, privacyCallback: (Int, Int) -> Unit) {
        checkBoxChecked = isChecked
        onLoadingFinish()
        onOneKeyFailure()
    }

    fun startBind(activity: Activity, oauthId: String, userId: String, token: String, haveMailBinding: Boolean,
                  haveMethodBinding: Boolean, onLoadingFinish: () -> Unit, onOneKeyFailure: () -> Unit,
                  privacyCallback: (Int, Int) -> Unit, onLoadingStatus: ((String, Map<String, String>) -> Unit)?) {
        onLoadingFinish()
        onOneKeyFailure()
    }

    companion object {
        @Volatile
        private var prepared = false
        @Volatile
        private var checkBoxChecked = false
    }
}
