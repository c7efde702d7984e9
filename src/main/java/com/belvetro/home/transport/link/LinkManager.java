package com.belvetro.home.transport.link;

import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;

/**
 * Sends the screen stream to every connected mirror client.
 */
public abstract class LinkManager {

    public static void sendCommand(String command) {
        MirrorSocketServlet.broadcastText(command);
    }

    public static void sendData(byte[] data) {
        MirrorSocketServlet.broadcastBytes(data, data.length);
    }
}
