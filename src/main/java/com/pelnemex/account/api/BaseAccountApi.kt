/*
 * Base class for account API clients built on the library type a. Its c() passes the parent's map
 * through CommonParams.addCommonParams, and its e() returns AccountConfig.getEndpoint().
 */
package com.pelnemex.account.api

import com.pelnemex.account.api.params.CommonParams
import com.pelnemex.account.config.AccountConfig
import com.zhy.http.okhttp.api.a

/**
 * Account 模块公共配置
 */
abstract class BaseAccountApi : a() {

    override fun c(): MutableMap<String, String> {
        // 使用公共参数构建器获取基础参数
        return CommonParams.addCommonParams(super.c())
    }

    // 使用统一的Account API地址
    override fun e(): String {
        return AccountConfig.getEndpoint()
    }
}
