/*
 * Forwards each chunk from the audio encoder as one binary WebSocket message on the client's
 * connection, once AudioSocketListener has registered this observer with
 * AudioEncoderNotifyManager.
 */
package com.pelnemex.mirrorcast.screencast.client;

import com.pelnemex.mirrorcast.manager.AudioEncoderNotifyManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;

public final class AudioDataObserver implements AudioEncoderNotifyManager.ICastEncoderNotifyObserver {
    public final AudioSocketListener handler;

    public AudioDataObserver(AudioSocketListener handler) {
        this.handler = handler;
    }

    @Override
    public void onAudioStart(int sample_rate, int channel) {

    }

    @Override
    public void onCastAudioData(byte[] data, int size) {
        AudioChannelSocketClient client = handler.client;
        // Zero-length chunks are skipped, and when the connection is missing or closed the chunk
        // is dropped without error.
        if (size == 0) {
            return;
        }
        try {
            if (client.connection != null && client.connection.isOpen()) {
                client.connection.sendMessage(data, 0, size);
            }
        } catch (IOException e) {
            WXCastLog.e(e, "sendMessage() exception : ");
            e.printStackTrace();
        }
    }
}
