package com.pelnemex.mirrorcast.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 本应用是否有通知使用权（通知监听服务已启用）
 */
public abstract class NotificationUtil {
    public static boolean isNotifyMsgEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
