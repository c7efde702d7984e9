package com.dratalor.commondata.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 会员信息；status 为 1 时是会员
 */
class VipInfo : Serializable {
    var status: Int = 0
    @SerializedName("expire_time")
    var expireTime: String? = null
    @SerializedName("period_type")
    var periodType: String = ""
    var quota: Long = 0
    var durations: Int = 0
}
