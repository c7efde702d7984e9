/*
 * Binds an account on a background thread from the short pool; the bind API, given the token,
 * reports the outcome into liveData and progress or errors into state for observers.
 */
package com.pelnemex.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnemex.common.Thread.ThreadManager
import com.pelnemex.manager.AccountApiManager
import com.zhy.http.okhttp.model.State

class TokenViewModel : ViewModel() {

    val liveData = MutableLiveData<Boolean>()
    val state = MutableLiveData<State>()

    fun bindAccount(token: String, userId: String, returnExtra: String?) {
        ThreadManager.getShortPool().execute {
            AccountApiManager.getBindApi().withToken(token)
                .bindAccount(liveData, state, userId, returnExtra)
        }
    }
}
