/*
 * Drives Facebook login through the SDK's LoginManager. The object registers one callback when
 * first used, and doPlatformLogin opens the read-permission login. setOnActivityResult forwards
 * results to callbackManager, which calls FacebookLoginCallback. A success stores the access token
 * and enters startAuthLogin, which hands it to FacebookAuthLogin.
 */
package com.pelnemex.auth.manager

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.pelnemex.auth.thirdlogin.AuthLogin
import com.pelnemex.auth.thirdlogin.FacebookAuthLogin
import com.pelnemex.common.logger.Logger
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

object FacebookLoginManager : BaseLoginManager(FacebookAuthLogin()) {
    //Facebook 的访问令牌
    private var accessToken: String? = null

    //管理回调
    private val callbackManager = CallbackManager.Factory.create()

    init {
        registerCallback()
    }

    /**
     * void onSuccess();//验证成功
     * void onCancel();//取消验证
     * void onError(FacebookException error);//验证失败
     */
    class FacebookLoginCallback : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult) {
            handleLoginResult(loginResult)
        }

        private fun handleLoginResult(loginResult: LoginResult) {
            accessToken = loginResult.accessToken.token
            startAuthLogin()
        }

        override fun onCancel() {
            doOnCancelCallback()
        }

        override fun onError(exception: FacebookException) {
            doOnFailureCallback(exception.toString(), exception.message)
        }

    }

    /**
     * 注册回调函数
     */
    private fun registerCallback() {
        // Any error while registering is printed and swallowed, so creating the object still
        // succeeds.
        try {
            LoginManager.getInstance()
                .registerCallback(callbackManager, FacebookLoginCallback())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 唤起账号登录
     */
    override fun doPlatformLogin(activity: Activity) {
        // Nothing happens for activities that are not a ComponentActivity. Logging out first drops
        // any cached Facebook session, and the "rerequest" auth type asks again for permissions
        // that were previously declined.
        if (activity is ComponentActivity) {
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().setAuthType("rerequest")
            LoginManager.getInstance().logInWithReadPermissions(
                activity,
                callbackManager,
                listOf("public_profile")
            )
        }
    }

    override fun setAndCheckAuthLoginParam(authLogin: AuthLogin): Boolean {
        return applyAccessToken(authLogin as FacebookAuthLogin)
    }

    fun applyAccessToken(authLogin: FacebookAuthLogin): Boolean {
        // A null or empty token both fail this check, which startAuthLogin turns into an
        // AccountIsNull failure.
        accessToken?.let {
            if (it.isNotEmpty()) {
                authLogin.setAccessToken(it)
                return true
            }
        }
        return false
    }

    /**
     * 响应登录结果
     */
    fun setOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Exceptions from the SDK here are logged and otherwise ignored.
        try {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        } catch (exception: Exception) {
            Logger.e(exception, "FacebookLoginManager setOnActivityResult error 没接入facebook的就不用管")
        }
    }
}
