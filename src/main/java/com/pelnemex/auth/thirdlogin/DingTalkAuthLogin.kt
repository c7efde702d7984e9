package com.pelnemex.auth.thirdlogin

class DingTalkAuthLogin : AuthLogin() {
    private var authCode = ""

    fun setAuthCode(authCode: String) {
        this.authCode = authCode
    }

    override fun getPlatform() = "dingtalk"

    override fun getToken() = authCode

    override fun getParams() = mapOf("code" to authCode)
}
