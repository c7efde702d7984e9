/*
 * Decides what happens after the server returns user data at login. handleUserLogin hands the work
 * to a background pool, where parseUserInfo either posts a primary-account-unbind event, stops
 * when the app interceptor blocks, or calls onLoginSuccess to store and broadcast the user.
 * Analytics go through AccountEventTracker, and a parsing exception ends in a tracked error and a
 * failure toast.
 */
package com.pelnemex.account.utils

import android.content.Context
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.event.AccountEvent
import com.pelnemex.account.helper.AccountEventTracker
import com.pelnemex.account.manager.AccountEventBus
import com.pelnemex.account.manager.AccountInterceptor
import com.pelnemex.common.Thread.ThreadManager
import com.pelnemex.common.event.LiveEventBus
import com.pelnemex.common.isTrue
import com.pelnemex.common.logger.Logger
import com.pelnemex.common.util.ToastUtil
import com.dratalor.commondata.bean.BaseUserInfo
import com.dratalor.commondata.LoginDataStore

object LoginResultHandler {

/*
 * 用于处理成功后的用户信息响应
 */

/**
 * 登录成功后的处理
 *
 * @param loginSuccessEvent 登录事件
 */
fun onLoginSuccess(loginSuccessEvent: AccountEvent.LoginSuccess) {
    //自己的登录需要给全局使用的的回调存储值
    LoginDataStore.setValue(loginSuccessEvent.userInfo)
    // The store is written before either event is posted. The account_same_close channel carries
    // an empty string as its payload.
    AccountEventBus.post(loginSuccessEvent)
    LiveEventBus.get().with("account_same_close").postValue("")

}


/**
 * 处理用户登录
 *
 * @param context     上下文
 * @param TAG         标识
 * @param loginMethod 登录方式
 * @param user        提供的内容源
 *
 */
fun handleUserLogin(
    context: Context,
    TAG: String,
    loginMethod: String,
    user: BaseUserInfo
) {
    // Returns at once: parsing, events and toasts all run later on a pool thread, so the caller
    // gets no result back.
    ThreadManager.getLongPool().execute {
        parseUserInfo(user, loginMethod, TAG, context)
    }
}


/**
 * 解析用户信息
 *
 * @param it          待解析的数据
 * @param loginMethod 登录方式
 * @param TAG         标识
 * @param context     上下文
 */
private fun parseUserInfo(
    it: BaseUserInfo,
    loginMethod: String,
    TAG: String,
    context: Context
) {
    try {
        // Status 3 posts the unbind event and skips first-login tracking, the interceptor and
        // success tracking.
        if (3 == it.status) {
            //状态为3时，直接发送主账号未绑定事件
            LiveEventBus.get().with("account_primary_account_unbind", AccountEvent.PrimaryAccountUnbind::class.java).postValue(
                AccountEvent.PrimaryAccountUnbind(it, loginMethod)
            )

        } else {
            // Equal creation and last-login times count as a first login. This is tracked before
            // the interceptor runs, so it is recorded even if the login is then blocked.
            if (it.created_at == it.last_login_time) {
                //代表是第一次登录
                AccountEventTracker.trackFirstLogin(loginMethod)
            }
            //如果需要拦截判断的，此处交由app或者对应端去修改对应逻辑和判断
            val interceptor =
                AccountInterceptor.interceptor()
            val intercept = interceptor?.invoke(
                it,
                loginMethod
            )

            // When isTrue(true) gives false for the interceptor result, login stops here with a
            // tracked app_error and a failure toast, and no event is posted.
            if (!intercept.isTrue(true)) {
                //拦截了
                AccountEventTracker.trackError(
                    TAG,
                    loginMethod,
                    "app_error",
                    "10004",
                    "app intercept result and block invoke error",
                    "-999"
                )
                ToastUtil.showSafe(context, AccountStringRes.account_login_fail)
                return
            }
            //判断用户属于美区还是国区，国内判断手机号，国外判断邮箱
            val checkProperty = if (RegionUtils.isMainland()) {
                !it.telephone.isNullOrEmpty()
            } else {
                !it.email.isNullOrEmpty()
            }
            // Mainland users need a phone number and others need an email. Without it, the same
            // unbind event as for status 3 is posted, yet both branches track a login success.
            if (checkProperty) {
                //如果有手机号不用绑定手机
                onLoginSuccess(
                    AccountEvent.LoginSuccess(
                        it,
                        loginMethod
                    )
                )
                AccountEventTracker.trackLoginSuccess(TAG, loginMethod)
            } else {
                //缺少手机号或邮箱，需要绑定
                LiveEventBus.get().with("account_primary_account_unbind", AccountEvent.PrimaryAccountUnbind::class.java).postValue(
                    AccountEvent.PrimaryAccountUnbind(it, loginMethod)
                )
                AccountEventTracker.trackLoginSuccess(TAG, loginMethod)
            }

        }
        return
    } catch (e: Exception) {
        // Any exception in the steps above, including one from the interceptor call, ends here as
        // a tracked parse error and a login-failure toast.
        Logger.e(e, "$TAG parseResponse")
        AccountEventTracker.trackError(
            TAG,
            loginMethod,
            "api_error",
            "10002",
            "parse user data error",
            "-998"
        )
        ToastUtil.showSafe(context, AccountStringRes.account_login_fail)
    }
}
}
