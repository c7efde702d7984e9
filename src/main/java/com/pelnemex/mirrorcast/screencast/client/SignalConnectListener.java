/*
 * Callbacks reporting whether the signal channel opened, failed, or closed with a code and
 * message.
 */
package com.pelnemex.mirrorcast.screencast.client;

public interface SignalConnectListener {
    void onConnectSuc(SignalSocketClient client);

    void onConnectError();

    void onConnectClose(int code, String message);
}
