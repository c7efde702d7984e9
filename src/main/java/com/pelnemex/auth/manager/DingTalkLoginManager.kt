/*
 * Drives DingTalk login. doPlatformLogin sends an auth request to the installed DingTalk app, and
 * setOnActivityResult reads the returned auth code. The shared startAuthLogin step then passes
 * that code to DingTalkAuthLogin, with authCode holding it between the two steps.
 */
package com.pelnemex.auth.manager

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.IDDShareApi
import com.android.dingtalk.share.ddsharemodule.message.SendAuth
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.auth.thirdlogin.AuthLogin
import com.pelnemex.auth.thirdlogin.DingTalkAuthLogin
import com.pelnemex.auth.util.AuthConfig

//DD授权登录管理器
object DingTalkLoginManager : BaseLoginManager(DingTalkAuthLogin()) {

    //用户授权码
    private var authCode: String? = null

    override fun setAndCheckAuthLoginParam(authLogin: AuthLogin): Boolean {
        return applyAuthCode(authLogin as DingTalkAuthLogin)
    }

    override fun doPlatformLogin(activity: Activity) {
        Log.d("DingTalkLoginManager", "doPlatformLogin")
        val message = SendAuth.Req()
        message.scope = "sns_login"
        message.state = "test"
        // If DingTalk is missing, or its supported API level is below what the request needs, the
        // user gets a toast and the method returns without notifying authLogin.
        val mDDShareApi: IDDShareApi = DDShareApiFactory.createDDShareApi(activity, AuthConfig.dingTalkAppId, false)
        if (!mDDShareApi.isDDAppInstalled) {
            Toast.makeText(activity, AccountStringRes.account__no_install_ding_talk, Toast.LENGTH_SHORT).show()
            return
        }
        if (message.getSupportVersion() > mDDShareApi.ddSupportAPI) {
            Toast.makeText(activity, "钉钉版本过低，不支持登录授权", Toast.LENGTH_SHORT).show()
            return
        }
        mDDShareApi.sendReq(message)
    }


    //授权码登录
    fun applyAuthCode(authLogin: DingTalkAuthLogin): Boolean {
        // Only null is rejected here; empty codes never reach this point because
        // setOnActivityResult stops on them first.
        authCode?.let {
            authLogin.setAuthCode(it)
            return true
        }
        return false
    }

    fun setOnActivityResult(requestCode: Int, resultCode: Int, message: Intent?) {
        Log.d("setOnActivityResult", "doPlatformLogin")
        // requestCode is not checked. Any non-OK result counts as a cancel, and an OK result with
        // an empty code becomes a failure whose error code is the result code as text.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (message != null) {
                    authCode = message.getStringExtra("extra_code_key")
                    if (authCode.isNullOrEmpty()) {
                        //get wrong
                        doOnFailureCallback(resultCode.toString(), message.getStringExtra("extra_error_message_key"))
                        return
                    }
                    startAuthLogin()
                } else
                    doOnFailureCallback(resultCode.toString(), "message is null")
            }
            else -> doOnCancelCallback()
        }
    }
}
