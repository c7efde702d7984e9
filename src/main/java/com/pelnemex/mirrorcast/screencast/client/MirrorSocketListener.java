/*
 * Handles Jetty's callbacks for the mirror socket and owns its live connection. onHandshake keeps
 * the frame connection used for pings. onOpen stores the connection, starts the heartbeat timer,
 * registers the video data observer and then notifies the listener. onFrame records pongs, and
 * onClose tears all of this down and reports the close code and reason. Fields here are written on
 * Jetty's threads and read by the heartbeat, ping and data observer tasks.
 */
package com.pelnemex.mirrorcast.screencast.client;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.manager.CastEncoderNotifyManager;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.Timer;

import org.eclipse.jetty.websocket.WebSocket;

public final class MirrorSocketListener implements WebSocket.OnBinaryMessage, WebSocket.OnTextMessage, WebSocket.OnFrame {
    public Timer heartBeatTimer;
    public long heartBeatDelay = 0;
    public long lastPongTime;
    public final byte[] pingPayload = "Ping".getBytes();
    public FrameConnection frameConnection;

    public final MirrorChannelSocketClient client;
    /**
     * Set in onOpen and read by MirrorDataObserver and by the client's disconnect.
     */
    public WebSocket.Connection connection;

    public MirrorSocketListener(MirrorChannelSocketClient channelSocketClient) {
        this.client = channelSocketClient;
    }

    @Override
    public void onMessage(byte[] data, int offset, int length) {
    }

    @Override
    public void onOpen(final WebSocket.Connection connection) {
        client.connected = true;
        // The pong clock starts at open, so the first tick measures from here.
        lastPongTime = System.currentTimeMillis();
        WXCastLog.d("MirrorChannelSocketClient", "与服务器相连的webSocket onOpen!");
        this.connection = connection;
        connection.setMaxBinaryMessageSize(512 * 1000);
        connection.setMaxTextMessageSize(100 * 1024);
        // Guarded so a repeat open does not start a second timer; the first tick fires
        // immediately, then every getHeartBeatTime() milliseconds.
        if (heartBeatTimer == null) {
            heartBeatTimer = new Timer();
            heartBeatTimer.schedule(new MirrorHeartBeatTask(this), 0, MirrorCastApplication.getInstance().getHeartBeatTime());
        }

        // Registered before the listener hears of success, so the observer is already in place
        // when onConnectSuc runs.
        if (client.dataObserver == null) {
            client.dataObserver = new MirrorDataObserver(this);
            CastEncoderNotifyManager.getInstance().registerObserver(client.dataObserver);
        }

        if (client.connectListener != null) {
            client.connectListener.onConnectSuc(client);
        }
    }

    @Override
    public void onHandshake(FrameConnection frameConnection) {
        this.frameConnection = frameConnection;
    }

    @Override
    public void onClose(int i, String s) {
        client.stopFactory();
        client.connected = false;
        // Cleared so that any MirrorPingTask still queued skips sending.
        frameConnection = null;
        WXCastLog.d("MirrorChannelSocketClient", "与服务器相连的webSocket onClose! code:" + i + " message:" + s);
        PoolRegistry.getPool("heartBeat").shutdown();
        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
            heartBeatTimer = null;
        }
        PoolRegistry.getPool("MirrorChannelSocketClient" + client.mirrorKey).shutdown();
        if (client.dataObserver != null) {
            CastEncoderNotifyManager.getInstance().unRegisterObserver(client.dataObserver);
            client.dataObserver = null;
        }
        // The listener is consumed here, as in the connect task's error path, so whichever of the
        // two runs first is the one that reports.
        if (client.connectListener != null) {
            client.connectListener.onConnectClose(i, s);
            client.connectListener = null;
        }
    }

    @Override
    public boolean onFrame(byte b, byte b1, byte[] bytes, int i, int i1) {
        // b1 is the opcode; pongs set pongReceived and refresh lastPongTime, and returning false
        // keeps Jetty's own handling of the frame.
        if (frameConnection != null && frameConnection.isPong(b1)) {
            client.pongReceived = true;
            lastPongTime = System.currentTimeMillis();
        }
        return false;
    }

    @Override
    public void onMessage(String s) {
        // A text frame that arrives after connected was cleared triggers disconnect; while
        // connected, text is ignored.
        if (!client.connected) {
            WXCastLog.d("MirrorChannelSocketClient", " onMessage 检测已经关闭 close");
            client.disconnect();
        }
    }
}
