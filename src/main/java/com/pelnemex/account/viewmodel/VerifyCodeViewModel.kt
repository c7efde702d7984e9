/*
 * Backs a verification-code screen for one account scene. It checks phone or email input and asks
 * the verify-code or captcha API to send a code, with results posted to liveData and state. It
 * also runs a once-per-second countdown that observers read from countdown. The scene passed in at
 * construction, usually through SceneFactory, is applied to every send call. The timer is shared
 * state: startCountdown creates it only when none is running, and cancelTimer or onCleared
 * releases it.
 */
package com.pelnemex.account.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnemex.account.api.AccountApi
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.common.StringUtil
import com.pelnemex.manager.AccountApiManager
import com.zhy.http.okhttp.model.State
import java.util.Timer
import java.util.TimerTask

class VerifyCodeViewModel(private val scene: AccountApi.AccountSceneType) : ViewModel() {

    val liveData = MutableLiveData<Boolean>()
    val state = MutableLiveData<State>()

    // 相隔的秒数
    val countdown = MutableLiveData<Int>()

    private val countdownSeconds = 60

    private var timer: Timer? = null

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * The three check methods share one result scheme: -1 for empty input, -2 for a value the
     * format check rejects, and 1 when valid.
     */
    fun checkAccount(account: String): Int {
        if (TextUtils.isEmpty(account))
            return -1
        if (!RegionUtils.isPhoneOrEmail(account))
            return -2
        return 1
    }

    fun checkEmail(email: String): Int {
        if (TextUtils.isEmpty(email))
            return -1
        if (!StringUtil.isEmail(email)) {
            return -2
        }
        return 1
    }

    fun checkPhone(phone: String): Int {
        if (TextUtils.isEmpty(phone))
            return -1
        if (!RegionUtils.isMainlandPhone(phone))
            return -2
        return 1
    }

    fun sendEmailCode(email: String) {
        AccountApiManager.getVerifyCodeApi().withScene(scene).sendEmailCode(email, liveData, state)
    }

    fun sendSmsCode(telephone: String) {
        AccountApiManager.getVerifyCodeApi().withScene(scene).sendSmsCode(telephone, liveData, state)
    }

    fun sendSmsCodeWithCaptcha(
        telephone: String,
        captchaAppId: String,
        captchaType: Int = 0,
        ticket: String,
        randStr: String,
        bizState: String = ""
    ) {
        AccountApiManager.getCaptchaVerifyApi().forScene(scene).sendSmsCodeWithCaptcha(
            telephone,
            captchaAppId,
            captchaType,
            ticket,
            randStr,
            bizState,
            liveData,
            state
        )
    }

    /**
     * The task fires at once and then every second, decrementing before posting, so observers see
     * 59, 58 and so on down to 0, then -1. At -1 the timer has already cancelled itself and nulled
     * the reference, so a later call can start a fresh countdown.
     */
    fun startCountdown() {
        if (timer == null) {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                private var leftSeconds = countdownSeconds
                override fun run() {
                    leftSeconds--
                    if (leftSeconds < 0) {
                        cancelTimer()
                    }
                    countdown.postValue(leftSeconds)
                }
            }, 0, 1000)
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancelTimer()
    }

    /**
     * Lets ViewModelProvider build the model with a scene argument; it returns a
     * VerifyCodeViewModel whatever class is requested.
     */
    class SceneFactory(private val scene: AccountApi.AccountSceneType) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return VerifyCodeViewModel(scene) as T
        }
    }

    companion object

}
