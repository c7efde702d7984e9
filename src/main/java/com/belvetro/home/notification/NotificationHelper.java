package com.belvetro.home.notification;

import com.pelnemex.mirrorcast.facade.NotificationHolder;
import com.pelnemex.mirrorcast.facade.NotificationSupport;

/**
 * The ongoing notification of the home services, built once by the cast SDK's controller.
 */
public class NotificationHelper {
    private static final NotificationHelper INSTANCE = new NotificationHelper();

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public NotificationHolder getNotificationHolder() {
        return NotificationSupport.controller.createNotification();
    }
}
