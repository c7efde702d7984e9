package com.pelnemex.common;

import java.util.Locale;
import java.util.TimeZone;

/**
 * 当前系统的语言、地区和时区
 */
public class LocalEnvUtil {

    /**
     * 系统语言是否为中文
     */
    public static boolean isCN() {
        return "zh".equalsIgnoreCase(Locale.getDefault().getLanguage());
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * 如 "zh_CN"
     */
    public static String getLocalLanguageCountry() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * 时区 id，如 "Asia/Shanghai"
     */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
