package com.pelnemex.account.event

import com.dratalor.commondata.bean.BaseUserInfo

/**
 * 账号事件，经 AccountEventBus 发给应用
 */
sealed class AccountEvent {

    /** 用户已登录；应用据此保存用户 */
    open class LoginEvent(val userInfo: BaseUserInfo, val loginMethod: String) : AccountEvent()

    open class LoginSuccess(userInfo: BaseUserInfo, loginMethod: String) : LoginEvent(userInfo, loginMethod)

    /** 已登录用户的信息更新（如修改密码后） */
    class Update(userInfo: BaseUserInfo, loginMethod: String) : LoginSuccess(userInfo, loginMethod)

    /** 登录了但主账号未绑定手机号或邮箱；type 为登录方式 */
    class PrimaryAccountUnbind(val userInfo: BaseUserInfo, val type: String) : AccountEvent()

    class UserInfoEvent(val userInfo: BaseUserInfo) : AccountEvent()

    object LogoutEvent : AccountEvent()

    open class OtherEvent : AccountEvent()

    /** 关闭账号界面 */
    class Close : OtherEvent()

    /** 用户取消登录 */
    class Cancel(val isLogin: Boolean, val message: String) : OtherEvent()
}
