package com.pelnemex.auth.util

/**
 * 第三方登录平台的应用 id，由应用在初始化时设置
 */
object AuthConfig {
    var googleClientId = ""
    var qqAppId = ""
    var dingTalkAppId = ""
    var wechatAppId = ""
}
