/*
 * Sends password change and reset requests as JSON PUTs to the account endpoint and reports
 * results into LiveData supplied by the caller. Each request method builds a field map and merges
 * it with the common fields through toJson. It then posts a loading State, builds a PUT builder
 * carrying d() and the body from f(), and hands liveData and state to a.b with a callback that
 * wraps this instance. The token reaches d() only if setToken was called before the request;
 * otherwise it is null.
 */
package com.pelnemex.account.api

import androidx.lifecycle.MutableLiveData
import com.pelnemex.account.api.params.CommonParams
import com.dratalor.commondata.bean.BaseUserInfo
import com.zhy.http.okhttp.api.a
import com.zhy.http.okhttp.model.State

/**
 * 密码api
 */
class PasswordApi : BaseJsonApi() {
    /**
     * Changed only through setToken and stays null until then. d() passes it as it is to
     * addCommonParamsWithToken.
     */
    private var token: String? = null

    override fun d(): MutableMap<String, String> {
        // 在公共请求头中加入token
        val commonParams = CommonParams.addCommonParamsWithToken(super.d(), token)
        return commonParams
    }

    /**
     * 修改密码
     * @param oldPassword 原密码
     * @param newPassword 新密码
     * @param liveData 托管回调数据
     */
    fun changePassword(
        userId: String, oldPassword: String?, newPassword: String, liveData: MutableLiveData<BaseUserInfo>,
        state: MutableLiveData<State>
    ) {
        val map = mutableMapOf<String, String>()
        // A null oldPassword leaves old_password out of the body entirely rather than sending an
        // empty value.
        if (oldPassword != null) {
            map["old_password"] = oldPassword
        }
        map["password"] = newPassword
        map["verified_status"] = "0"
        val json = toJson(map)
        val path = "/v2/users/$userId/cipher"
        // Loading is posted before the request is built, and the same state object is later handed
        // to a.b.
        state.postValue(State.loading())
        // For userId "42" this is the value of AccountConfig.getEndpoint() followed by
        // /v2/users/42/cipher.
        val url = "${e()}$path"
        val body = f(url, "PUT", json)
        val builder = com.zhy.http.okhttp.builder.c("PUT").d(url)
        builder.c(d())
        builder.f(body)
        builder.e().c(a.b(liveData, state, BaseUserInfo::class.java, ChangePasswordCallback(this)))
    }

    /**
     * 重置密码 通过邮箱
     */
    fun resetPasswordByEmail(email: String, pwd: String, captcha: String,  liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) {
        val map = mutableMapOf<String, String>()
        map["email"] = email
        map["password"] = pwd
        map["captcha"] = captcha
        val json = toJson(map)
        state.postValue(State.loading())
        // No user id appears in this path, unlike changePassword. The body carries email, password
        // and captcha instead.
        val url = "${e()}/v2/users/cipher"
        val body = f(url, "PUT", json)
        val builder = com.zhy.http.okhttp.builder.c("PUT").d(url)
        builder.c(d())
        builder.f(body)
        builder.e().c(a.b(liveData, state, BaseUserInfo::class.java, ResetEmailCallback(this)))
    }

    /**
     * 重置密码 通过手机号
     */
    fun resetPasswordByPhone(telephone: String, pwd: String, captcha: String, liveData: MutableLiveData<BaseUserInfo>, state: MutableLiveData<State>) {
        val map = mutableMapOf<String, String>()
        map["telephone"] = telephone
        map["password"] = pwd
        map["captcha"] = captcha
        // The country code is fixed to "CN", and callers cannot supply another.
        map["country_code"] = "CN"
        val json = toJson(map)
        state.postValue(State.loading())
        val url = "${e()}/v2/users/cipher"
        val body = f(url, "PUT", json)
        val builder = com.zhy.http.okhttp.builder.c("PUT").d(url)
        builder.c(d())
        builder.f(body)
        builder.e().c(a.b(liveData, state, BaseUserInfo::class.java, ResetPhoneCallback(this)))
    }

    /**
     * Returns this so the call chains, for example PasswordApi().setToken(t).changePassword(...).
     */
    fun setToken(token: String): PasswordApi {
        this.token = token
        return this
    }
}
