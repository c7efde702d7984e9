package com.pelnemex.payment.bean

/**
 * One purchasable goods item: its id, texts and kind (subscription, experience).
 */
class GoodsData {
    var goodsId: String? = null
    var shortName: String? = null
    var priceText: String? = null
    var originPriceText: String? = null
    var productDesc: String? = null
    var giftPlanDesc: String? = null
    var isSubscription: Boolean = false
    var isSubscribe: Int = 0
    var isExperience: Int = 0
}
