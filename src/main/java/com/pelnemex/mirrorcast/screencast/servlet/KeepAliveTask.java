/*
 * Timer task that sends the text "1" through the given PptSocket's sendData each time it runs.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import java.util.TimerTask;

public final class KeepAliveTask extends TimerTask {
    public final PptSocket socket;

    public KeepAliveTask(PptSocket pptSocket) {
        super();
        this.socket = pptSocket;
    }

    public final void run() {
        this.socket.sendData("1");
    }
}
