package com.belvetro.baselib.bean

/**
 * @Description: PromotionInfo
 */
data class PromotionInfo(
    val Status:Int,
    val countdown_switch:Int,
    val end_time:Int,
    val image_url_back:String,
    val image_url_default:String,
    val language:String,
    val name:String,
    val pro_id:Int,
    val product_id:String,
    val subtitle:String,
    val title:String,
    val start_time:Int
)
