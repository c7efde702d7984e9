package com.dratalor.accountui

import com.pelnemex.account.AccountSdk

/**
 * 登录首页的 logo 与标语（0 表示使用应用图标、不显示标语）
 */
object AccountUiConfig {
    fun logoResId(): Int = AccountSdk.getConfig().getLogoRes()
    fun sloganResId(): Int = AccountSdk.getConfig().getSloganRes()
}
