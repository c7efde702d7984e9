/*
 * Registers accounts with one JSON POST to the endpoint's /v2/signup path. signUpByEmail and
 * signUpByPhone only build the field map and delegate to signUp. signUp merges in the common
 * fields, posts a loading State and hands liveData and state to a.b with a SignUpCallback.
 */
package com.pelnemex.account.api

import androidx.lifecycle.MutableLiveData
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.api.a
import com.zhy.http.okhttp.model.State
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * 注册api
 */
class SignUpApi : BaseJsonApi() {

    /**
     * 注册
     */
    fun signUp(
        map: MutableMap<String, String>,
        liveData: MutableLiveData<BaseUserInfo>,
        state: MutableLiveData<State>
    ) {

        val json = toJson(map)
        state.postValue(State.loading())
        val url = "${e()}/v2/signup"
        val body = f(url, "POST", json)
        val builder = com.zhy.http.okhttp.a.j().d(url)
        builder.c(d())
        builder.f(body)
        // Sets the JSON media type explicitly on this builder, which the PUT requests in
        // PasswordApi do not do.
        builder.g("application/json; charset=utf-8".toMediaTypeOrNull())
        builder.e().c(a.b(liveData, state, BaseUserInfo::class.java, SignUpCallback(this)))
    }

    fun signUpByEmail(email: String, password: String?, captcha: String?, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) {
        val map = mutableMapOf<String, String>()
        map["email"] = email
        // A null password or captcha is left out, so an email-only sign-up sends just email and
        // the common fields.
        if (password != null) {
            map["password"] = password
        }
        if (captcha != null) {
            map["captcha"] = captcha
        }
        signUp(map, liveData, state)
    }

    fun signUpByPhone(telephone: String,pwd: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) {
        val map = mutableMapOf<String, String>()
        map["telephone"] = telephone
        map["password"] = pwd
        // As with password reset, the phone country code is always "CN".
        map["country_code"] = "CN"
        signUp(map, liveData, state)
    }

}
