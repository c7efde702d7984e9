package com.pelnemex.auth.thirdlogin

class QqAuthLogin : AuthLogin() {
    private var params = mapOf<String, String>()

    fun setAuthParams(accessToken: String, appId: String, unionId: String, openId: String) {
        params = mapOf("access_token" to accessToken, "app_id" to appId, "union_id" to unionId, "open_id" to openId)
    }

    override fun getPlatform() = "qq"

    override fun getToken() = params["access_token"] ?: ""

    override fun getParams() = params
}
