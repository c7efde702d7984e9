/*
 * Supplies the gateway host for requests made through its base class. It picks one of two base
 * URLs by whether the app's distribution is mainland and passes that URL through
 * ServerUrls.resolve.
 */
package com.belvetro.baselib.http

import com.pelnemex.common.business.api.AppConfig
import com.belvetro.baselib.uitl.ServerUrls
import com.zhy.http.okhttp.api.a

class GatewayApi2 : a() {

    companion object {
        @JvmStatic
        val instance: GatewayApi2
            get() = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = GatewayApi2()
            get() = field
    }



    override fun e(): String {
        return if (AppConfig.distribution().isMainland){
            ServerUrls.resolve("https://aw.api-gateway.example")
        }else {
            ServerUrls.resolve("https://gw.api-gateway.example")
        }

    }

}
