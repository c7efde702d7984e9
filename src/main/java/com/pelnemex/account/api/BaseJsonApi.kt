/*
 * Has the same c() and e() overrides as BaseAccountApi, but over the library type f. It adds
 * toJson, which turns the c() entries and then a caller's map into one flat JSON object string.
 */
package com.pelnemex.account.api

import com.pelnemex.account.api.params.CommonParams
import com.pelnemex.account.config.AccountConfig
import com.google.gson.JsonObject
import com.zhy.http.okhttp.api.f

/**
 * Account 模块公共配置
 */
abstract class BaseJsonApi : f() {

    override fun c(): MutableMap<String, String> {
        return CommonParams.addCommonParams(super.c())
    }

    // 使用统一的Account API地址
    override fun e(): String {
        return AccountConfig.getEndpoint()
    }

    /**
     * Caller keys are added after the c() keys, and addProperty replaces an existing key, so on a
     * duplicate the caller's value wins. A null map yields only the c() entries.
     */
    open fun toJson(map: MutableMap<String, String>?): String {
        val jsonObject = JsonObject()
        c().forEach {
            jsonObject.addProperty(it.key, it.value)
        }
        map?.forEach {
            jsonObject.addProperty(it.key, it.value)
        }
        return jsonObject.toString()
    }
}
