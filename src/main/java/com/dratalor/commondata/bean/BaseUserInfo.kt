package com.dratalor.commondata.bean

/**
 * 登录、注册、绑定后返回的用户信息（带接口令牌）；status 为 3 时表示主账号未绑定
 */
class BaseUserInfo : BaseUser() {
    var api_token: String? = null
    var oauth_id: String? = null
}
