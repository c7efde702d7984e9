package com.belvetro.more.util;

import java.util.Locale;

/**
 * Web page addresses of the purchase pages.
 */
public abstract class WebUrlUtil {

    /**
     * The refund policy page: the Chinese page for a Chinese system language, the English one
     * otherwise.
     */
    public static String getRefundUrl() {
        if (Locale.getDefault().getLanguage().toUpperCase().contains("ZH")) {
            return "https://mirror-app.example/zh/refund-policy.html?isapp=1";
        }
        return "https://mirror-app.example/refund-policy.html?isapp=1";
    }
}
