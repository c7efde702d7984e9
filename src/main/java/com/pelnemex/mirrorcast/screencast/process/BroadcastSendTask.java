/*
 * Sends one text message to every PPT websocket client registered in PptSocketServlet.pptClients.
 * It is meant to run on an executor thread.
 */
package com.pelnemex.mirrorcast.screencast.process;

import android.text.TextUtils;

import com.pelnemex.mirrorcast.screencast.servlet.PptSocket;
import com.pelnemex.mirrorcast.screencast.servlet.PptSocketServlet;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jetty.websocket.WebSocket;

/**
 * 广播发送任务
 */
public final class BroadcastSendTask implements Runnable {
    /**
     * Payload sent unchanged to every client; an empty or null message makes run() send nothing.
     */
    public final String message;

    public BroadcastSendTask(String msg) {
        message = msg;

    }
    @Override
    public final void run() {
        String msg = this.message;
        if (!TextUtils.isEmpty(msg)) {
            // Walks the live values of the shared static client map, so only clients registered at
            // run time receive the message.
            for (PptSocket socket : (Collection<PptSocket>) PptSocketServlet.pptClients.values()) {
                if (TextUtils.isEmpty(msg)) {
                    continue;
                }
                WebSocket.Connection connection = socket.connection;
                // Sockets with no connection yet, or a closed one, are skipped rather than treated
                // as errors.
                if (connection != null) {
                    try {
                        if (connection.isOpen()) {
                            connection.sendMessage(msg);
                        }
                    } catch (IOException e) {
                        // The exception is caught inside the loop, so one failing client does not
                        // stop delivery to the rest.
                        WXCastLog.e("sendMessage() exception : " + e.toString());
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
