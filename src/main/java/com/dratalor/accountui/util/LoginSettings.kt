package com.dratalor.accountui.util

/**
 * 登录页的协议勾选与登录方式开关，与 AccountLauncher 共用状态
 */
object LoginSettings {

    fun isPrivacyAgreed(): Boolean = AccountLauncher.privacyAffirmed

    fun setPrivacyAgreed(agreed: Boolean) {
        AccountLauncher.privacyAffirmed = agreed
    }

    /** 本机号码一键登录 */
    fun setPhoneLoginEnabled(enabled: Boolean) {
        AccountLauncher.oneKeyEnabled = enabled
    }

    /** 其它方式登录后自动登录 */
    fun setOtherLoginEnabled(enabled: Boolean) {
        AccountLauncher.autoLoginEnabled = enabled
    }
}
