package com.pelnemex.common;

import android.content.Context;

/**
 * 通用库的 SharedPreferences 存取，文件名 "common_sp"
 */
public class SpUtils {
    private static final String NAME = "common_sp";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
