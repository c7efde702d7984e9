/*
 * Offers a static channel lookup that returns an empty string for every context.
 */
package com.belvetro.home.util;

import android.content.Context;

/**
 * Channel工具类
 */
public abstract class ChannelUtil {
    /**
     * 读取渠道信息
     */
    public static String getChannel(Context context) {
        return "";
    }
}
