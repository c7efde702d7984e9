package com.pelnemex.auth.thirdlogin

class QuickAuthLogin : AuthLogin() {
    private var token = ""

    fun setToken(token: String) {
        this.token = token
    }

    override fun getPlatform() = "onekey"

    override fun getToken() = token

    override fun getParams() = mapOf("token" to token)
}
