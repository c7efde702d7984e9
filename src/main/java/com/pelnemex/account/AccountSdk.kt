package com.pelnemex.account

import android.content.Context
import com.dratalor.commondata.LoginDataStore
import com.pelnemex.common.CommonApplication

/**
 * 账号 SDK 入口：上下文、开关与界面配置
 */
class AccountSdk private constructor() {

    /** 登录后是否要求绑定手机号（一键绑定） */
    var bindingEnabled = false

    /** 注册成功后是否直接登录 */
    var autoLogin = true

    /** 打开帮助网页时附带的选项 */
    @JvmField
    var helpOption: Any? = null

    fun isBindingEnabled(): Boolean = bindingEnabled

    fun isAutoLogin(): Boolean = autoLogin

    fun getHelpOption(): Any? = helpOption

    /**
     * 界面配置：logo 与标语为 0 时使用应用图标、不显示标语
     */
    class Config {
        @JvmField var showBack = true
        @JvmField var logoRes = 0
        @JvmField var sloganRes = 0
        @JvmField var bindHelpInfo = ""

        fun isShowBack(): Boolean = showBack
        fun getLogoRes(): Int = logoRes
        fun getSloganRes(): Int = sloganRes
        fun getBindHelpInfo(): String = bindHelpInfo
    }

    class LoginState {
        val isLogin: Boolean
            get() = LoginDataStore.getValue() != null
    }

    companion object {
        private val instance = AccountSdk()
        private val config = Config()
        private val loginState = LoginState()

        @JvmStatic
        fun getInstance(): AccountSdk = instance

        @JvmStatic
        fun getContext(): Context = CommonApplication.getContext()

        @JvmStatic
        fun getConfig(): Config = config

        @JvmStatic
        fun loginState(): LoginState = loginState
    }
}
