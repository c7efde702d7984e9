package com.belvetro.baselib.uitl;

import android.os.Handler;

/**
 * Holds the main-thread handler of the foreground listener service.
 */
public abstract class ForegroundHelper {
    private static Handler handler;

    public static void setHandler(Handler mainHandler) {
        handler = mainHandler;
    }
}
