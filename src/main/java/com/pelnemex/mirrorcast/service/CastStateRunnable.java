/*
 * Runnable holding a CastStateEvent whose run method calls getState on it; ListenerService posts
 * it on the main thread.
 */
package com.pelnemex.mirrorcast.service;

import com.pelnemex.mirrorcast.event.CastStateEvent;

public final class CastStateRunnable implements Runnable {

    public CastStateRunnable(CastStateEvent event){
        this.event = event;
    }

    public final CastStateEvent event;
    @Override
    public final void run() {
        this.event.getState();
    }
}
