package com.pelnemex.account.api

/**
 * 账号接口的公共定义
 */
object AccountApi {

    /**
     * 验证码与验证的使用场景，value 为接口的 scene 参数
     */
    enum class AccountSceneType(val value: String) {
        SCENE_LOGIN("login"),
        SCENE_REGISTER("register"),
        SCENE_RESET_PWD("reset_password"),
        SCENE_BIND("bind"),
        SCENE_FORCE_BIND("force_bind"),
        SCENE_REBIND("rebind")
    }
}
