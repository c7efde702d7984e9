package com.pelnemex.mirrorreceiver.vnc.webclient;

import com.pelnemex.mirrorreceiver.vnc.bean.ConnectionInfo;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;

/**
 * JSON channel to a Mac (device type 1) on its signal port. The Mac answers the link with
 * {"MacVNCLinkState": n}: 1 may link, 2 too many devices, 3 mirroring to another device.
 */
public class WebClient {
    private static final int PORT = 25333;
    private final WebSocketClient client;
    private ConnectCallback connectCallback;
    private LinkCallback linkCallback;

    public interface ConnectCallback {
        void onConnectError();

        void onConnectClose();

        void onConnectSuccess(WebClient webClient);
    }

    public interface LinkCallback {
        void onCanLink();

        void onExcessConnect();

        void onMirrorOccupy();
    }

    public WebClient(ConnectionInfo info) {
        client = new WebSocketClient(URI.create("ws://" + info.getAddress() + ":" + PORT + "/channel.do")) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                if (connectCallback != null) {
                    connectCallback.onConnectSuccess(WebClient.this);
                }
            }

            @Override
            public void onMessage(String message) {
                WXCastLog.d("WebClient", "onMessage " + message);
                int state;
                try {
                    state = new JSONObject(message).optInt("MacVNCLinkState");
                } catch (JSONException e) {
                    return;
                }
                if (linkCallback == null) {
                    return;
                }
                if (state == 1) {
                    linkCallback.onCanLink();
                } else if (state == 2) {
                    linkCallback.onExcessConnect();
                } else if (state == 3) {
                    linkCallback.onMirrorOccupy();
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                if (connectCallback != null) {
                    connectCallback.onConnectClose();
                }
            }

            @Override
            public void onError(Exception ex) {
                if (connectCallback != null) {
                    connectCallback.onConnectError();
                }
            }
        };
        client.connect();
    }

    public void setConnectCallback(ConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    public void setLinkCallback(LinkCallback linkCallback) {
        this.linkCallback = linkCallback;
    }

    public void sendMessage(String message) {
        if (client.isOpen()) {
            client.send(message);
        }
    }

    public void close() {
        connectCallback = null;
        client.close();
    }
}
