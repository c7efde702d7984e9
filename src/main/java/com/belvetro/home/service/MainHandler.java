package com.belvetro.home.service;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of ListenerService; the foreground helper posts through it too.
 */
final class MainHandler extends Handler {
    final ListenerService service;

    MainHandler(ListenerService service, Looper looper) {
        super(looper);
        this.service = service;
    }
}
