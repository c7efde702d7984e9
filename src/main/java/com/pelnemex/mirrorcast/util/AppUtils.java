package com.pelnemex.mirrorcast.util;

import android.content.Context;

/**
 * 应用名称和图标
 */
public abstract class AppUtils {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 应用图标资源 id，未设置时为 0
     */
    public static int getLogoRes(Context context) {
        return context.getApplicationInfo().icon;
    }
}
