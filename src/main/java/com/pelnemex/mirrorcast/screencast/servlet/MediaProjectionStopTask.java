/*
 * Runs on the common pool when capture permission is denied and tears down the mirror. It sends
 * "cmd-GetMP-Resp:0", publishes MEDIA_PROJECTION_STOP, then closes all video and audio clients.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;

public final class MediaProjectionStopTask implements Runnable {
    public final MediaProjectionCallback session;

    public MediaProjectionStopTask(MediaProjectionCallback session) {
        this.session = session;
    }

    @Override
    public void run() {
        // Throws NullPointerException early if the callback holds no session.
        session.session.getClass();
        MirrorSocketServlet.broadcastText("cmd-GetMP-Resp:" + 0);
        WebStatusHolder.manager.notifyObservers("MEDIA_PROJECTION_STOP", null);
        MirrorSocketServlet.closeClients();
        MirrorAudioServlet.closeAllClients();
    }
}
