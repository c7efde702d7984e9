package com.belvetro.home.service;

import android.util.Log;

import com.belvetro.home.event.CastStateEvent;

/**
 * Handles a cast state change on the main thread.
 */
final class CastStateRunnable implements Runnable {
    final ListenerService service;
    final CastStateEvent event;

    CastStateRunnable(ListenerService service, CastStateEvent event) {
        this.service = service;
        this.event = event;
    }

    @Override
    public void run() {
        Log.d("ListenerService", "onCastStateEvent state:" + event.getState());
    }
}
