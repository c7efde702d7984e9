/*
 * Fetches promotion details from a fixed path on the host given by ServerUrls.getHost() and parses
 * the reply into PromotionInfo. Progress is reported through a State live data, and one shared
 * instance is reached through getInstance().
 */
package com.belvetro.baselib.http

import androidx.lifecycle.MutableLiveData
import com.belvetro.baselib.bean.PromotionInfo
import com.belvetro.baselib.uitl.ServerUrls
import com.zhy.http.okhttp.api.a
import com.zhy.http.okhttp.model.State

class PromotionApi :
    a() {


    private object SingletonHolder {
        private val instance: PromotionApi = PromotionApi()
        fun getInstance(): PromotionApi {
            return instance
        }
    }


    override fun c(): MutableMap<Any?, Any?> {
        return super.c()
    }

    override fun e(): String {
        return ServerUrls.getHost()
    }


    fun fetchPromotion(
        liveData: MutableLiveData<PromotionInfo?>,
        state: MutableLiveData<State?>,
        params: Map<String?, String?>
    ) {
        // Loading is posted before the request is built, so observers see it before any network
        // work starts.
        state.postValue(State.loading())
        val api: String = e() + "/support/v2/client/promote-ads/355"
        val requestBuilder: com.zhy.http.okhttp.builder.a = com.zhy.http.okhttp.a.d().d(api)
        requestBuilder.c(d())
        requestBuilder.h(a.a(this, params))
        requestBuilder.g()
            .c( // 添加回调并执行请求
                a.b(liveData, state, PromotionInfo::class.java) { result, t ->
                    g(result, t)
                })
    }


    companion object {

        @JvmStatic
        fun getInstance(): PromotionApi {
            return SingletonHolder.getInstance()
        }
    }


}
