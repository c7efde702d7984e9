/*
 * Cancels each notification as it is posted, but only while the do-not-disturb setting is on and
 * casting is active; notifications already showing when casting starts are left alone. The static
 * isRunning flag is raised in onCreate and lowered in onDestroy, so other code can test whether an
 * instance of the service currently exists.
 */
package com.belvetro.baselib.service;

import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.SettingManager;

public class NotificationMonitorService extends NotificationListenerService {
    private final String TAG = "NotificationMService";
    public static boolean isRunning;

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        Log.d(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        //判断是否开启免打扰以及当前投屏状态
        if (SettingManager.getInstance().isVoidDisturb() && AMCastSenderManager.getInstance().isCasting2()) {
            // Cancels by the notification's key, which identifies it across later updates.
            cancelNotification(sbn.getKey());
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Log.d(TAG, "onNotificationRemoved");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

}
