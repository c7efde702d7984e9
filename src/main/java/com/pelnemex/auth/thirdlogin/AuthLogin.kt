package com.pelnemex.auth.thirdlogin

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.dratalor.commondata.bean.BaseUserInfo
import com.pelnemex.account.AccountSdk
import com.pelnemex.account.event.AccountEvent
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.account.manager.AccountEventBus
import com.pelnemex.account.manager.LoginStateManager
import com.pelnemex.account.utils.ErrorHandler
import com.pelnemex.account.utils.LoginResultHandler
import com.pelnemex.manager.AccountApiManager
import com.zhy.http.okhttp.model.State

/**
 * 第三方登录：把平台给的凭证交给账号服务换取用户，结果交由登录结果处理
 */
abstract class AuthLogin : AuthLoginParam {

    /** 平台名，同时是登录方式 */
    abstract fun getPlatform(): String

    /** 平台凭证中的主令牌 */
    abstract fun getToken(): String

    /** 发给账号服务的平台凭证 */
    abstract fun getParams(): Map<String, String>

    fun login() {
        Handler(Looper.getMainLooper()).post {
            val context = AccountSdk.getContext()
            val liveData = MutableLiveData<BaseUserInfo>()
            val state = MutableLiveData<State>()
            liveData.observeForever {
                LoginResultHandler.handleUserLogin(context, "AuthLogin", getPlatform(), it)
                LoginStateManager.recordLoginMethod(getPlatform())
            }
            state.observeForever {
                if (it is State.Error) ErrorHandler.handleStateError(context, it, ErrorHandler.OperationType.LOGIN)
            }
            AccountApiManager.instance.loginApi().loginByOauth(getPlatform(), getParams(), liveData, state)
        }
    }

    fun notifyFailure(code: String?, message: String?) {
        AccountEventTracker.trackError("AuthLogin", getPlatform(), "sdk_error", code, message)
        AccountEventBus.post(AccountEvent.Cancel(false, message ?: ""))
    }

    fun notifyCancel() {
        AccountEventBus.post(AccountEvent.Cancel(false, ""))
    }
}
