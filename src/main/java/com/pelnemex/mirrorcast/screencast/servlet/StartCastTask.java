/*
 * Runnable that waits 500 ms, marks the connection as coming from Wi-Fi and then sends the
 * start-cast JSON from ChannelSocketServlet over the channel socket.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import com.pelnemex.mirrorcast.manager.MirrorSettingManager;

public final class StartCastTask implements Runnable {
    public final ChannelSocketServlet.ChannelSocket socket;

    public StartCastTask(ChannelSocketServlet.ChannelSocket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The flag is set before the message is sent; CameraSocket.onOpen reads it to choose its
        // ConnectEvent, and onClose resets it to false.
        MirrorSettingManager.getInstance().isFromWifi = true;
        this.socket.sendMessage(ChannelSocketServlet.getStartCastJson());
    }
}
