/*
 * Holds the state of one video mirror WebSocket connection and starts connecting at construction
 * by handing a MirrorConnectTask to a named pool. The task sets mirrorKey, factory and
 * socketHandler; here the live connection is kept on MirrorSocketListener rather than on the
 * client. MirrorSocketListener toggles connected and pongReceived, and the heartbeat and data
 * observer read them. disconnect stops the heartbeat and closes the socket, and onClose calls
 * stopFactory.
 */
package com.pelnemex.mirrorcast.screencast.client;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.WebSocketFactoryUtil;

import java.net.URLEncoder;

import org.eclipse.jetty.websocket.WebSocketClientFactory;

//实施类负责网络通信相关
public final class MirrorChannelSocketClient {
    public final DeviceModel config;
    /**
     * Becomes true on the first pong; until then the heartbeat never reports a timeout.
     */
    public boolean pongReceived = false;
    public boolean connected;

    /**
     * Replaced with the device ip by the connect task and passed on as the device id when the
     * heartbeat times out.
     */
    public String mirrorKey = "";
    public MirrorSocketListener socketHandler;
    volatile WebSocketClientFactory factory;

    public MirrorDataObserver dataObserver;

    public MirrorConnectListener connectListener;

    public MirrorChannelSocketClient(DeviceModel deviceModel) {

        WXCastLog.d("MirrorChannelSocketClient", "start open client ip:" + deviceModel.ip + "port :" + deviceModel.port);
        this.config = deviceModel;

        // Returns before the socket opens; outcomes come back through connectListener.
        PoolRegistry.getPool("MirrorChannelSocketClient" + mirrorKey).execute(new MirrorConnectTask(this, deviceModel));
    }

    // Stops the heartbeat, closes the connection and shuts down the socket pool
    public void disconnect() {
        connected = false;
        // Everything but the final pool shutdown needs socketHandler, which stays null until the
        // connect task has run.
        if (socketHandler != null) {
            PoolRegistry.getPool("heartBeat").shutdown();
            if (socketHandler.heartBeatTimer != null) {
                socketHandler.heartBeatTimer.cancel();
                socketHandler.heartBeatTimer = null;
            }
            if (socketHandler.connection != null && socketHandler.connection.isOpen()) {
                socketHandler.connection.close();
                WXCastLog.d("MirrorChannelSocketClient", "socket close mConnection open");
            } else {
            WXCastLog.d("MirrorChannelSocketClient", "socket close mConnection notOpen");

            }
        }
        PoolRegistry.getPool("AndroidMirrorSocket" + mirrorKey).shutdown();
    }

    /**
     * Same rules as the audio client's urlEncode: null, empty or failing input yields an empty
     * string, otherwise the text is UTF-8 percent-encoded.
     */
    public static String urlEncode(String data) {
        String ret = "";
        if (data != null && !data.equals("")) {
            try {
                ret = new String(data.getBytes(), "UTF-8");
                ret = URLEncoder.encode(ret, "UTF-8");
            } catch (Exception e) {
                ret = "";
                WXCastLog.d("MirrorChannelSocketClient", "toURLEncoded error:" + data + e.toString());
            }

        } else {
            WXCastLog.d("MirrorChannelSocketClient", "toURLEncoded error:" + data);
        }
        return ret;
    }

    /**
     * Stops the factory the connect task started for this connection. Run off the caller's
     * thread, as onClose runs on the factory's own pool.
     */
    void stopFactory() {
        WebSocketFactoryUtil.stopLater(factory, "MirrorChannelSocketClient");
        factory = null;
    }
}
