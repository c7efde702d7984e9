/*
 * Checks account, email or phone input together with a captcha, then verifies the pair through the
 * login API. The three check methods run the same ordered tests and return the first failing code
 * from the companion constants, or CHECK_TYPE_SUC. The verify calls record loginMethod and pass
 * liveData and state to the API. An init observer on state tracks every error under the latest
 * loginMethod.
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

class AccountCaptchaVerifyViewModel(private val app: Application) :
    BaseViewModel(app) {
    /**
     * The main field fails with -1 or -2 and the captcha with -3 or -4; only 1 means every test
     * passed.
     */
    companion object {
        const val CHECK_TYPE_CAPTCHA_NULL = -3
        const val CHECK_TYPE_CAPTCHA_ILLEGAL = -4
        const val CHECK_TYPE_MAIN_NULL = -1
        const val CHECK_TYPE_MAIN_ILLEGAL = -2
        const val CHECK_TYPE_SUC = 1
    }

    //验证信息登录

    val liveData: MutableLiveData<BaseUserInfo> = MutableLiveData()
    val state = MutableLiveData<State>()

    // 登录方式
    private var loginMethod = ""


    /**
     * Both conditions must hold: "12345" fails on length even if StringUtil accepts it.
     */
    private fun isValidCaptcha(captcha: String): Boolean {
        return StringUtil.isValidCaptcha(captcha) && captcha.length == 4
    }

    fun checkAccountLegality(account: String, captcha: String): Int {
        // Order decides the code: ("", "") returns -1, not -3, and a malformed account hides any
        // captcha problem.
        return when {
            account.isEmpty() -> {
                CHECK_TYPE_MAIN_NULL
            }
            !RegionUtils.isPhoneOrEmail(account) -> {
                CHECK_TYPE_MAIN_ILLEGAL
            }
            captcha.isEmpty() -> {
                CHECK_TYPE_CAPTCHA_NULL
            }
            !isValidCaptcha(captcha) -> {
                CHECK_TYPE_CAPTCHA_ILLEGAL
            }
            else -> {
                CHECK_TYPE_SUC
            }
        }
    }

    /**
     * Same order as checkAccountLegality, but only an email format passes the second test.
     */
    fun checkEmailLegality(email: String, captcha: String): Int {
        return when {
            email.isEmpty() -> {
                CHECK_TYPE_MAIN_NULL
            }
            !StringUtil.isEmail(email) -> {
                CHECK_TYPE_MAIN_ILLEGAL
            }
            captcha.isEmpty() -> {
                CHECK_TYPE_CAPTCHA_NULL
            }
            !isValidCaptcha(captcha) -> {
                CHECK_TYPE_CAPTCHA_ILLEGAL
            }
            else -> {
                CHECK_TYPE_SUC
            }
        }
    }

    /**
     * Only a number that RegionUtils accepts as a mainland phone passes; any other number returns
     * -2.
     */
    fun checkPhoneLegality(phone: String, captcha: String): Int {
        return when {
            phone.isEmpty() -> {
                CHECK_TYPE_MAIN_NULL
            }
            !RegionUtils.isMainlandPhone(phone) -> {
                CHECK_TYPE_MAIN_ILLEGAL
            }
            captcha.isEmpty() -> {
                CHECK_TYPE_CAPTCHA_NULL
            }
            !isValidCaptcha(captcha) -> {
                CHECK_TYPE_CAPTCHA_ILLEGAL
            }
            else -> {
                CHECK_TYPE_SUC
            }
        }
    }

    init {
        state.observeForever {
            if (it is State.Error) {
                val errorCode = it.status.toString()
                val errorMessage = it.errorMessage ?: ""
                // httpResponseCode is sent as text alongside the API status code.
                AccountEventTracker.trackApiError(
                    "AccountCaptchaVerifyViewModel",
                    loginMethod,
                    "api_error",
                    errorCode,
                    errorMessage,
                    it.httpResponseCode.toString()
                )
            }
        }
    }


    /**
     * The API call runs directly on the caller's thread with no Loading guard, and nothing in this
     * class observes liveData.
     */
    fun verifyByEmailCaptcha(email: String, captcha: String) {
        loginMethod = "emailVerify"
        AccountApiManager.instance.loginApi().loginByEmailCaptcha(email, captcha, liveData, state)
    }

    fun verifyByPhoneCaptcha(telephone: String, captcha: String) {
        loginMethod = "phoneVerify"
        AccountApiManager.instance.loginApi().loginByPhoneCaptcha(telephone, captcha, liveData, state)
    }
}
