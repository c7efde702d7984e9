/*
 * Makes synchronous user-profile calls against the endpoint's /v2/users/{userId} path: fetch a
 * user, upload an avatar file and change the nickname. Every call attaches d(), which adds the
 * token set through setToken and logs a warning when that token is null or empty. Each call then
 * takes the response and converts it through a.b, with a callback that wraps this instance.
 * Results are returned directly rather than through LiveData.
 */
package com.pelnemex.account.api

import android.util.Log
import com.pelnemex.account.api.params.CommonParams
import com.dratalor.commondata.bean.BaseUser
import com.zhy.http.okhttp.api.a
import okhttp3.FormBody

/**
 * 用户信息api
 */
class UserInfoApi : BaseAccountApi() {

    override fun d(): MutableMap<String, String> {
        // 在公共请求头中加入token
        if (token.isNullOrEmpty()) {
            Log.w("UserInfoApi", "token未设置，请检查参数或者自己设置拦截器")
        }
        return CommonParams.addCommonParamsWithToken(super.d(), token)
    }

    private var token: String? = null

    /**
     * 获取用户信息 同步
     */
    fun getUser(userId:String, extra: String?): BaseUser? {
        val map = mutableMapOf<String, String?>()
        // user_id is put in the map even though it is already in the path. extra is added only
        // when it is non-null.
        map["user_id"] = userId
        if (extra != null) {
            map["extra"] = extra
        }

        val path = "/v2/users/$userId"
        val url = "${e()}$path"
        val builder = com.zhy.http.okhttp.a.d().d(url)
        builder.c(d())
        builder.h(a(map))
        val response = builder.g().b()
        // The nullable cast means callers must handle a null user.
        return a.b(response, BaseUser::class.java, GetUserCallback(this)) as BaseUser?
    }

    fun setToken(
        token: String
    ): UserInfoApi {
        this.token = token
        return this
    }

    /**
     * 上传头像
     */
    fun uploadAvatar(userId:String, avatar: String): Boolean {
        val path = "/v2/users/$userId"
        // The single avatar path is wrapped in a list and attached under the part name "file".
        val filePaths = listOf(avatar)
        val url = "${e()}$path"
        val builder = com.zhy.http.okhttp.a.i().d(url)
        builder.g("PUT")
        builder.c(d())
        builder.i(a(null))
        if ("file".isNotEmpty() && filePaths.isNotEmpty()) {
            builder.h("file", filePaths)
        }
        val response = builder.f().b()
        // javaObjectType requests java.lang.Boolean rather than the primitive type. The non-null
        // cast throws if a.b returns null.
        return a.b(response, Boolean::class.javaObjectType, UploadAvatarCallback(this)) as Boolean
    }

    /**
     * 修改昵称 同步
     */
    fun updateNickname(userId:String, nickname: String): BaseUser? {
        val map = mutableMapOf<String, String>()
        map["nickname"] = nickname
        val path = "/v2/users/$userId"
        val url = "${e()}$path"
        val builder = com.zhy.http.okhttp.a.k().d(url)
        builder.c(d())
        val requestBody = a(map)
        val formBodyBuilder = FormBody.Builder()
        // The map returned by a(map) is copied entry by entry into a form-encoded body, so the
        // nickname travels as a form field, not as JSON.
        for ((key, value) in requestBody) {
            formBodyBuilder.add(key, value)
        }
        builder.g(formBodyBuilder.build())
        val response = builder.e().b()
        return a.b(response, BaseUser::class.java, UpdateNicknameCallback(this)) as BaseUser?
    }
}
