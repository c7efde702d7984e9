/*
 * Defines the shared third-party login flow. startLogin stores an optional interceptor and lets
 * the subclass open the platform login in doPlatformLogin. The subclass's result handler saves the
 * credential and calls startAuthLogin, which copies it into authLogin through
 * setAndCheckAuthLoginParam. Cancels and failures go to authLogin's notify methods.
 */
package com.pelnemex.auth.manager

import android.app.Activity
import android.util.Log
import com.pelnemex.auth.thirdlogin.AuthLogin

abstract class BaseLoginManager(val authLogin: AuthLogin) {


    // 登录中
    var logining = false

    //拦截
    private var loginInterceptor: ((platform: String, params: Map<String, String>) -> Unit?)? = null

    abstract fun setAndCheckAuthLoginParam(authLogin: AuthLogin): Boolean

    abstract fun doPlatformLogin(activity: Activity)

    /**
     * A missing credential yields an "AccountIsNull" failure; otherwise an interceptor, if set,
     * receives the platform and params in place of authLogin.login().
     */
    fun startAuthLogin() {
        Log.d("WXBaseLoginManager", "startAuthLogin")
        if (!setAndCheckAuthLoginParam(authLogin)) {
            doOnAccountIsNullCallback()
        } else {
            val interceptor = loginInterceptor
            if (interceptor != null) {
                interceptor(authLogin.getPlatform(), authLogin.getParams())
                return
            }
            authLogin.login()
        }
    }


    /**
     * A null function clears any interceptor left from an earlier call.
     */
    open fun startLogin(activity: Activity, function: ((platform: String, params: Map<String, String>) -> Unit?)? = null) {
        if (activity.isFinishing) return
        loginInterceptor = function
        logining = true
        doPlatformLogin(activity)
    }


    fun doOnFailureCallback(errorCode: String?, message: String?) {
        Log.d("WXBaseLoginManager", "doOnFailureCallback response:$errorCode")
        authLogin.notifyFailure(errorCode, message)
    }


    fun doOnAccountIsNullCallback() {
        doOnFailureCallback("AccountIsNull", "get sdk account is null")
    }

    fun doOnCancelCallback() {
        authLogin.notifyCancel()
    }

}
