/*
 * Opens the signal channel WebSocket to /channel.do on a pool thread, adding the device's remark
 * as the mirrorcode parameter when one is set. It starts a Jetty factory and stores it and a new
 * SignalSocketHandler on the client. It then waits up to three seconds for the handshake. On any
 * exception it stops the factory, reports onConnectError once and shuts down a named pool.
 */
package com.pelnemex.mirrorcast.screencast.client;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.net.URI;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketClient;
import org.eclipse.jetty.websocket.WebSocketClientFactory;

public final class SignalConnectTask implements Runnable {
    public final DeviceModel config;
    public final SignalSocketClient client;

    public SignalConnectTask(SignalSocketClient client, DeviceModel deviceModel) {
        this.client = client;
        this.config = deviceModel;
    }

    @Override
    public void run() {
        WebSocketClientFactory factory = null;
        try {
            WXCastLog.d("SignalSocketClient", "开启连接线程");
            String uri = "ws://" + config.ip + ":" + config.port + "/channel.do?";
            if (!config.remark.equals("")) {
                uri += "mirrorcode=" + config.remark;
            }
            factory = new WebSocketClientFactory();
            factory.start();
            client.factory = factory;
            WebSocketClient mClient = factory.newWebSocketClient();
            mClient.setOrigin(uri);
            mClient.setProtocol("ApowerMirror");
            mClient.setMaxBinaryMessageSize(512 * 1000);
            mClient.setMaxTextMessageSize(100 * 1024);
            // 30 * 60 * 1000 is 1800000 ms, a fixed 30-minute idle limit rather than the heartbeat
            // timeout that the audio and mirror tasks use.
            mClient.setMaxIdleTime(30 * 60 * 1000);

            WXCastLog.d("SignalSocketClient", "开始连接channel!");
            client.socketHandler = new SignalSocketHandler(client);

            Future<WebSocket.Connection> fut = mClient.open(new URI(uri), client.socketHandler);
            // A three-second wait; a timeout or failed handshake throws into the catch block
            // below.
            fut.get(3, TimeUnit.SECONDS);
        } catch (Exception e) {
            WXCastLog.e("SignalSocketClient", e.toString());
            if (factory != null) {
                try {
                    factory.stop();
                } catch (Exception stopError) {
                    WXCastLog.e("SignalSocketClient", stopError.toString());
                }
            }
            // The listener is cleared after the error report, so it is not called again for this
            // client.
            if (client.listener != null) {
                client.listener.onConnectError();
                client.listener = null;
            }
            PoolRegistry.getPool("MirrorChannelSocketClient" + client.deviceId).shutdown();
        }
    }
}
