/*
 * Process-wide holder for the Application and its context. applicationOnCreate stores both, and
 * init then attaches PreferenceUtil and loads AppConfig from them, so applicationOnCreate must
 * come first; otherwise mApplication is still null and AppConfig.init rejects it.
 */
package com.pelnemex.common;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.common.storage.PreferenceUtil;

public class CommonApplication {

    private static Application mApplication;
    protected static Context mContext;

    public static CommonApplication getInstance() {
        return Instance.INSTANCE;
    }

    private void initBaseData() {
        AppConfig.init(mApplication);
    }

    public CommonApplication applicationOnCreate(Application application) {
        // Returns this so init can be chained; the static getters return null until this runs.
        mContext = application.getApplicationContext();
        mApplication = application;
        return this;
    }

    public CommonApplication init() {
        PreferenceUtil.getInstance().attachContext(mApplication);
        initBaseData();
        Log.d("CommonApplication", "init over!");
        return this;
    }

    /**
     * 静态内部类
     */
    private static class Instance {
        /**
         * Created when getInstance first touches the holder class; class initialization runs once,
         * so every caller gets the same object.
         */
        public static final CommonApplication INSTANCE = new CommonApplication();
    }

    public static Application getApplication() {
        return mApplication;
    }

    public static Context getContext() {
        return mContext;
    }
}
