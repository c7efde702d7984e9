/*
 * Validates reset-form input and sends password-reset requests by email, phone, or account token.
 * The check methods return one of the companion codes, testing fields in a fixed order and
 * stopping at the first failure. Each reset method records a method tag, then hands liveData and
 * state to the reset API, and the state observer in init reports any error to the event tracker
 * with that tag.
 */
package com.pelnemex.account.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.common.StringUtil
import com.pelnemex.manager.AccountApiManager
import com.pelnemex.mvvmframework.viewmodel.BaseViewModel
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.model.State

/**
 * 账号重置ViewModel
 */
class AccountResetViewModel(private val app: Application) : BaseViewModel(app) {

    /**
     * Validation results; CHECK_TYPE_SUC is the only positive code, so any negative value means a
     * failed check.
     */
    companion object {
        //验证成功
        const val CHECK_TYPE_SUC = 1

        //邮箱/手机号为空
        const val CHECK_TYPE_MAIN_NULL = -1

        //邮箱格式错误/手机号错误
        const val CHECK_TYPE_MAIN_ILLEGAL = -2

        //验证码为空
        const val CHECK_TYPE_CAPTCHA_NULL = -3

        //验证码长度错误
        const val CHECK_TYPE_CAPTCHA_ILLEGAL = -5

        //密码为空
        const val CHECK_TYPE_PASSWORD_NULL = -4
    }

    val liveData = MutableLiveData<BaseUserInfo>()

    val state = MutableLiveData<State>()

    private var loginMethod: String = ""

    init {
        liveData.observeForever {
            //应用ui处理
        }
        state.observeForever {
            if (it is State.Error) {
                // A null errorMessage becomes an empty string, and the status and HTTP code are
                // sent as strings.
                AccountEventTracker.trackFailure(
                    "AccountResetViewModel",
                    loginMethod,
                    "api_error",
                    it.status.toString(),
                    it.errorMessage ?: "",
                    it.httpResponseCode.toString()
                )
            }
        }
    }

    /**
     * 检验邮箱输入
     */
    fun checkEmail(email: String, captcha: String, password: String): Int {
        // The order decides which code comes back when several fields are wrong: an empty email
        // with an empty captcha gives CHECK_TYPE_MAIN_NULL, since the first failing check wins.
        if (email.isEmpty()) return CHECK_TYPE_MAIN_NULL
        if (!StringUtil.isEmail(email)) return CHECK_TYPE_MAIN_ILLEGAL
        if (captcha.isEmpty()) return CHECK_TYPE_CAPTCHA_NULL
        if (!isValidCaptcha(captcha)) return CHECK_TYPE_CAPTCHA_ILLEGAL
        return if (password.isEmpty()) {
            CHECK_TYPE_PASSWORD_NULL
        } else {
            CHECK_TYPE_SUC
        }
    }

    /**
     * 检验密码输入
     */
    fun checkPassword(password: String): Int {
        return if (password.isEmpty()) {
            CHECK_TYPE_PASSWORD_NULL
        } else {
            CHECK_TYPE_SUC
        }
    }

    /**
     * 检验手机号输入
     */
    fun checkPhone(phone: String, captcha: String, password: String): Int {
        if (phone.isEmpty()) return CHECK_TYPE_MAIN_NULL
        // Phone validity is decided by RegionUtils rather than by a format check like the email
        // path uses.
        if (!RegionUtils.isValidAccount(phone)) return CHECK_TYPE_MAIN_ILLEGAL
        if (captcha.isEmpty()) return CHECK_TYPE_CAPTCHA_NULL
        if (!isValidCaptcha(captcha)) return CHECK_TYPE_CAPTCHA_ILLEGAL
        return if (password.isEmpty()) {
            CHECK_TYPE_PASSWORD_NULL
        } else {
            CHECK_TYPE_SUC
        }
    }

    /**
     * A captcha passes only if StringUtil accepts it and it has exactly 4 characters; a
     * 6-character string that StringUtil accepts still fails here.
     */
    private fun isValidCaptcha(captcha:String):Boolean{
        if(!StringUtil.isValidCaptcha(captcha)){
            return false
        }
        return captcha.length==4
    }

    /**
     * 通过邮箱 + 验证码重置密码
     */
    fun resetEmailPwd(email: String, pwd: String, captcha: String) {
        loginMethod = "emailReset"
        AccountApiManager.getResetApi().resetByEmail(email, pwd, captcha, liveData, state)
    }

    /**
     * 通过手机号 + 验证码重置密码
     */
    fun resetPhonePwd(telephone: String, pwd: String, captcha: String) {
        loginMethod = "phoneReset"
        AccountApiManager.getResetApi().resetByPhone(telephone, pwd, captcha, liveData, state)
    }

    /**
     * 通过账号+adc_token重置密码
     */
    fun resetAccountPwd(token: String, userId: String, pwd: String) {
        loginMethod = "accountReset"
        // This path sets the token on the API first and passes null as the second argument of
        // resetByAccount.
        AccountApiManager.getResetApi().withToken(token).resetByAccount(userId, null, pwd, liveData, state)
    }

}
