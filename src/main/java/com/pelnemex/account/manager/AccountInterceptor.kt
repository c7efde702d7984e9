package com.pelnemex.account.manager

import com.dratalor.commondata.bean.BaseUserInfo

/**
 * 应用可设置的登录拦截：返回 false 时拦下这次登录
 */
object AccountInterceptor {

    var loginInterceptor: ((BaseUserInfo, String) -> Boolean?)? = null

    fun interceptor(): ((BaseUserInfo, String) -> Boolean?)? = loginInterceptor
}
