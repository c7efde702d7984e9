/*
 * Sends each encoded video chunk as one binary message on the connection held by the client's
 * MirrorSocketListener, after onOpen registers this observer with CastEncoderNotifyManager.
 */
package com.pelnemex.mirrorcast.screencast.client;

import com.pelnemex.mirrorcast.manager.CastEncoderNotifyManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public final class MirrorDataObserver implements CastEncoderNotifyManager.ICastEncoderNotifyObserver {
    public final MirrorSocketListener handler;

    public MirrorDataObserver(MirrorSocketListener handler) {
        this.handler = handler;
    }

    @Override
    public void onCastStart(int width, int height) {
    }

    @Override
    public void onCastRotationChange(int rotation) {
        // Rotation changes are only logged; nothing is sent to the device.
        WXCastLog.d("MirrorChannelSocketClient", "onCastRotationChange rotation" + rotation);
    }

    @Override
    public void onCastVideoData(byte[] data, int size) {
        MirrorChannelSocketClient client = handler.client;
        // Null or empty arrays are skipped; otherwise size bytes are sent starting at offset 0.
        if (data == null || data.length == 0) {
            return;
        }
        try {
            // A missing or closed connection drops the chunk, and any exception from sending is
            // logged and swallowed.
            if (client.socketHandler.connection != null && client.socketHandler.connection.isOpen()) {
                client.socketHandler.connection.sendMessage(data, 0, size);
            }
        } catch (Exception e) {
            WXCastLog.e(e, "sendMessage() exception : ");
            e.printStackTrace();
        }
    }
}
