package com.pelnemex.account.config

import com.pelnemex.common.business.api.AppConfig

/**
 * 账号接口地址：公共网关下的 passport 服务
 */
object AccountConfig {

    @JvmStatic
    fun getEndpoint(): String {
        return AppConfig.getCommonHost() + "/base/passport"
    }
}
