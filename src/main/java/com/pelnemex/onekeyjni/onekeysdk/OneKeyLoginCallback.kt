package com.pelnemex.onekeyjni.onekeysdk

/**
 * 一键登录结果；成功时 result 为含 token 的 JSON
 */
interface OneKeyLoginCallback {
    fun onFailure(code: Int, msg: String?)

    fun onSuccess(result: String)
}
