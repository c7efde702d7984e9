package com.pelnemex.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名分组的 SharedPreferences 存取，使用前须 attachContext
 */
public class PreferenceUtil {
    private Context context;

    private static class Holder {
        private static final PreferenceUtil INSTANCE = new PreferenceUtil();
    }

    public static PreferenceUtil getInstance() {
        return Holder.INSTANCE;
    }

    public void attachContext(Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences sp(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String name, String key, String value) {
        sp(name).edit().putString(key, value).apply();
    }

    public void putInt(String name, String key, int value) {
        sp(name).edit().putInt(key, value).apply();
    }

    public void putLong(String name, String key, long value) {
        sp(name).edit().putLong(key, value).apply();
    }

    public long getLong(String name, String key, long defValue) {
        return sp(name).getLong(key, defValue);
    }
}
