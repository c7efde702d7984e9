/*
 * Function2 that passes a response and its string to the given api's g() and returns the result.
 */
package com.pelnemex.account.api

import com.zhy.http.okhttp.api.a
import okhttp3.Response

/**
 * 获取用户信息回调
 */
class GetUserCallback(private val api: a):
    Function2<Response,String,String> {
    override fun invoke(response: Response, data: String): String {
        return api.g(response, data)
    }
}
