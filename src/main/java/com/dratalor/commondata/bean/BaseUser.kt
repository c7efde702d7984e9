package com.dratalor.commondata.bean

import java.io.Serializable

/**
 * 账号服务返回的用户资料
 */
open class BaseUser : Serializable {
    var user_id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var email: String? = null
    var telephone: String? = null
    var country_code: String? = null
    var language: String? = null
    var status: Int = 0
    var created_at: String? = null
    var last_login_time: String? = null
    var has_password: Int = 0

    fun hasPassword(): Boolean = has_password == 1

    override fun toString(): String {
        return "${javaClass.simpleName}(user_id=$user_id, nickname=$nickname, email=$email, telephone=$telephone, status=$status)"
    }
}
