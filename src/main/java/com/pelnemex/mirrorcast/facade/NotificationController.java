/*
 * Builds, caches and refreshes one ongoing notification. createNotification makes sure the
 * "LetsView" channel exists on Android 8.0+, configures a NotificationCompat builder with the app
 * name, a message, the logo and a tap intent, and stores the result in holder without posting it.
 * updateText reuses that builder, changes only the text, refreshes holder and posts under
 * notificationId, building first if no builder exists. The three instance fields are filled lazily
 * and shared by these paths.
 */
package com.pelnemex.mirrorcast.facade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pelnemex.mirrorcast.DrawableResources;
import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.StringRes;
import com.pelnemex.mirrorcast.util.AppUtils;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * 通知控制器
 * 构建、缓存并更新常驻通知。
 */
public final class NotificationController {
    /**
     * The process ID serves as the notification ID, so it stays fixed for the life of the process
     * and each notify call replaces the same notification rather than adding one.
     */
    public static final int notificationId = android.os.Process.myPid();
    /** 通知 Builder */
    public NotificationCompat.Builder builder;
    /** 系统通知管理器 */
    public NotificationManager notificationManager;
    /** 通知 Holder || null */
    public NotificationHolder holder = null;

    /**
     * 创建 PendingIntent，失败时返回 null
     */
    public static PendingIntent createContentIntent(Context context) {
        // Returns null when the application supplies no intent or when anything throws. setFlags
        // overwrites any flags already on that intent. The fixed request code with
        // FLAG_UPDATE_CURRENT makes repeat calls update one PendingIntent; FLAG_IMMUTABLE is added
        // from API 31, where a mutability flag must be given.
        try {
            // 获取 Intent
            Intent notificationIntent = MirrorCastApplication.getInstance().getNotificationIntent();
            if (notificationIntent == null) {
                WXCastLog.w("c", "NotificationIntent is null");
                return null;
            }

            // 设置 Intent 标志
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // 创建 PendingIntent
            return PendingIntent.getActivity(context, 0x1234, notificationIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                            : PendingIntent.FLAG_UPDATE_CURRENT);
        } catch (Exception e) {
            WXCastLog.e("c", "创建 PendingIntent 失败: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 确保通知渠道存在（Android 8.0+）。
     */
    public void ensureChannel() {
        // 只有 API >= Oreo 才需要通知渠道
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // NotificationChannel exists only from API 26, and older versions ignore the channel
            // ID passed to the builder.
            return;
        }

        try {
            // 获取通知管理器
            if (notificationManager == null) {
                notificationManager = (NotificationManager) MirrorCastApplication.getContext()
                        .getSystemService(android.app.Service.NOTIFICATION_SERVICE);
            }
            if (notificationManager == null) {
                WXCastLog.e("c", "NotificationManager is null");
                return;
            }

            // 检查渠道是否存在
            String channelId = "LetsView";

            // The ID checked and created here must equal the literal passed to the builder in
            // createNotification. An existing channel is left as it is, so its settings are not
            // rewritten on later calls.
            if (notificationManager.getNotificationChannel(channelId) != null) {
                WXCastLog.d("c", "通知渠道已存在: " + channelId);
                return;
            }


            // 创建通知渠道（使用应用名称作为渠道名称）
            String channelName = AppUtils.getAppName(MirrorCastApplication.getContext());
            String channelDescription = MirrorCastApplication.getContext().getString(StringRes.notification_message);

            // importance=IMPORTANCE_DEFAULT（3）
            int importance = android.app.NotificationManager.IMPORTANCE_DEFAULT;
            NotificationPreparer.init();

            android.app.NotificationChannel channel = NotificationChannelFactory.createChannel(channelId, channelName, importance);

            // 配置渠道属性
            channel.setDescription(channelDescription);

            // 不显示徽章
            channel.setShowBadge(false);

            // 无灯光、无振动
            channel.enableLights(false);
            channel.enableVibration(false);
            // Badge, lights and vibration are set before registering, because once the channel
            // exists the platform ignores the app's later changes to these behaviours.
            notificationManager.createNotificationChannel(channel);
            WXCastLog.d("c", "通知渠道创建成功: " + channelId);

        } catch (Exception e) {
            // A failure is only logged; createNotification still goes on to build against this
            // channel ID.
            WXCastLog.e("c", "创建通知渠道失败: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 更新通知文本。
     */
    public void updateText(String text) {
        try {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) MirrorCastApplication.getContext()
                        .getSystemService(android.app.Service.NOTIFICATION_SERVICE);
            }

            // 确保Builder已初始化
            if (builder == null) {
                createNotification();
            }

            if (builder != null) {
                builder.setContentText(text);
                // 确保更新时不会再次发声
                builder.setOnlyAlertOnce(true);
                Notification notification = builder.build();
                // Keeps the cached holder in step with what is posted, so a later
                // createNotification returns the updated notification.
                if (holder != null) {
                    holder.notification = notification;
                }
                // createNotification never posts, so this notify is where the notification reaches
                // the manager; reusing notificationId replaces the earlier one.
                notificationManager.notify(notificationId, notification);
                WXCastLog.d("c", "Notification text updated: " + text);
            }
        } catch (Exception e) {
            WXCastLog.e("c", "更新通知失败: " + e.getMessage());
        }
    }

    /**
     * 创建并缓存常驻通知。
     */
    public NotificationHolder createNotification() {
        if (holder != null && holder.notification != null) {
            return holder;
        }

        if (notificationManager == null) {
            notificationManager = (NotificationManager) MirrorCastApplication.getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // A fresh holder replaces any earlier one whose notification is still null, so a failed
        // build is retried on the next call.
        holder = new NotificationHolder();

        try {
            Context context = MirrorCastApplication.getContext();

            // 确保渠道存在（Android 8.0+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ensureChannel();
            }

            builder = new NotificationCompat.Builder(context, "LetsView");

            String title = AppUtils.getAppName(context);
            String message = context.getString(StringRes.notification_message);

            builder.setContentTitle(title)
                    .setContentText(message);

            int logoResId = AppUtils.getLogoRes(context);
            // getLogoRes returning 0 means no logo, so the launcher icon is used; the platform
            // rejects a notification posted without a valid small icon.
            if (logoResId == 0) {
                builder.setSmallIcon(DrawableResources.ic_launcher);
            } else {
                builder.setSmallIcon(logoResId);
            }

            PendingIntent pendingIntent = createContentIntent(context);
            builder.setContentIntent(pendingIntent);

            builder.setOngoing(true);        // 常驻通知
            builder.setAutoCancel(false);    // 不自动取消
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT); // 默认优先级
            builder.setShowWhen(false);      // 不显示时间戳
            builder.setOnlyAlertOnce(true);  // 仅首次提醒,防止提示音

            Notification notification = builder.build();
            holder.notification = notification;

            WXCastLog.d("c", "Notification created successfully");

        } catch (Exception e) {
            // On failure the holder comes back with a null notification, while builder may already
            // be set and partly configured, so updateText then builds from it without calling
            // createNotification again.
            WXCastLog.e("c", "创建通知失败: " + e.getMessage());
            e.printStackTrace();
        }

        return holder;
    }

}
