/*
 * Receives Jetty's callbacks for the audio socket and drives the connection's lifetime.
 * onHandshake keeps the frame connection used for pings. onOpen publishes the connection to the
 * client, starts the heartbeat timer and registers the data observer. onFrame records pongs, and
 * onClose undoes all of it and notifies the listener. The heartbeat fields are written on Jetty's
 * threads and read by AudioHeartBeatTask on the timer thread.
 */
package com.pelnemex.mirrorcast.screencast.client;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.manager.AudioEncoderNotifyManager;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.Timer;

import org.eclipse.jetty.websocket.WebSocket;

public final class AudioSocketListener implements WebSocket.OnBinaryMessage, WebSocket.OnTextMessage, WebSocket.OnFrame {
    public Timer heartBeatTimer;
    public long heartBeatDelay = 0;
    /**
     * Reset on open and on each pong; the heartbeat measures its delay from this time.
     */
    public long lastPongTime;
    public final byte[] pingPayload = "Ping".getBytes();
    public FrameConnection frameConnection;

    public final AudioChannelSocketClient client;

    public AudioSocketListener(AudioChannelSocketClient audioChannelSocketClient) {
        this.client = audioChannelSocketClient;
    }

    @Override
    public void onMessage(byte[] data, int offset, int length) {
        WXCastLog.d("AudioChannelSocketClient", "onMessage length:" + data.length);
    }

    @Override
    public void onOpen(final WebSocket.Connection connection) {
        client.connected = true;
        // Starting the pong clock at open keeps the first heartbeat tick from seeing a huge delay.
        lastPongTime = System.currentTimeMillis();
        WXCastLog.d("AudioChannelSocketClient", "与服务器相连的webSocket onOpen!");
        client.connection = connection;
        connection.setMaxBinaryMessageSize(512 * 1000);
        connection.setMaxTextMessageSize(100 * 1024);
        // Guarded so that a repeat onOpen does not stack a second timer; the first tick runs at
        // once, then every getHeartBeatTime() milliseconds.
        if (heartBeatTimer == null) {
            heartBeatTimer = new Timer();
            heartBeatTimer.schedule(new AudioHeartBeatTask(this), 0, MirrorCastApplication.getInstance().getHeartBeatTime());
        }

        if (client.connectListener != null) {
            client.connectListener.onConnectSuc(client);
        }

        // Created once per open and cleared in onClose, so the client does not register a second
        // observer while one is active.
        if (client.dataObserver == null) {
            client.dataObserver = new AudioDataObserver(this);
            AudioEncoderNotifyManager.getInstance().registerObserver(client.dataObserver);
        }
    }

    @Override
    public void onHandshake(FrameConnection frameConnection) {
        this.frameConnection = frameConnection;
    }

    @Override
    public void onClose(int i, String s) {
        // The factory is stopped first, then connected is cleared so pending pings and the next
        // heartbeat tick stop sending.
        client.stopFactory();
        client.connected = false;
        WXCastLog.d("AudioChannelSocketClient", "与服务器相连的webSocket onClose! code:" + i + " message:" + s);
        PoolRegistry.getPool("heartBeat").shutdown();
        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
            heartBeatTimer = null;
        }
        PoolRegistry.getPool("AudioChannelSocketClient" + client.clientKey).shutdown();
        if (client.dataObserver != null) {
            AudioEncoderNotifyManager.getInstance().unRegisterObserver(client.dataObserver);
            client.dataObserver = null;
        }
        // The listener is consumed here, as in the connect task's error path, so whichever of the
        // two runs first is the one that reports.
        if (client.connectListener != null) {
            client.connectListener.onConnectClose();
            client.connectListener = null;
        }
    }

    @Override
    public boolean onFrame(byte b, byte b1, byte[] bytes, int i, int i1) {
        // b1 is the frame opcode; only pongs update the clock, and returning false leaves the
        // frame to Jetty's normal handling.
        if (frameConnection != null && frameConnection.isPong(b1)) {
            client.pongReceived = true;
            lastPongTime = System.currentTimeMillis();
        }
        return false;
    }

    @Override
    public void onMessage(String s) {
        WXCastLog.d("AudioChannelSocketClient", "onMessage:" + s);
    }
}
