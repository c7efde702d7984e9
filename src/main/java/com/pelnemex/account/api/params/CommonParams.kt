package com.pelnemex.account.api.params

import com.pelnemex.common.business.api.AppConfig
import java.util.Locale

/**
 * 账号接口的公共参数与请求头
 */
object CommonParams {

    /**
     * 在给定参数上加入公共参数（语言、产品与版本）
     */
    @JvmStatic
    fun addCommonParams(map: Map<*, *>?): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        map?.forEach { (key, value) -> params[key.toString()] = value.toString() }
        params["language"] = Locale.getDefault().language
        params["app_type"] = AppConfig.meta().appType ?: ""
        params["pro_id"] = AppConfig.meta().proId ?: ""
        return params
    }

    /**
     * 在给定请求头上加入接口令牌
     */
    @JvmStatic
    fun addCommonParamsWithToken(map: Map<*, *>?, token: String?): MutableMap<String, String> {
        val headers = mutableMapOf<String, String>()
        map?.forEach { (key, value) -> headers[key.toString()] = value.toString() }
        if (!token.isNullOrEmpty()) {
            headers["Authorization"] = "Bearer $token"
        }
        return headers
    }
}
