/*
 * Handler subclass that only passes the given looper to Handler.
 */
package com.pelnemex.mirrorcast.service;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
