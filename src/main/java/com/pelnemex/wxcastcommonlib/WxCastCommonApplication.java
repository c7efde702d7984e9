/*
 * Process-wide singleton, created through a holder class, that keeps an application Context in a
 * static field. The first init with no stored context saves it and initializes storage,
 * configuration and logging in that order. Later calls are ignored, and getContext returns null
 * until init has run.
 */
package com.pelnemex.wxcastcommonlib;

import android.content.Context;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.ConfigManager;
import com.pelnemex.wxcastcommonlib.utils.WxCastStorageUtil;

public class WxCastCommonApplication {
    private static Context mContext;

    public static WxCastCommonApplication getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public void init(Context context) {
        // Makes repeated init calls no-ops, because mContext is static and set on the first call.
        if (mContext == null) {
            mContext = context;
            WxCastStorageUtil.init(mContext);
            ConfigManager.init(mContext);
            WXCastLog.init();
        }
    }

    private static class SingletonHolder {
        public static final WxCastCommonApplication INSTANCE = new WxCastCommonApplication();
    }

    public static Context getContext() {
        return mContext;
    }

}
