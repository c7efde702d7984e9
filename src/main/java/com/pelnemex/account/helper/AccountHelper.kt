package com.pelnemex.account.helper

import com.pelnemex.account.AccountSdk
import android.telephony.TelephonyManager
import android.content.Context

/**
 * 账号辅助方法
 */
object AccountHelper {

    /**
     * 本机所在地区的国际区号，例如 +86；未知时按大陆处理
     */
    @JvmStatic
    fun getCallingCode(): String {
        val tm = AccountSdk.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val country = (tm?.simCountryIso ?: "").ifEmpty { java.util.Locale.getDefault().country }.uppercase()
        return when (country) {
            "", "CN" -> "+86"
            "HK" -> "+852"
            "TW" -> "+886"
            "US", "CA" -> "+1"
            "JP" -> "+81"
            else -> ""
        }
    }
}
