/*
 * Gathers the checks the account module uses to tell mainland China from elsewhere: locale
 * language and country, the stored calling code, a forced region from RegionChecker, and the app's
 * distribution. It also validates phone numbers and account strings. The getters re-read their
 * source on every access.
 */
package com.pelnemex.account.utils

import android.content.Context
import com.pelnemex.account.base.AccountStringRes
import com.pelnemex.account.helper.AccountHelper
import com.pelnemex.common.StringUtil
import com.pelnemex.common.business.api.AppConfig
import java.util.Locale
import java.util.regex.Pattern

object RegionUtils {

/*
 * ===============================
 * Describe：账号模块使用的国内外判断条件
 * ===============================
 */

/**
 * 获取国家代码
 * @return 返回国家的代码（例：中国：CN）
 */
fun getCountryCode(): String {
    return Locale.getDefault().country
}

/**
 * 是否手机或邮箱
 */
fun isPhoneOrEmail(phone: String?): Boolean {
    return isMainlandPhone(phone) || StringUtil.isEmail(phone)
}

/**
 * 是否满足大陆手机号规则
 */
fun isMainlandPhone(phone: String?): Boolean {
    // The 86 or +86 prefix is optional. Most branches give 11 digits, for example 13, then three
    // digits, then six. Prefixes 1410, 1440, 1441, 146 and 148 give 13 digits.
    val regex =
        "^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4(?:(?:10|4[01])\\d{3}|[68]\\d{4}|[579]\\d{2}))\\d{6}\$"
    return matchesRegex(regex, phone)
}

/**
 * 根据语言判断 是否是中文
 */
val isChineseLanguage: Boolean
    get() = "zh" == Locale.getDefault().language

/**
 * 根据区域的区号判断 是否为+86
 */
val isChinaCallingCode: Boolean
    get() = "+86" == AccountHelper.getCallingCode()

/**
 * 是否按国内大陆地区处理（可被强制设置的地区覆盖）
 */
fun isMainland(context: Context? = null): Boolean {
    val checker = RegionChecker
    if(checker.isOverridden){
        //如果设置了强制判断地区，那么直接返回
        return checker.overrideValue
    }
    return AppConfig.distribution().isMainland
}

fun isValidAccount(str: String): Boolean {
    val isChina = isChinaCallingCode
    // && binds tighter than ||. With +86, exactly 11 characters pass, so 10 fail; otherwise 6 or
    // more pass.
    return isChina && str.length == 11 || !isChina && str.length >= 6
}

/**
 * 语言为中文，且地区不是台湾、香港
 */
val isMainlandChinese: Boolean
    get() {
        // An empty country code still counts as mainland; only TW and HK are excluded.
        return (isChineseLanguage && "TW" != Locale.getDefault().country && "HK" != Locale.getDefault().country)
    }

/**
 * 语言为中文，且地区为CN或登录文案为中文
 */
fun isLoginScreenChinese(context: Context): Boolean {
    if (isChineseLanguage) {
        if ("CN" == Locale.getDefault().country) return true
        val s = context.resources.getString(AccountStringRes.account_login)
        return "登录" == s
    } else {
        return false
    }
}

private fun matchesRegex(regex: String, phone: String?): Boolean {
    if (phone == null) {
        return false
    }
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(phone)
    return matcher.matches()
}
}
