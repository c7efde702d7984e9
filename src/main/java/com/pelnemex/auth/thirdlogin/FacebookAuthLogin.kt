package com.pelnemex.auth.thirdlogin

class FacebookAuthLogin : AuthLogin() {
    private var accessToken = ""

    fun setAccessToken(accessToken: String) {
        this.accessToken = accessToken
    }

    override fun getPlatform() = "facebook"

    override fun getToken() = accessToken

    override fun getParams() = mapOf("access_token" to accessToken)
}
