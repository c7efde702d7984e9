/*
 * Holds one shared NotificationController, created when this class is first initialized.
 */
package com.pelnemex.mirrorcast.facade;

/**
 * 通知控制器的全局访问点
 */
public abstract class NotificationSupport {

    public static final NotificationController controller = new NotificationController();
}
