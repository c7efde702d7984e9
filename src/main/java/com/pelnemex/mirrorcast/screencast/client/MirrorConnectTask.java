/*
 * Opens the video mirror WebSocket on a pool thread, in the same steps as the audio connect task
 * but against /mirror.do and with a larger factory buffer. It builds the URI with the device
 * identity as encoded JSON, starts a Jetty factory and opens the socket with a
 * MirrorSocketListener. It then waits up to four seconds for the handshake. Success is reported by
 * onOpen; any exception stops the factory, shuts down the pool and reports onConnectError.
 */
package com.pelnemex.mirrorcast.screencast.client;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.websocket.WebSocketClient;
import org.eclipse.jetty.websocket.WebSocketClientFactory;
import org.json.JSONObject;

public final class MirrorConnectTask implements Runnable {
    public final DeviceModel config;
    public final MirrorChannelSocketClient client;

    public MirrorConnectTask(MirrorChannelSocketClient client, DeviceModel deviceModel) {
        this.client = client;
        this.config = deviceModel;
    }

    @Override
    public void run() {
        WebSocketClientFactory factory = null;
        try {
            // Set before anything can fail, so the catch block and later shutdowns use the
            // ip-based pool name and the heartbeat passes this ip as the device id.
            client.mirrorKey = config.ip;
            String uri = "ws://" + config.ip + ":" + config.port + "/mirror.do";
            uri += "?pkg=com.pelnemex.mirror&module=mirror&Key=";
            JSONObject json = new JSONObject();
            json.put("deviceName", MirrorCastApplication.getInstance().getDeviceName());
            json.put("deviceType", MirrorCastApplication.getInstance().getDeviceType());
            json.put("DEVICE_ID", MirrorSettingManager.getInstance().getId());
            uri += MirrorChannelSocketClient.urlEncode(json.toString());
            WXCastLog.d("MirrorChannelSocketClient", "mirror uri:" + uri);

            factory = new WebSocketClientFactory();
            // 1024 * 1024 gives the factory buffers of 1048576 bytes.
            factory.setBufferSize(1024 * 1024);
            factory.start();
            // Stored before opening so that onClose can stop it through stopFactory.
            client.factory = factory;

            WebSocketClient mClient = factory.newWebSocketClient();
            mClient.setOrigin(uri);
            // The binary limit here is 100 * 1024, or 102400 bytes; onOpen raises it to 512000 on
            // the open connection.
            mClient.setMaxBinaryMessageSize(100 * 1024);
            mClient.setMaxTextMessageSize(100 * 1024);
            mClient.setProtocol("ApowerMirror");
            mClient.setMaxIdleTime((int) MirrorCastApplication.getInstance().getHeartBeatTimeOut());
            client.socketHandler = new MirrorSocketListener(client);

            // The get waits for the handshake; a timeout or failure throws into the catch block,
            // where the listener is notified once and then cleared.
            mClient.open(new URI(uri), client.socketHandler).get(4, TimeUnit.SECONDS);
        } catch (Exception e) {
            if (factory != null) {
                try {
                    factory.stop();
                } catch (Exception stopError) {
                    WXCastLog.e("MirrorChannelSocketClient", "stop factory error:" + stopError.getLocalizedMessage());
                }
            }
            PoolRegistry.getPool("MirrorChannelSocketClient" + client.mirrorKey).shutdown();
            WXCastLog.e("MirrorChannelSocketClient", "connect server error:" + e.getLocalizedMessage());
            if (client.connectListener != null) {
                client.connectListener.onConnectError();
                client.connectListener = null;
            }
        }
    }
}
