/*
 * Starts password and captcha logins and reacts to their results. Each login method records
 * loginMethod and accountName, then passes liveData and state to the login API. The init observers
 * read those fields when a result arrives. A user on liveData goes to LoginResultHandler, and the
 * method is then recorded with LoginStateManager. An error on state is tracked and logged with the
 * account name.
 */
package com.pelnemex.account.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.account.manager.LoginStateManager
import com.pelnemex.account.utils.LoginResultHandler
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.common.logger.Logger
import com.pelnemex.manager.AccountApiManager
import com.pelnemex.mvvmframework.viewmodel.BaseViewModel
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.model.State

/**
 * 账号登录信息
 */
class AccountLoginViewModel(private val app: Application) : BaseViewModel(app) {

    //验证信息登录
    val liveData: MutableLiveData<BaseUserInfo> = MutableLiveData()
    val state = MutableLiveData<State>()
    // 登录方式
    private var loginMethod = ""
    /**
     * Read only by the error log line.
     */
    private var accountName: String? = null

    init {
        liveData.observeForever {
            Log.d("test","AccountLoginViewModel observeForever:$it")
            // The handler receives loginMethod before LoginStateManager records it.
            LoginResultHandler.handleUserLogin(app.applicationContext, "AccountLoginViewModel", loginMethod, it)
            
            // 记录登录方式
            LoginStateManager.instance.recordLoginMethod(loginMethod)
        }
        state.observeForever {
            if (it is State.Error) {
                // 上报 API 错误事件
                val errorCode = it.status.toString()
                val errorMessage = it.errorMessage ?: ""
                
                AccountEventTracker.trackApiError(
                    "AccountLoginViewModel",
                    loginMethod,
                    "api_error",
                    errorCode,
                    errorMessage,
                    it.httpResponseCode.toString()
                )
                Logger.d("AccountLoginViewModel", "login error account=$accountName, error=$it")
            }
        }
    }

    /**
     * 通过账号类型判断登录方式
     */
    private fun getLoginMethod(account: String): String {
        // Anything that is not a mainland phone counts as email; for example, a non-mainland phone
        // number goes to loginByEmailPassword.
        return if (RegionUtils.isMainlandPhone(account)) {
            "phonepassword"
        } else {
            "emailpassword"
        }
    }

    /**
     * 邮箱/手机+密码登录(无验证信息)
     */
    fun loginByAccountPassword(account: String, password: String) {
        loginMethod = getLoginMethod(account)
        accountName = account
        // Branches on the label that getLoginMethod just produced.
        if(loginMethod=="phonepassword"){
            AccountApiManager.instance.loginApi().loginByPhonePassword(account, password, liveData, state)
        }else {
            AccountApiManager.instance.loginApi().loginByEmailPassword(account, password, liveData, state)
        }
    }

    /**
     * 邮箱+验证码登录
     */
    fun loginByEmailCaptcha(email: String, captcha: String) {
        // This uses the same "emailpassword" label as email plus password login, so both are
        // tracked and recorded alike.
        loginMethod = "emailpassword"
        accountName = email
        AccountApiManager.instance.loginApi().loginByEmailCaptcha(email, captcha, liveData, state)
    }

    /**
     * 手机+验证码登录
     */
    fun loginByPhoneCaptcha(phone: String, captcha: String) {
        // Phone captcha login gets its own label, unlike email captcha login.
        loginMethod = "verificationcode"
        accountName = phone
        AccountApiManager.instance.loginApi().loginByPhoneCaptcha(phone, captcha, liveData, state)
    }

}
