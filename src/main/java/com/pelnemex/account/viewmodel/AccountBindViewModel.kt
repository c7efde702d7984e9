/*
 * Runs account bind and rebind requests for email and phone on a short-lived thread pool, then
 * turns their results into stored user info, event-bus posts and tracking events. Each bind method
 * records bindMethod and isFromLogin and queues a task. The task skips the request while
 * bindingState holds Loading; otherwise it posts Loading and hands bindingLiveData and
 * bindingState to the API call. Observers registered in init react to what arrives there: a user
 * is saved to LoginDataStore, broadcast and tracked by bind type, while an error is tracked with a
 * code chosen from region and status. Rebind calls use their own LiveData pair, whose observer
 * saves and broadcasts but tracks nothing.
 */
package com.pelnemex.account.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnemex.account.event.AccountEvent
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.account.manager.AccountEventBus
import com.pelnemex.account.utils.RegionUtils
import com.pelnemex.common.Thread.ThreadManager
import com.pelnemex.manager.AccountApiManager
import com.pelnemex.mvvmframework.viewmodel.BaseViewModel
import com.dratalor.commondata.LoginDataStore
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.model.State

/**
 * 账号绑定账号信息
 */
class AccountBindViewModel(private val app: Application) :
    BaseViewModel(app) {

    /**
     * Written by every bind call and read by the error observer to choose bindPage; rebind calls
     * leave it unchanged.
     */
    private var isFromLogin = false

    /**
     * Read once when the view model is built, so every error tracked by this instance uses that
     * region.
     */
    private val isMainland = RegionUtils.isMainland()
    /**
     * Read by getBindType only when a bind result reaches bindingLiveData, so it reflects the most
     * recent bind call at that moment.
     */
    private var bindMethod = ""
    private var rebindMethod = ""

    val bindingLiveData = MutableLiveData<BaseUserInfo>()
    val rebindingLiveData = MutableLiveData<BaseUserInfo>()

    // 绑定状态
    val bindingState = MutableLiveData<State>()
    /**
     * Serves only as the Loading guard for the two rebind methods, separate from bindingState.
     */
    val rebindingState = MutableLiveData<State>()

    /**
     * observeForever needs no lifecycle owner, so these observers run for every value posted,
     * whether or not a screen is observing.
     */
    init {
        // 绑定后立即更新用户信息
        bindingLiveData.observeForever {
            LoginDataStore.setValue(it)
            AccountEventBus.instance.post(AccountEvent.UserInfoEvent(it))
            // A one-key bind is tracked as 0, because "bindPhoneOneKey" matches neither branch of
            // getBindType.
            AccountEventTracker.trackBindType(getBindType())
        }
        
        // 监听绑定错误并上报事件
        bindingState.observeForever {
            if (it is State.Error) {
                // Status 11020 selects the p3/p4 pair and any other status selects p1/p2; within
                // each pair, mainland takes the first. Example: a non-mainland error with status
                // 500 is tracked as "p2".
                val bindType = if (it.status == 11020) {
                    if (isMainland) "p3" else "p4"
                } else {
                    if (isMainland) "p1" else "p2"
                }
                // Uses the isFromLogin flag of the latest bind call.
                val bindPage = if (isFromLogin) "bindPage" else "securityPage"
                val bindCode = it.status.toString()
                // A null error message is tracked as an empty string.
                val bindMsg = it.errorMessage ?: ""
                AccountEventTracker.trackBindError(bindType, bindCode, bindMsg, bindPage)
            }
        }
        
        // Rebind success saves and broadcasts the user, but it records no bind type, and no error
        // observer exists for rebindingState.
        rebindingLiveData.observeForever {
            LoginDataStore.setValue(it)
            AccountEventBus.instance.post(AccountEvent.UserInfoEvent(it))
        }
    }

    /**
     * 将绑定方法转换为bindType数值
     * bindType: 1：手机号；2：邮箱
     */
    private fun getBindType(): Int {
        // Any other value, including the initial empty string and "bindPhoneOneKey", maps to 0.
        return when (bindMethod) {
            "bindPhone" -> 1
            "bindEmail" -> 2
            else -> 0
        }
    }

    /**
     * 1、仅绑定
     * 绑定邮箱
     */
    fun bindEmail(
        userId: String,
        token: String,
        email: String,
        password: String,
        isFromLogin: Boolean
    ) {
        // Both fields are set on the caller's thread before the task runs, even if the task then
        // skips the request because one is still Loading.
        bindMethod = "bindEmail"
        this.isFromLogin = isFromLogin
        ThreadManager.getShortPool().execute {
            // A second bind started while one is Loading returns here without posting anything.
            if (bindingState.value is State.Loading) {
                return@execute
            }
            // postValue is required because this runs off the main thread, where LiveData.setValue
            // would throw.
            bindingState.postValue(State.loading())
            // The API call receives both LiveData objects, and the init observers react to
            // whatever it posts to them.
            AccountApiManager.instance.bindApi().withToken(token)
                .bindEmail(userId, email, password, bindingLiveData, bindingState)
        }
    }

    /**
     * 2、仅绑定
     * 绑定手机
     */
    fun bindPhone(
        userId: String,
        token: String,
        telephone: String,
        captcha: String,
        isFromLogin: Boolean
    ) {
        bindMethod = "bindPhone"
        this.isFromLogin = isFromLogin
        ThreadManager.getShortPool().execute {
            if (bindingState.value is State.Loading) {
                return@execute
            }
            bindingState.postValue(State.loading())
            AccountApiManager.instance.bindApi().withToken(token)
                .bindPhone(userId, telephone, captcha, bindingLiveData, bindingState)
        }
    }

    /**
     * 2、仅绑定
     * 绑定手机
     */
    fun bindPhoneNew(
        oauthId: String,
        telephone: String,
        captcha: String,
        isFromLogin: Boolean
    ) {
        // This call needs no token and goes through oauthBindApi with oauthId, but it shares the
        // "bindPhone" label, so a success is tracked as type 1.
        bindMethod = "bindPhone"
        this.isFromLogin = isFromLogin
        ThreadManager.getShortPool().execute {
            if (bindingState.value is State.Loading) {
                return@execute
            }
            bindingState.postValue(State.loading())
            AccountApiManager.instance.oauthBindApi()
                .bindPhoneByOauth(oauthId, telephone, captcha, bindingLiveData, bindingState)
        }
    }

    /**
     *  3、一键绑手机号
     */
    fun bindPhoneOneKey(
        userId: String,
        token: String,
        params: Map<String, String>,
        isFromLogin: Boolean
    ) {
        // The one-key label makes getBindType return 0 on success.
        bindMethod = "bindPhoneOneKey"
        this.isFromLogin = isFromLogin
        ThreadManager.getShortPool().execute {
            if (bindingState.value is State.Loading) {
                return@execute
            }
            bindingState.postValue(State.loading())
            AccountApiManager.instance.bindApi().withToken(token)
                .bindPhoneOneKey(userId, params, bindingLiveData, bindingState)
        }
    }

    /**
     *  3、一键绑手机号
     */
    fun bindPhoneOneKeyNew(
        oauthId: String,
        params: Map<String, String>,
        isFromLogin: Boolean
    ) {
        bindMethod = "bindPhoneOneKey"
        this.isFromLogin = isFromLogin
        ThreadManager.getShortPool().execute {
            if (bindingState.value is State.Loading) {
                return@execute
            }
            bindingState.postValue(State.loading())
            AccountApiManager.instance.oauthBindApi()
                .bindPhoneOneKeyByOauth(oauthId, params, bindingLiveData, bindingState)
        }
    }

    /**
     * 4-1、更换已绑定邮箱
     */
    fun rebindEmail(userId: String, token: String, email: String, password: String) {
        // The guard checks rebindingState, so a rebind can start while a bind is Loading, and the
        // reverse also holds.
        rebindMethod = "rebindEmail"
        ThreadManager.getShortPool().execute {
            if (rebindingState.value is State.Loading) {
                return@execute
            }
            rebindingState.postValue(State.loading())
            AccountApiManager.instance.bindApi().withToken(token)
                .rebindEmail(userId, email, password, rebindingLiveData, rebindingState)
        }
    }

    /**
     * 4-2、更换已绑定手机号
     */
    fun rebindPhone(userId: String, token: String, telephone: String, captcha: String) {
        rebindMethod = "rebindPhone"
        ThreadManager.getShortPool().execute {
            if (rebindingState.value is State.Loading) {
                return@execute
            }
            rebindingState.postValue(State.loading())
            AccountApiManager.instance.bindApi().withToken(token)
                .rebindPhone(userId, telephone, captcha, rebindingLiveData, rebindingState)
        }
    }
}
