/*
 * Loads, adds and removes third-party account bindings for a user. Each operation has its own
 * result LiveData and State LiveData, so the three requests are tracked independently. Each
 * request method runs on a short-task pool, returns early if its own state is already Loading,
 * posts Loading, then calls the OAuth API with the token. Errors from bind and unbind are reported
 * to the event tracker from observers attached in init.
 */
package com.pelnemex.account.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.common.Thread.ThreadManager
import com.pelnemex.manager.AccountApiManager
import com.pelnemex.mvvmframework.viewmodel.BaseViewModel
import com.dratalor.commondata.bean.BindingInfo
import com.dratalor.commondata.bean.OauthInfo
import com.zhy.http.okhttp.model.State

/**
 * 账号安全ViewModel，管理账号安全信息内部业务
 */
class AccountSafetyViewModel(private val app: Application) : BaseViewModel(app) {

    /**
     * 获取绑定第三方账号
     */
    val getBindingLiveData = MutableLiveData<BindingInfo>()

    /**
     * 绑定第三方账号
     */
    val authBindingLiveData = MutableLiveData<OauthInfo>()

    /**
     * 解绑第三方账号
     */
    val deleteBindingLiveData = MutableLiveData<Boolean>()

    val getBindingState = MutableLiveData<State>()

    val authBindingState = MutableLiveData<State>()

    val deleteBindingState = MutableLiveData<State>()

    init {
        getBindingLiveData.observeForever {
            //应用层ui处理
        }
        authBindingState.observeForever {
            if (it is State.Error) {
                // Bind failures are reported with the fixed tag p5 and the securityPage source.
                AccountEventTracker.trackBindFailure(
                    "p5",
                    it.status.toString(),
                    it.errorMessage,
                    "securityPage"
                )
            }
        }
        deleteBindingState.observeForever {
            if (it is State.Error) {
                AccountEventTracker.trackUnbindFailure(
                    if (it.status == 11051) "p1" else "",
                    it.status.toString(),
                    it.errorMessage
                )
            }
        }
    }

    /**
     * 获取第三方绑定信息
     */
    fun getOauthBindings(userId: String, token: String) {
        ThreadManager.getShortPool().execute {
            // A call made while this state is Loading is dropped rather than queued, so repeated
            // taps do not stack requests.
            if (getBindingState.value is State.Loading) return@execute
            getBindingState.postValue(State.loading())
            AccountApiManager.getOauthApi().withToken(token).getOauthBindings(userId, getBindingLiveData, getBindingState)
        }
    }

    /**
     * 第三方绑定
     */
    fun thirdBind(userId: String, token: String, provider: String, params: Map<String, String>) {
        ThreadManager.getShortPool().execute {
            // Same guard as getOauthBindings, keyed on authBindingState only, so a bind can start
            // while a load or unbind is in flight.
            if (authBindingState.value is State.Loading) return@execute
            authBindingState.postValue(State.loading())
            AccountApiManager.getOauthApi().withToken(token)
                .bind(userId, provider, params, authBindingLiveData, authBindingState)
        }
    }

    /**
     * 解绑第三方
     */
    fun thirdUnbind(userId: String, token: String, oid: Int) {
        ThreadManager.getShortPool().execute {
            if (deleteBindingState.value is State.Loading) return@execute
            deleteBindingState.postValue(State.loading())
            AccountApiManager.getOauthApi().withToken(token)
                .unbind(userId, oid, deleteBindingLiveData, deleteBindingState)
        }
    }
}
