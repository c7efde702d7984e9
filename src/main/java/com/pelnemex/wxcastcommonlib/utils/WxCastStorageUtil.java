package com.pelnemex.wxcastcommonlib.utils;

import android.content.Context;

import java.io.File;

/**
 * 投屏库的沙盒目录：缓存目录和日志目录，init 时创建。
 */
public class WxCastStorageUtil {
    public static String CACHE_DIR;
    public static String LOG_DIR;

    public static void init(Context context) {
        File cache = new File(context.getCacheDir(), "WxCast");
        File log = new File(context.getFilesDir(), "WxCastLogs");
        cache.mkdirs();
        log.mkdirs();
        CACHE_DIR = cache.getAbsolutePath();
        LOG_DIR = log.getAbsolutePath();
    }
}
