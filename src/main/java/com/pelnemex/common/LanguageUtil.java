package com.pelnemex.common;

import java.util.Locale;

public class LanguageUtil {

    /**
     * 接口查询用的语言：繁体中文（台湾、香港）为 "tw"，其他取系统语言代码，如 "zh"、"en"。
     */
    public static String getQueryLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage().toLowerCase(Locale.US);
        String country = locale.getCountry().toLowerCase(Locale.US);
        if ("zh".equals(language) && ("tw".equals(country) || "hk".equals(country))) {
            return "tw";
        }
        return language;
    }
}
