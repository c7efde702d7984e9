/*
 * Drives QQ login through the Tencent SDK in two stages: a login that yields an access token and
 * open id, then a union-id request. loginListener stores the token and open id, sets them on the
 * Tencent instance and calls requestUserInfo. unionIdListener stores the union id and calls
 * startAuthLogin, whose applyQqParams passes all three plus appId to QqAuthLogin. The host
 * activity must call setOnActivityResult so the SDK can deliver the login result to loginListener.
 * A still-valid cached session skips the login stage.
 */
package com.pelnemex.auth.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.pelnemex.account.AccountSdk
import com.pelnemex.auth.thirdlogin.AuthLogin
import com.pelnemex.auth.thirdlogin.QqAuthLogin
import com.pelnemex.auth.util.AuthConfig
import com.pelnemex.common.isTrue
import com.tencent.connect.UnionInfo
import com.tencent.connect.common.Constants
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

object QQLoginManager : BaseLoginManager(QqAuthLogin()) {

    private lateinit var appId: String

    private var tencent: Tencent? = null
    private var openId: String? = null
    private var accessToken: String? = null
    private var unionId: String? = null

    //仅 展示登录界面
    private var showLoginOnly = false

    //是否可以进行后台登录
    private var allowBackgroundLogin = false

    //是否可以进行H5登录
    private var allowH5Login = false

    /**
     * The Tencent instance is created only when a QQ app id is configured; otherwise tencent stays
     * null and doPlatformLogin finishes the activity.
     */
    init {
        val shortcutAppId = AuthConfig.qqAppId
        if (!shortcutAppId.isNullOrEmpty()) {
            Log.d("QQLoginManager", "appId:$shortcutAppId")
            initTencentSdk(shortcutAppId)
        }
    }


    private fun initTencentSdk(appId: String) {
        try {
            this.appId = appId
            val packageName = AccountSdk.getContext().packageName
            Log.d("QQLoginManager", "initTencentSDK packageName:$packageName")
            // The third argument is the file provider authority, built as the app's package name
            // plus ".fileprovider".
            tencent = Tencent.createInstance(appId, AccountSdk.getContext(), "$packageName.fileprovider")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun setAndCheckAuthLoginParam(authLogin: AuthLogin): Boolean {
        return applyQqParams(authLogin as QqAuthLogin)
    }

    override fun doPlatformLogin(activity: Activity) {
        // With no SDK instance, the calling activity is closed and no login callback is sent.
        if (tencent == null) {
            activity.finish()
            return
        }
        // While the SDK holds a valid session, the stored token and open id are reused and the
        // flow goes straight to the union-id request; if either is null, nothing further happens.
        if (tencent?.isSessionValid.isTrue()) {
            tencent?.accessToken?.let { token ->
                accessToken = token
                tencent?.openId?.let { id ->
                    openId = id
                    Log.d("QQLoginManager", "sdk 登录成功")
                    requestUserInfo(activity)
                }
            }
        } else {
            val params: MutableMap<String, Any> = HashMap()
            //仅 展示登录界面
            if (showLoginOnly) {
                // 使用移动端横屏登录
                params[Constants.KEY_RESTORE_LANDSCAPE] = true
            }
            // 获取用户信息和其他资源
            params[Constants.KEY_SCOPE] = "all"
            params[Constants.KEY_QRCODE] = allowBackgroundLogin
            params[Constants.KEY_ENABLE_SHOW_DOWNLOAD_URL] = allowH5Login
            tencent?.login(
                activity, loginListener, params
            )
        }
    }

    /**
     * Builds the union-id request from the SDK's current token, so it must run after the access
     * token and open id are set on tencent.
     */
    private fun requestUserInfo(context: Context?) {
        val unionInfo =
            UnionInfo(context, tencent?.qqToken)
        unionInfo.getUnionId(unionIdListener)
    }

    private val unionIdListener: QqLoginListener = object : QqLoginListener() {
        override fun onComplete(response: JSONObject) {
            try {
                // getString throws when "unionid" is absent, which lands in the catch as a
                // failure; an empty value stops the flow without a callback.
                unionId = response.getString("unionid")
                Log.d("QQLoginManager", "onComplete unionid:$unionId")
                if (!TextUtils.isEmpty(unionId)) {
                    Log.d("QQLoginManager", "unionInfo get over!")
                    startAuthLogin()
                }
            } catch (e: Exception) {
                doOnFailureCallback(e.toString(), e.message)
            }
        }
    }

    /**
     * All three values must be non-null and non-empty; with any one missing it returns false and
     * startAuthLogin reports AccountIsNull.
     */
    fun applyQqParams(authLogin: QqAuthLogin): Boolean {
        accessToken?.let { token ->
            if (token.isNotEmpty()) {
                unionId?.let { uid ->
                    if (uid.isNotEmpty()) {
                        openId?.let { oid ->
                            if (oid.isNotEmpty()) {
                                authLogin.setAuthParams(token, appId, uid, oid)
                                return true
                            }
                        }
                    }
                }

            }
        }
        return false
    }


    fun setOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored here.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(
                requestCode, resultCode,
                data, loginListener
            )
        }
    }

    private val loginListener: QqLoginListener = object : QqLoginListener() {
        override fun onComplete(response: JSONObject) {
            try {
                // Each getString throws if its key is missing, turning a partial response into a
                // failure; expires_in is only checked and passed to the SDK, not kept.
                accessToken = response.getString("access_token")
                Log.d("QQLoginManager", "onComplete qqToken received")
                val expires = response.getString("expires_in")
                Log.d("QQLoginManager", "onComplete expires:$expires")
                openId = response.getString("openid")
                Log.d("QQLoginManager", "onComplete openId:$openId")

                // If any of the three values is empty, the method ends without calling
                // requestUserInfo or any callback.
                if (!TextUtils.isEmpty(accessToken)
                    && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)
                ) {
                    Log.d("QQLoginManager", "登录成功")
                    tencent?.setAccessToken(accessToken, expires)
                    tencent?.setOpenId(openId)
                    requestUserInfo(AccountSdk.getContext())
                }
            } catch (e: Exception) {
                doOnFailureCallback(e.toString(), e.message)
            }
        }
    }

    /**
     * Base for both listeners: a null or empty response becomes an AccountIsNull failure, and any
     * other response is cast to JSONObject and handed to the subclass's onComplete. Cancel and
     * error map to the shared callbacks, with the error using the SDK's detail as its code.
     */
    abstract class QqLoginListener : DefaultUiListener() {
        override fun onComplete(response: Any?) {
            when (response) {
                null -> {
                    doOnAccountIsNullCallback()
                    return
                }
                else -> {
                    val jsonResponse = response as JSONObject
                    if (jsonResponse.length() == 0) {
                        doOnAccountIsNullCallback()
                        return
                    }
                    Log.d("QQLoginManager", "onComplete")
                    onComplete(jsonResponse)
                }
            }
        }

        abstract fun onComplete(response: JSONObject)

        override fun onCancel() {
            Log.e("QQLoginManager", "onCancel")
            doOnCancelCallback()
        }

        override fun onError(e: UiError?) {
            Log.e("QQLoginManager", "onError error:" + e?.errorDetail)
            doOnFailureCallback(e?.errorDetail, e?.errorMessage)
        }

    }


}
