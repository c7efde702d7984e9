/*
 * Jetty WebSocket endpoint for the audio stream. The two static lists are shared by every servlet
 * instance and socket. Each new connection from an address that is already connected replaces the
 * old one: the old socket is unlisted and closed, and a fresh socket is returned. The new socket
 * enters the lists only in its own onOpen. broadcast pushes the same bytes to every open client,
 * and closeAllClients shuts everything down.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import android.util.Log;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketServlet;

public final class MirrorAudioServlet extends WebSocketServlet {
    /**
     * Kept in step with clientIps by index-free add/remove pairs, and iteration uses a snapshot,
     * so removals during a loop are allowed.
     */
    public static final CopyOnWriteArrayList<MirrorAudioSocket> clients = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList<String> clientIps = new CopyOnWriteArrayList<>();
    /**
     * One observer per servlet, created by the first socket to open and dropped when the last
     * socket closes.
     */
    public AudioDataObserver audioObserver;

    public static void closeAllClients() {
        WXCastLog.d("MirrorAudioSocket", "closeClients !");

        // Each close is wrapped separately so one failing connection does not stop the others from
        // closing.
        for (MirrorAudioSocket client : clients) {
            try {
                if (client.connection != null && client.connection.isOpen()) {
                    Log.d("MirrorAudioSocket", "closeClients:" + client.connection);
                    client.connection.close();
                }
            } catch (Exception e) {
                WXCastLog.d("MirrorAudioSocket", " close " + e.toString());
            }
        }
        // Both lists are cleared even for connections that were already closed or failed to close.
        clients.clear();
        clientIps.clear();
    }

    public static void broadcast(byte[] data, int length) {
        // The guard checks the array's size, not length; a send failure on one client is logged
        // and the loop continues.
        if (data.length != 0) {
            for (MirrorAudioSocket client : clients) {
                if (client.connection != null) {
                    try {
                        if (client.connection.isOpen()) {
                            // Only the first length bytes are sent, so callers may pass a reused
                            // buffer larger than the payload.
                            client.connection.sendMessage(data, 0, length);
                        }
                    } catch (IOException e) {
                        WXCastLog.e(e, "sendMessage() exception : ");
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public WebSocket doWebSocketConnect(HttpServletRequest request, String s) {
        String remoteAddr = request.getRemoteAddr();
        if (clientIps.contains(remoteAddr)) {
            WXCastLog.d("MirrorAudioSocket", "mIPList contains ip:" + remoteAddr + " closeClientByIP");
            MirrorAudioSocket existing = null;
            for (MirrorAudioSocket mirrorAudioSocket : clients) {
                // The loop has no break, so if several sockets share the address the last match is
                // the one replaced.
                if (mirrorAudioSocket.clientIp.equals(remoteAddr)) {
                    existing = mirrorAudioSocket;
                }
            }
            clientIps.remove(remoteAddr);
            clients.remove(existing);
            try {
                if (existing != null && existing.connection != null && existing.connection.isOpen()) {
                    existing.connection.close();
                }
            } catch (Exception e) {
                WXCastLog.d("MirrorAudioSocket", " close " + e.toString());
            }
        }

        WXCastLog.d("MirrorAudioSocket", "doWebSocketConnect ip:" + remoteAddr);

        // The returned socket is not yet listed; Jetty calls its onOpen to register it.
        MirrorAudioSocket audioSocket = new MirrorAudioSocket(this);
        audioSocket.clientIp = remoteAddr;
        return audioSocket;
    }
}
