/*
 * Timer task that sends the text "1" over a channel socket each time it fires, acting as the
 * outgoing keep-alive ping.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import java.util.TimerTask;

public final class PingTask extends TimerTask {
    public PingTask(ChannelSocketServlet.ChannelSocket socket) {
        this.socket = socket;
    }

    public final ChannelSocketServlet.ChannelSocket socket;

    @Override
    public void run() {
        this.socket.sendMessage("1");
    }
}
