package com.pelnemex.auth.thirdlogin

class GoogleAuthLogin : AuthLogin() {
    private var idToken = ""

    fun setIdToken(idToken: String) {
        this.idToken = idToken
    }

    override fun getPlatform() = "google"

    override fun getToken() = idToken

    override fun getParams() = mapOf("id_token" to idToken)
}
