package com.pelnemex.account.api

import com.zhy.http.okhttp.api.a
import okhttp3.Response

/**
 * 注册回调
 */
class SignUpCallback(private val api: a):
    Function2<Response,String,String> {
    override fun invoke(response: Response, data: String): String {
        return api.g(response, data)
    }
}
