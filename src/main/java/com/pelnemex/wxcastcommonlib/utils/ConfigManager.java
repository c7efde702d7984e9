package com.pelnemex.wxcastcommonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 投屏库配置，保存在 "wxcast_config" 中。
 */
public class ConfigManager {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("wxcast_config", Context.MODE_PRIVATE);
    }
}
