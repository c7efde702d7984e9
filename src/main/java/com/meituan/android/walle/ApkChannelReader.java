/*
 * Reads channel data from the app's own installed package file. Each public entry point first
 * takes the path from ApplicationInfo.sourceDir, returns null when that path is missing or empty,
 * and otherwise passes a File for it to ChannelParser. getChannel and getChannelOrDefault go
 * through ChannelInfo, while getValueFromApk reads a single key from the parsed map. This class
 * keeps no state or cache of its own.
 */
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.Map;

/**
 * 读取渠道信息
 */

public abstract class ApkChannelReader {

    /**
     * Returns null when the path is unavailable, when parsing yields no map, or when the key is
     * absent; the map is raw, so the stored value is cast to String.
     */
    public static String getValueFromApk(Context context,String key) {
        Map apkChannelMap = getApkChannelMap(context);
        if (apkChannelMap == null) {
            return null;
        }
       return (String) apkChannelMap.get(key);
    }

    /**
     * Any Throwable from reading ApplicationInfo, including a NullPointerException from a null
     * context, becomes null, so callers only ever see null or a path.
     */
    private static String getApkSourcePath(Context context) {
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo == null) {
                return null;
            }
            return appInfo.sourceDir;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * get channel from the apk
     */
    public static String getChannel(final Context context) {
        return getChannelOrDefault(context, null);
    }

    /**
     * defaultChannel is returned only when no ChannelInfo could be obtained; otherwise
     * getChannel() is returned as is.
     */
    public static String getChannelOrDefault(final Context context, final String defaultChannel) {
        ChannelInfo channelInfo = getChannelInfo(context);
        if (channelInfo == null) {
            return defaultChannel;
        }
        return channelInfo.getChannel();
    }



    /**
     * TextUtils.isEmpty covers both null and empty paths, so no File is built for either.
     */
    public static ChannelInfo getChannelInfo(final Context context) {
        String apkSourcePath = getApkSourcePath(context);
        if (TextUtils.isEmpty(apkSourcePath)) {
            return null;
        }
        return ChannelParser.parseChannelInfo(new File(apkSourcePath));
    }

    public static Map getApkChannelMap(final Context context) {
        String apkSourcePath = getApkSourcePath(context);
        if (TextUtils.isEmpty(apkSourcePath)) {
            return null;
        }
        return ChannelParser.parseChannelMap(new File(apkSourcePath));
    }


}
