package com.pelnemex.payment.bean

/**
 * The product list of the app: personal (VIP) goods and extend (points) goods.
 */
class ProductBean {
    var goods: Goods? = null

    class Goods {
        var personal: List<GoodsData>? = null
        var extend1: List<GoodsData>? = null
    }
}
