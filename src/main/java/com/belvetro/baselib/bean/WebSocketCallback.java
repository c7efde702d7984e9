/*
 * Callbacks for Java-WebSocket client events: opening with the handshake, a text message, closing
 * with its code and reason, and errors.
 */
package com.belvetro.baselib.bean;

import org.java_websocket.handshake.ServerHandshake;

public interface WebSocketCallback {

    void onOpen(ServerHandshake serverHandshake);

    void onMessage(String message);

    void onClose(int code, String reason, boolean remote);

    void onError(Exception ex);
}
