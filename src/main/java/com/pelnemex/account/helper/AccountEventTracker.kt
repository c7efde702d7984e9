package com.pelnemex.account.helper

import com.pelnemex.common.logger.Logger

/**
 * 账号模块的埋点：登录、注册、绑定的结果与错误，写入日志
 */
object AccountEventTracker {

    private fun report(event: String, vararg args: Any?) {
        Logger.d("AccountEventTracker", "$event ${args.joinToString()}")
    }

    fun track(vararg args: Any?) = report("login_fail", *args)
    fun trackEvent(vararg args: Any?) = report("reset_fail", *args)
    fun loginOrRegisterFailure(vararg args: Any?) = report("login_fail", *args)
    fun reportNoNetwork(vararg args: Any?) = report("net_error", *args)
    fun reportEvent(vararg args: Any?) = report("register_fail", *args)
    fun reportError(vararg args: Any?) = report("register_fail", *args)
    fun reportCaptchaError(vararg args: Any?) = report("captcha_fail", *args)
    fun trackApiError(vararg args: Any?) = report("api_error", *args)
    fun trackError(vararg args: Any?) = report("login_fail", *args)
    fun trackFailure(vararg args: Any?) = report("reset_fail", *args)
    fun trackFirstLogin(vararg args: Any?) = report("first_login", *args)
    fun trackLoginSuccess(vararg args: Any?) = report("login_success", *args)
    fun trackRegisterSuccess(vararg args: Any?) = report("register_success", *args)
    fun trackBindType(vararg args: Any?) = report("bind_success", *args)
    fun trackBindError(vararg args: Any?) = report("bind_fail", *args)
    fun trackBindFailure(vararg args: Any?) = report("bind_fail", *args)
    fun trackUnbindFailure(vararg args: Any?) = report("unbind_fail", *args)
}
