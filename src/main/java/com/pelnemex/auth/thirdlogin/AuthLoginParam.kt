package com.pelnemex.auth.thirdlogin

/**
 * 一次第三方登录所带的凭证
 */
interface AuthLoginParam
