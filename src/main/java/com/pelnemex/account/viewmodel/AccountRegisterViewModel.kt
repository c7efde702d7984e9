/*
 * Drives account sign-up by email with captcha, email with password, or phone with password. Each
 * register method first records which method and account are in use, then hands the shared
 * liveData and state to the register API. Observers attached in init react to what arrives: a user
 * result either goes through the login handler when auto-login is on or is only tracked as a
 * registration, and an error state is logged with the recorded account.
 */
package com.pelnemex.account.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.account.utils.LoginResultHandler
import com.pelnemex.common.logger.Logger
import com.pelnemex.manager.AccountApiManager
import com.pelnemex.mvvmframework.viewmodel.BaseViewModel
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.model.State

/**
 * 账号注册ViewModel
 */
class AccountRegisterViewModel(private val app: Application) : BaseViewModel(app) {

    val liveData = MutableLiveData<BaseUserInfo>()

    val state = MutableLiveData<State>()

    private var registerMethod: String = ""

    private var accountName: String? = null

    init {
        liveData.observeForever {
            if (AccountSdk.getInstance().isAutoLogin()) {//自动登录
                // registerMethod holds whatever the most recent register call set, so the tag
                // passed here reflects that call.
                LoginResultHandler.handleUserLogin(app, "AccountRegisterViewModel", registerMethod, it!!)
            } else {
                AccountEventTracker.trackRegisterSuccess(registerMethod)
            }
        }
        state.observeForever {
            if (it is State.Error) {
                Logger.d("AccountRegisterViewModel", "register error account=$accountName, error=$it")
            }
        }
    }

    /**
     * 邮箱+验证码注册
     */
    fun registerByEmailCaptcha(email: String, pwd: String, captcha: String) {
        // The method tag and account are set before the API call because the observers in init
        // read them when a result or error arrives.
        registerMethod = "verificationcode"
        accountName = email
        AccountApiManager.getRegisterApi().registerByEmail(email, pwd, captcha, liveData, state)
    }

    /**
     * 邮箱+密码注册
     */
    fun registerByEmailPwd(email: String, pwd: String) {
        registerMethod = "emailpassword"
        accountName = email
        AccountApiManager.getRegisterApi().registerByEmail(email, pwd, null, liveData, state)
    }

    /**
     * 手机号+密码注册
     */
    fun registerByPhonePwd(telephone: String, pwd: String) {
        registerMethod = "phonepassword"
        accountName = telephone
        AccountApiManager.getRegisterApi().registerByPhone(telephone, pwd, liveData, state)
    }
}
