package com.pelnemex.common;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtil {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern CAPTCHA = Pattern.compile("^[A-Za-z0-9]+$");

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && EMAIL.matcher(text).matches();
    }

    /**
     * 验证码只由字母和数字组成
     */
    public static boolean isValidCaptcha(String captcha) {
        return !TextUtils.isEmpty(captcha) && CAPTCHA.matcher(captcha).matches();
    }

    /**
     * text 是否等于 values 中的某一个
     */
    public static boolean hasEquals(String text, String... values) {
        for (String value : values) {
            if (TextUtils.equals(text, value)) {
                return true;
            }
        }
        return false;
    }
}
