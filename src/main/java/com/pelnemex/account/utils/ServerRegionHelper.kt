/*
 * Picks the region code sent to the backend: "cn" for mainland distributions, otherwise the local
 * country, where "cn", null or empty become "us".
 */
package com.pelnemex.account.utils

import com.pelnemex.common.LocalEnvUtil
import com.pelnemex.common.business.api.AppConfig

/**
 * Describe：使用传递给后台使用的多重语言区划
 */
object ServerRegionHelper {

    @JvmStatic
    fun getRegionCode(): String {
        if (AppConfig.distribution().isMainland) {
            return "cn"
        } else {
            val country: String? = LocalEnvUtil.getCountry()
            return if ("cn" == country) {
                "us"
            } else if (country == null || country.isEmpty()) {
                "us"
            } else {
                country
            }
        }
    }

}
