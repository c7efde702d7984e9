package com.pelnemex.account.manager

import com.pelnemex.account.AccountSdk
import com.pelnemex.common.SpUtils

/**
 * 记录上次的登录方式（用于“上次登录”提示）
 */
object LoginStateManager {

    private const val KEY_LAST_LOGIN_METHOD = "account_last_login_method"

    @JvmStatic
    val instance = this

    fun recordLoginMethod(loginMethod: String) {
        SpUtils.putString(AccountSdk.getContext(), KEY_LAST_LOGIN_METHOD, loginMethod)
    }

    fun getLastLoginMethod(): String {
        return SpUtils.getString(AccountSdk.getContext(), KEY_LAST_LOGIN_METHOD) ?: ""
    }

    fun isLastLoginOneKey(): Boolean = getLastLoginMethod() == "onekey"

    /** 上次使用第三方账号登录 */
    fun isLastLoginOther(): Boolean = getLastLoginMethod() in listOf("wechat", "qq", "dingtalk", "google", "facebook")

    fun isLastLoginPhone(): Boolean = getLastLoginMethod() in listOf("verificationcode", "phonepassword")
}
