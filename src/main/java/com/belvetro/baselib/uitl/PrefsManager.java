/*
 * Reads and writes single values in private SharedPreferences files named by the caller. One
 * lazily created instance holds the application context, taken when that instance is first built.
 * Every getter and setter opens the file named by mKey on each call, then reads or commits one
 * key.
 */
package com.belvetro.baselib.uitl;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvetro.baselib.init.GlobalApplication;

/**
 * @Description: SharedPreferences操作工具类
 */
public class PrefsManager {
    private Context context = GlobalApplication.getContext();

    private PrefsManager() {
    }

    public static PrefsManager getInstance() {
        return Holder.INSTANCE;
    }

    private abstract static class Holder {
        /**
         * Built on the first getInstance() call, when Holder is loaded. JVM class initialization
         * makes this happen once, and GlobalApplication.getContext() must already return a context
         * by then.
         */
        public static final PrefsManager INSTANCE = new PrefsManager();
    }

    //拿到保存的信息
    public boolean getBoolean2(String mKey, String key, Boolean mDefaultValue) {
        // A null default is unboxed here and throws NullPointerException.
        return context.getSharedPreferences(mKey, Context.MODE_PRIVATE).getBoolean(key, mDefaultValue);
    }

    public int getInt2(String mKey, String key, int mDefaultValue) {
        return context.getSharedPreferences(mKey, Context.MODE_PRIVATE).getInt(key, mDefaultValue);
    }

    public long getLong2(String mKey, String key, long mDefaultValue) {
        return context.getSharedPreferences(mKey, Context.MODE_PRIVATE).getLong(key, mDefaultValue);
    }

    public String getString2(String mKey, String key, String mDefaultValue) {
        return context.getSharedPreferences(mKey, Context.MODE_PRIVATE).getString(key, mDefaultValue);
    }

    //保存属性
        public void putBoolean(String mKey, String key, Boolean mDefaultValue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(mKey, Context.MODE_PRIVATE).edit();
        // A null Boolean value is unboxed here and throws NullPointerException.
        editor.putBoolean(key, mDefaultValue);
        // commit() writes to disk synchronously on the calling thread; its success result is not
        // checked.
        editor.commit();
    }

    public void putInt(String mKey, String key, int mDefaultValue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(mKey, Context.MODE_PRIVATE).edit();
        editor.putInt(key, mDefaultValue);
        editor.commit();
    }

    public void putLong(String mKey, String key, long mDefaultValue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(mKey, Context.MODE_PRIVATE).edit();
        editor.putLong(key, mDefaultValue);
        editor.commit();
    }

    public void putString(String mKey, String key, String mDefaultValue) {
        SharedPreferences.Editor editor = context.getSharedPreferences(mKey, Context.MODE_PRIVATE).edit();
        editor.putString(key, mDefaultValue);
        editor.commit();
    }

}
