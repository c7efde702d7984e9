package com.pelnemex.account

/**
 * 账号界面的应用配置
 */
class AccountConfig private constructor() {

    /** 打开网页时附带的选项 */
    @JvmField
    var webOption: Any? = null

    /** 作为首页打开时能否关闭 */
    var homeClosable = true

    fun isHomeClosable(): Boolean = homeClosable

    fun getWebOption(): Any? = webOption

    companion object {
        private val instance = AccountConfig()

        @JvmStatic
        fun getInstance(): AccountConfig = instance
    }
}
