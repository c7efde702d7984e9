package com.dratalor.accountui


/**
 * 账号界面的功能开关，由应用设置；未设置时只用手机号/邮箱登录，不接入第三方平台
 */
object AccountConfig {
    var isWechatEnabled = false
    var isQqEnabled = false
    var isDingtalkEnabled = false
    var isFacebookEnabled = false
    var isGoogleEnabled = true
    var isPhoneLoginEnabled = true

    /** 手机号已被占用时改走宿主绑定页（hostId 为帮助地址，hostToken 为显示文字） */
    var isHostBindEnabled = false
    var hostId = ""
    var hostToken = ""
    var isCaptchaRegisterRequired = false

    var wechatHomeEnabled = false
    var phoneHomeEnabled = true
    var registerEnabled = false
    var emailBindEnabled = true
    var phoneBindEnabled = true
    var bindingRequired = false
    var hostBindRequired = false
    var phoneOnly = false
    @JvmField var captchaAppId: String? = null
    var showBindDialog = false
    @JvmField var bindHelpPhone = ""
    @JvmField var bindDialogInfo = ""

    fun isWechatHomeEnabled() = wechatHomeEnabled
    fun isPhoneHomeEnabled() = phoneHomeEnabled
    fun isRegisterEnabled() = registerEnabled
    fun isEmailBindEnabled() = emailBindEnabled
    fun isPhoneBindEnabled() = phoneBindEnabled
    fun isBindingRequired() = bindingRequired
    fun isHostBindRequired() = hostBindRequired
    fun isPhoneOnly() = phoneOnly
    fun isFacebookLoginEnabled() = isFacebookEnabled
    fun getBindOauthId() = hostId
    fun getBindUserId() = hostToken
    fun getCaptchaAppId(): String? = captchaAppId
    fun isShowBindDialog() = showBindDialog
    fun getBindHelpPhone() = bindHelpPhone
    fun getBindDialogInfo() = bindDialogInfo
}
