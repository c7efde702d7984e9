/*
 * A singleton that drives one-key phone login through a QuickCheckSDK-backed OneKeyLoginInterface
 * and the BaseLoginManager start flow it inherits. Each start method first stores or clears the
 * portrait and landscape UI configs and then calls the base startLogin. doPlatformLogin opens the
 * SDK page with those configs and saves the token from a successful result.
 * setAndCheckAuthLoginParam copies that saved token into the QuickAuthLogin parameter. The token,
 * configs and flags are mutable fields shared by every caller. init hands the application to the
 * SDK and closes the SDK page on LoginSuccess account events.
 */
package com.pelnemex.onekeyjni.onekeysdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import com.pelnemex.account.event.AccountEvent
import com.pelnemex.account.manager.AccountEventBus
import com.pelnemex.auth.manager.BaseLoginManager
import com.pelnemex.auth.thirdlogin.AuthLogin
import com.pelnemex.auth.thirdlogin.QuickAuthLogin
import com.chuanglan.shanyan_sdk.tool.b
import org.json.JSONObject

object WXOneKeyLoginManager : BaseLoginManager(QuickAuthLogin()) {
    private const val TAG = "WXOneKeyLoginManager"

    // 仅供 oneKeySDK 使用的uiconfig
    private var uiPortraitConfig: b? = null
    /**
     * A null value here makes doPlatformLogin build a default config from isCheckboxChecked and
     * isOnlyPhoneLogin.
     */
    private var uiLandscapeConfig: b? = null
    // 只供该沉浸式配置使用的 token
    var token: String? = null
    /**
     * Read only when a default config is built, so it has no effect once custom configs are set.
     */
    var isCheckboxChecked = false
    var isOnlyPhoneLogin = false

    var oneKeyPrepare = false

    /**
     * Passed straight to the SDK's startLogin.
     */
    var finishActivityWhenEnd = false
    /**
     * When true, each LoginSuccess event reaching the observer registered in init closes the SDK
     * page.
     */
    var finishActivityWhenLoginSuccess = true

    // 一键登录 SDK
    private val loginSDK: OneKeyLoginInterface = QuickCheckSDK()

    /**
     * 初始化一键登录 SDK
     */
    fun init(application: Application, callback: OneKeyLoginCallback? = null) {
        loginSDK.initSDK(application, callback)

        // 监听 eventbus 事件，判断登录成功，主动关闭一键登录页面
        AccountEventBus.observeForever(Observer<AccountEvent> { event ->
            if (event is AccountEvent.LoginSuccess) {
                if (finishActivityWhenLoginSuccess) {
                    finishActivity()
                }
            }
        })
    }

    /**
     * 预取号
     */
    fun loginPrepare(callback: OneKeyLoginCallback? = null) {
        loginSDK.loginPrepare(callback)
    }

    /**
     * 开始一键登录
     */
    override fun doPlatformLogin(activity: Activity) {
        // Custom configs win; otherwise the defaults are rebuilt on every call from the current
        // flags.
        val portraitConfig = uiPortraitConfig ?: getDefaultUIConfig(isCheckboxChecked,isOnlyPhoneLogin)
        val landscapeConfig = uiLandscapeConfig ?: getLandscapeDefaultUIConfig(isCheckboxChecked,isOnlyPhoneLogin)
        loginSDK.startLogin(
            activity,
            finishActivityWhenEnd,
            portraitConfig,
            landscapeConfig,
            object : OneKeyLoginCallback {
                override fun onFailure(code: Int, msg: String?) {
                    // Code 1011 is handled as a cancel, so only the cancel callback runs and
                    // loginStatusListener is not told.
                    if (code == 1011) {
                        doOnCancelCallback()
                    } else {
                        doOnFailureCallback(code.toString(), msg)
                        loginStatusListener?.onFail(code, msg)
                    }
                }

                override fun onSuccess(result: String) {
                    // Both configs are handled whichever screen orientation was in use.
                    portraitConfig.q0().cancel()
                    landscapeConfig.q0().cancel()
                    // optString returns an empty string when the key is missing, and
                    // setAndCheckAuthLoginParam then returns false. A result that is not valid
                    // JSON makes JSONObject throw.
                    this@WXOneKeyLoginManager.token = JSONObject(result).optString("token")
                    Log.d(TAG, "startLogin onSuccess")
                    // The token is stored first so that setAndCheckAuthLoginParam can read it
                    // during the server login.
                    startAuthLogin() //向服务器发起登录

                    // The listener is told as soon as startAuthLogin returns, not after a server
                    // reply handled here.
                    loginStatusListener?.onSuccess()
                }
            })
    }


    fun setOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * 结束上一个 activity 页面。 一般用于登录成功后关闭包含一键登录的activity
     */
    fun finishActivity() {
        loginSDK.finishActivity()
    }

    override fun setAndCheckAuthLoginParam(loginParam: AuthLogin): Boolean {
        // A parameter that is not a QuickAuthLogin makes this cast throw ClassCastException.
        return setAndCheckAuthLoginParam(loginParam as QuickAuthLogin)
    }

    fun setAndCheckAuthLoginParam(authLogin: QuickAuthLogin): Boolean {
        val tToken = token
        // A null or empty token leaves authLogin untouched and returns false.
        if (tToken?.isNotEmpty() == true) {
            authLogin.setToken(tToken)
            return true
        }
        return false
    }

    fun getLoginMethod(): String {
        return "quicklogin"
    }

    /**
     * 沉浸式配置需要在登录前设置
     */
    fun startLogin(activity: Activity, callback: (() -> Unit)?) {
        // Clearing both configs makes doPlatformLogin use the defaults and drops any configs left
        // by an earlier custom start.
        uiPortraitConfig = null
        uiLandscapeConfig = null
        // Adapts the no-argument callback to the base two-argument form and discards the String
        // and Map it receives; a null callback stays null.
        super.startLogin(activity, callback?.let { cb -> { _: String, _: Map<String, String> -> cb() } })
    }

    /**
     * 竖版自定义配置
     */
    @Deprecated("配置合集请使用 startCustomLogin(activity: Activity, portraitConfig : b , landscapeConfig: b )")
    fun startCustomLogin(activity: Activity, config: b) {
        uiPortraitConfig = config
        // Only the portrait slot is replaced, so a landscape config left by an earlier custom
        // start or bind is still used.
        super.startLogin(activity, null)
    }

    // 开启登录方法时自定义竖屏和横屏配置
    fun startCustomLogin(activity: Activity, portraitConfig : b ,
                         landscapeConfig: b){
        uiPortraitConfig = portraitConfig
        uiLandscapeConfig = landscapeConfig
        super.startLogin(activity, null)
    }

    // 开启登录方法时自定义竖屏和横屏配置
    /**
     * 绑定专用,通过回调提供用于成功后的后续处理
     */
    fun startBind(activity: Activity, portraitConfig : b ,
                         landscapeConfig: b,callback: (() -> Unit)?){
        // Same setup as the two-config startCustomLogin, but it forwards a callback adapted as in
        // startLogin.
        uiPortraitConfig = portraitConfig
        uiLandscapeConfig = landscapeConfig
        super.startLogin(activity, callback?.let { cb -> { _: String, _: Map<String, String> -> cb() } })
    }

    /**
     * Callers set this and unRegisterLoginStatusListener clears it; doPlatformLogin reports
     * success and failures other than cancels to it.
     */
    var loginStatusListener: LoginStatusListener? = null

    interface LoginStatusListener {
        fun onSuccess()
        fun onFail(code: Int, msg: String?)
    }

    fun unRegisterLoginStatusListener() {
        loginStatusListener?.let {
            loginStatusListener = null
        }
    }
}
