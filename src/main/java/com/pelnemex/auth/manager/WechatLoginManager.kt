package com.pelnemex.auth.manager

import android.app.Activity
import android.widget.Toast
import com.pelnemex.auth.thirdlogin.AuthLogin
import com.pelnemex.auth.thirdlogin.WechatAuthLogin
import com.pelnemex.auth.util.AuthConfig
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录：拉起微信授权，授权码由 WXEntryBaseActivity 带回
 */
object WechatLoginManager : BaseLoginManager(WechatAuthLogin()) {

    private var authCode: String? = null

    override fun setAndCheckAuthLoginParam(authLogin: AuthLogin): Boolean {
        val code = authCode
        if (code.isNullOrEmpty()) return false
        (authLogin as WechatAuthLogin).setCode(code)
        return true
    }

    override fun doPlatformLogin(activity: Activity) {
        val api = WXAPIFactory.createWXAPI(activity, AuthConfig.wechatAppId, false)
        if (!api.isWXAppInstalled) {
            Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show()
            logining = false
            return
        }
        api.registerApp(AuthConfig.wechatAppId)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        api.sendReq(req)
    }

    /** 微信授权结果：errCode 0 为同意，-2 为取消 */
    fun onAuthResult(errCode: Int, code: String?, message: String?) {
        logining = false
        when (errCode) {
            0 -> {
                authCode = code
                startAuthLogin()
            }
            -2 -> doOnCancelCallback()
            else -> doOnFailureCallback(errCode.toString(), message)
        }
    }
}
