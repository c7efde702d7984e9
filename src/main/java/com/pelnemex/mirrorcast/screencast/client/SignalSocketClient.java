package com.pelnemex.mirrorcast.screencast.client;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.WebSocketFactoryUtil;

import java.io.IOException;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketClientFactory;

/**
 * 发送端到接收端 /channel.do 的信令通道，remark 为投屏码。连接在创建时即在线程池中发起
 */
public final class SignalSocketClient {
    public final DeviceModel config;
    public final String deviceId;
    public SignalSocketHandler socketHandler;
    volatile WebSocketClientFactory factory;
    /**
     * Cleared after an error or close has been reported, so each is reported once.
     */
    public SignalConnectListener listener;

    public SignalSocketClient(DeviceModel deviceModel, SignalConnectListener listener) {
        this.config = deviceModel;
        this.deviceId = deviceModel.ip;
        this.listener = listener;
        PoolRegistry.getPool("MirrorChannelSocketClient" + deviceId).execute(new SignalConnectTask(this, deviceModel));
    }

    /**
     * Dropped while the channel is not open; a failed send is only logged.
     */
    public void sendMessage(String msg) {
        WXCastLog.d("SignalSocketClient", "sendMessage:" + msg);
        WebSocket.Connection connection = socketHandler == null ? null : socketHandler.connection;
        if (connection != null && connection.isOpen()) {
            try {
                connection.sendMessage(msg);
            } catch (IOException e) {
                WXCastLog.e(e, "sendMessage() exception : ");
            }
        }
    }

    public void disconnect() {
        WebSocket.Connection connection = socketHandler == null ? null : socketHandler.connection;
        if (connection != null && connection.isOpen()) {
            connection.close();
        }
        PoolRegistry.getPool("MirrorChannelSocketClient" + deviceId).shutdown();
    }

    /**
     * Stops the factory the connect task started for this connection. Run off the caller's
     * thread, as onClose runs on the factory's own pool.
     */
    void stopFactory() {
        WebSocketFactoryUtil.stopLater(factory, "SignalSocketClient");
        factory = null;
    }
}
