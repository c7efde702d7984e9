package com.pelnemex.payment.api.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelnemex.payment.bean.GoodsData
import com.pelnemex.payment.bean.ProductBean

/**
 * The app's product list. No product service answers on this machine, so a load yields a list
 * without goods.
 */
object ProductManager {
    private val products = MutableLiveData<ProductBean>()

    fun getPersonalGoods(): List<GoodsData> = products.value?.goods?.personal ?: emptyList()

    fun getExtendGoods(): List<GoodsData> = products.value?.goods?.extend1 ?: emptyList()

    fun loadProducts(language: String?, google: Boolean) {
        products.postValue(ProductBean())
    }

    fun observeProducts(owner: LifecycleOwner, observer: Observer<ProductBean>) {
        products.observe(owner, observer)
    }
}
