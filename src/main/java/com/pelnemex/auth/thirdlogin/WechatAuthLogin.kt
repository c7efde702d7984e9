package com.pelnemex.auth.thirdlogin

class WechatAuthLogin : AuthLogin() {
    private var code = ""

    fun setCode(code: String) {
        this.code = code
    }

    override fun getPlatform() = "wechat"

    override fun getToken() = code

    override fun getParams() = mapOf("code" to code)
}
