package com.pelnemex.mirrorcast.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnemex.mirrorcast.MirrorCastApplication;

/**
 * SharedPreferences 读写，group 为配置文件名
 */
public class SharePreferenceUtil {
    private static final SharePreferenceUtil instance = new SharePreferenceUtil();

    public static SharePreferenceUtil getInstance() {
        return instance;
    }

    private SharedPreferences prefs(String group) {
        return MirrorCastApplication.getContext().getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    public String getString(String group, String key, String defValue) {
        return prefs(group).getString(key, defValue);
    }

    public void putString(String group, String key, String value) {
        prefs(group).edit().putString(key, value).apply();
    }

    public boolean getBoolean(String group, String key, boolean defValue) {
        return prefs(group).getBoolean(key, defValue);
    }

    public void putBoolean(String group, String key, boolean value) {
        prefs(group).edit().putBoolean(key, value).apply();
    }

    public int getInt(String group, String key, int defValue) {
        return prefs(group).getInt(key, defValue);
    }

    public void putInt(String group, String key, int value) {
        prefs(group).edit().putInt(key, value).apply();
    }

    public float getFloat(String group, String key, float defValue) {
        return prefs(group).getFloat(key, defValue);
    }

    public void putFloat(String group, String key, float value) {
        prefs(group).edit().putFloat(key, value).apply();
    }
}
