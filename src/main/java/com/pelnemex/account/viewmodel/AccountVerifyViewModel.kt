/*
 * Sends email or phone verification requests with a captcha for a given scene. Both methods share
 * one state and liveData, so a pending email verify also blocks a phone verify. Each runs on a
 * short-task pool, skips if state is Loading, posts Loading, records the account, then calls the
 * verify API with the token.
 */
package com.pelnemex.account.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnemex.account.api.AccountApi.AccountSceneType
import com.pelnemex.common.Thread.ThreadManager
import com.pelnemex.common.logger.Logger
import com.pelnemex.manager.AccountApiManager
import com.pelnemex.mvvmframework.viewmodel.BaseViewModel
import com.zhy.http.okhttp.model.State

/**
 * 账号验证ViewModel
 */
class AccountVerifyViewModel(private val app: Application) : BaseViewModel(app) {

    val liveData = MutableLiveData<Boolean>()

    val state = MutableLiveData<State>()

    private var accountName: String? = null

    init {
        liveData.observeForever {
            //应用ui处理
        }
        state.observeForever {
            if (it is State.Error) {
                // accountName is the value from the most recent verify call, set on the pool
                // thread before the request.
                Logger.d("AccountVerifyViewModel", "verify error account=$accountName, error=$it")
            }
        }
    }

    /**
     * 邮箱验证
     */
    fun verifyEmail(
        userId: String,
        token: String,
        email: String,
        captcha: String,
        scene: AccountSceneType
    ) {
        ThreadManager.getShortPool().execute {
            if (state.value is State.Loading) return@execute
            state.postValue(State.loading())
            // Recorded before the API call so the error log in init can include the account.
            accountName = email
            AccountApiManager.getVerifyApi().withToken(token)
                .verifyEmail(userId, email, captcha, scene, liveData, state)
        }
    }

    /**
     * 手机号验证
     */
    fun verifyPhone(
        userId: String,
        token: String,
        telephone: String,
        captcha: String,
        scene: AccountSceneType
    ) {
        ThreadManager.getShortPool().execute {
            if (state.value is State.Loading) return@execute
            state.postValue(State.loading())
            accountName = telephone
            AccountApiManager.getVerifyApi().withToken(token)
                .verifyPhone(userId, telephone, captcha, scene, liveData, state)
        }
    }
}
