/*
 * Maps the default locale to a code from a fixed list. Chinese is split by country into "tw", "hk"
 * or "zh", other listed languages pass through, and anything else becomes "en".
 */
package com.belvetro.baselib.uitl

import com.pelnemex.common.StringUtil
import java.util.Locale

object LanguageUtil2 {

    fun getLanguageCode(): String {
        var language = Locale.getDefault().language
            .lowercase(Locale.getDefault())
        val country = Locale.getDefault().country
            .lowercase(Locale.getDefault())
        val supportedLanguages = arrayOf(
            "en", "zh", "cs", "de", "da", "es", "fi", "fr",
            "hu", "it", "ja", "nl", "no", "pl", "pt",
            "sv", "tr", "tw", "sl", "ru", "ko"
        )
        // Example: language zh with country TW returns "tw", and country HK returns "hk" even
        // though it is not in the list.
        if ("zh" == language) {
            language = if (country == "tw") {
                "tw"
            } else if (country == "hk") {
                "hk"
            } else {
                "zh"
            }
        } else if (!StringUtil.hasEquals(language, *supportedLanguages)) {
            language = "en"
        }
        return language
    }
}
