package com.pelnemex.mirrorcast.util;

import android.os.Handler;

/**
 * 保存 ListenerService 的主线程 Handler，供其它组件投递回调
 */
public abstract class MsgNotifyUtil {
    private static Handler mainHandler;

    public static void setMainHandler(Handler handler) {
        mainHandler = handler;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
