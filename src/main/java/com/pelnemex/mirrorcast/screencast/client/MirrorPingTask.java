/*
 * Sends one WebSocket ping carrying the listener's "Ping" bytes; the pong is recorded in
 * MirrorSocketListener.onFrame.
 */
package com.pelnemex.mirrorcast.screencast.client;

import java.io.IOException;

public final class MirrorPingTask implements Runnable {
    public final MirrorHeartBeatTask heartBeatTask;

    public MirrorPingTask(MirrorHeartBeatTask heartBeatTask) {
        this.heartBeatTask = heartBeatTask;
    }

    @Override
    public void run() {
        // onClose nulls frameConnection and clears connected, so a ping queued after close does
        // nothing.
        try {
            // 9 is the WebSocket ping opcode
            if (heartBeatTask.handler.frameConnection != null && heartBeatTask.handler.client.connected) {
                heartBeatTask.handler.frameConnection.sendControl((byte) 9, heartBeatTask.handler.pingPayload, 0, heartBeatTask.handler.pingPayload.length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
