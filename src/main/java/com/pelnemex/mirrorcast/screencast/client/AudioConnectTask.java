/*
 * Opens the audio WebSocket on a pool thread. It builds the endpoint URI with the device's
 * identity as an encoded JSON query parameter, starts a Jetty client factory and opens the socket
 * with an AudioSocketListener as handler. Success is reported by the listener's onOpen; this task
 * only waits up to four seconds for the handshake. On any exception it undoes its own setup and
 * reports the failure.
 */
package com.pelnemex.mirrorcast.screencast.client;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.net.URI;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketClient;
import org.eclipse.jetty.websocket.WebSocketClientFactory;
import org.json.JSONObject;

public final class AudioConnectTask implements Runnable {
    public final DeviceModel config;
    public final AudioChannelSocketClient client;

    public AudioConnectTask(AudioChannelSocketClient client, DeviceModel deviceModel) {
        this.client = client;
        this.config = deviceModel;
    }

    @Override
    public void run() {
        WebSocketClientFactory factory = null;
        try {
            // Recorded before anything can fail, so the catch block below and the listener's
            // onClose shut down the pool under the same ip-based name.
            client.clientKey = config.ip;
            String uri = "ws://" + config.ip + ":" + config.port + "/mirrorVoice.do";
            uri += "?pkg=com.pelnemex.mirror&module=mirror&Key=";
            JSONObject json = new JSONObject();
            json.put("deviceName", MirrorCastApplication.getInstance().getDeviceName());
            json.put("deviceType", MirrorCastApplication.getInstance().getDeviceType());
            json.put("DEVICE_ID", MirrorSettingManager.getInstance().getId());
            uri += AudioChannelSocketClient.urlEncode(json.toString());
            WXCastLog.d("AudioChannelSocketClient", "mirror uri:" + uri);

            factory = new WebSocketClientFactory();
            factory.start();
            // Stored before opening so that onClose can stop this factory through stopFactory.
            client.factory = factory;

            WebSocketClient wsClient = factory.newWebSocketClient();

            wsClient.setOrigin(uri);
            // 512 * 1000 is 512000 bytes for binary frames and 100 * 1024 is 102400 bytes for
            // text; onOpen sets the same limits again on the live connection.
            wsClient.setMaxBinaryMessageSize(512 * 1000);
            wsClient.setMaxTextMessageSize(100 * 1024);
            wsClient.setProtocol("ApowerMirror");
            // The idle limit equals the heartbeat timeout, cast from long to int.
            wsClient.setMaxIdleTime((int) MirrorCastApplication.getInstance().getHeartBeatTimeOut());
            client.socketHandler = new AudioSocketListener(client);

            Future<WebSocket.Connection> fut = wsClient.open(new URI(uri), client.socketHandler);

            // A timeout, refused connection or failed handshake throws here and lands in the catch
            // block, where the listener is notified once and then cleared.
            fut.get(4, TimeUnit.SECONDS);
        } catch (Exception e) {
            if (factory != null) {
                try {
                    factory.stop();
                } catch (Exception ignored) {
                }
            }
            PoolRegistry.getPool("AudioChannelSocketClient" + client.clientKey).shutdown();
            WXCastLog.e("AudioChannelSocketClient", "connect server error:" + e.getLocalizedMessage());
            if (client.connectListener != null) {
                client.connectListener.onConnectError();
                client.connectListener = null;
            }
        }
    }
}
