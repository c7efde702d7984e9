/*
 * Holds one mutable Notification reference, null until NotificationController builds one.
 */
package com.pelnemex.mirrorcast.facade;

import android.app.Notification;

public final class NotificationHolder {
    public Notification notification = null;
}
