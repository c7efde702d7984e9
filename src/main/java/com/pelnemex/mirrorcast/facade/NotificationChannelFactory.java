/*
 * Wraps the NotificationChannel constructor in one static call; NotificationChannel exists only on
 * API 26 and later.
 */
package com.pelnemex.mirrorcast.facade;

import android.app.NotificationChannel;

/**
 * 创建通知渠道
 */
public abstract class NotificationChannelFactory {

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
