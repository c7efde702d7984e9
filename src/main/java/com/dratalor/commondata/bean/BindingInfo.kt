package com.dratalor.commondata.bean

import java.io.Serializable

/**
 * 账号的绑定信息：手机号、邮箱与第三方账号
 */
class BindingInfo : Serializable {
    var telephone: String? = null
    var email: String? = null
    var oauths: List<OauthInfo>? = null
}
