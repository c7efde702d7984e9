package com.dratalor.commondata.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 第三方账号绑定；state 1 已绑定，2 待确认
 */
class OauthInfo : Serializable {
    var provider: String = ""
    var nickname: String? = null
    @SerializedName("oauth_id")
    var oauthId: Int = 0
    var state: Int = 0
}
