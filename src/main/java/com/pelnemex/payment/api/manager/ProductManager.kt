package com.pelnemex.payment.api.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelnemex.common.business.api.AppConfig
import com.pelnemex.payment.bean.GoodsData
import com.pelnemex.payment.bean.ProductBean
import com.zhy.http.okhttp.api.a
import com.zhy.http.okhttp.model.State

/**
 * The app's product list, loaded from the product service on the gateway (AppConfig.getCommonHost,
 * which the GATEWAY_HOST setting replaces). A failed load keeps the last list.
 */
object ProductManager : a() {
    private val products = MutableLiveData<ProductBean>()
    private val state = MutableLiveData<State>()

    override fun e(): String = AppConfig.getCommonHost() + "/base/payment"

    fun getPersonalGoods(): List<GoodsData> = products.value?.goods?.personal ?: emptyList()

    fun getExtendGoods(): List<GoodsData> = products.value?.goods?.extend1 ?: emptyList()

    fun loadProducts(language: String?, google: Boolean) {
        val params = mapOf("language" to (language ?: ""), "google" to if (google) "1" else "0")
        com.zhy.http.okhttp.a.d().d(e() + "/products").h(a(params)).g()
            .c(a.b(products, state, ProductBean::class.java) { response, body -> g(response, body) })
    }

    fun observeProducts(owner: LifecycleOwner, observer: Observer<ProductBean>) {
        products.observe(owner, observer)
    }
}
