/*
 * Callbacks telling a caller whether an audio connection opened, failed or closed.
 */
package com.pelnemex.mirrorcast.screencast.client;

public interface AudioConnectListener {
    void onConnectSuc(AudioChannelSocketClient client);

    void onConnectError();

    void onConnectClose();
}
