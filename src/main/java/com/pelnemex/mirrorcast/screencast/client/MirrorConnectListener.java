/*
 * Callbacks for a mirror connection opening, failing, or closing with its close code and reason.
 */
package com.pelnemex.mirrorcast.screencast.client;

public interface MirrorConnectListener {
    void onConnectSuc(MirrorChannelSocketClient client);

    void onConnectError();

    void onConnectClose(int code, String reason);
}
