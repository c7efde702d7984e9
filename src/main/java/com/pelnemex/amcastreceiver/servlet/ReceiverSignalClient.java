/*
 * Keeps a text signalling channel to the sender's channel.do endpoint and passes incoming text
 * messages to a listener; sendMessage sends text back. The constructor connects on a named pool
 * and adds a mirrorcode query parameter when one is given. The inner handler stores the
 * connection, runs a ping heartbeat that disconnects on timeout, and reports open, messages and
 * close. disconnect() and onClose both release the factory and pool. Each of them, like a failed
 * connect, clears the listener after notifying it, so close or error reaches a listener at most
 * once.
 */
package com.pelnemex.amcastreceiver.servlet;

import android.util.Log;

import com.pelnemex.amcast.advanced.receiver.ThreadManager;
import com.pelnemex.amcastreceiver.ReceiverApp;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.WebSocketFactoryUtil;

import java.io.IOException;
import java.net.URI;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketClient;
import org.eclipse.jetty.websocket.WebSocketClientFactory;

public class ReceiverSignalClient {
    private SignalSocketHandler handler;
    private SignalListener listener;
    /**
     * Set in onOpen. isConnected and sendMessage depend on it.
     */
    private WebSocket.Connection connection;
    private boolean connected;
    /**
     * 0 while connecting, 1 once open, 2 after a failed connect or a close.
     */
    private int state;
    private String ip;
    private WebSocketClientFactory clientFactory;
    /**
     * Starts false. The heartbeat timeout is enforced only after onFrame has seen a pong.
     */
    public boolean pongReceived = false;

    /**
     * ip is assigned before the pool is requested, so both the pool name and the log lines use the
     * real address.
     */
    public ReceiverSignalClient(final String ip_, final int port, final String mirrorCode) {
        ip = ip_;
        ThreadManager.getNamedPool("ReceiverSignalClient" + ip).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    state = 0;
                    WXCastLog.d("ReceiverSignalClient", "开启连接线程");
                    String url = "ws://" + ip_ + ":" + port + "/channel.do?";
                    if (!Objects.equals(mirrorCode, "")) {
                        url = url + "mirrorcode=" + mirrorCode;
                    }
                    WebSocketClientFactory factory = new WebSocketClientFactory();
                    clientFactory = factory;
                    factory.start();
                    WebSocketClient client = factory.newWebSocketClient();
                    client.setOrigin(url);
                    client.setProtocol("ApowerMirror");
                    client.setMaxBinaryMessageSize(512 * 1000);
                    client.setMaxTextMessageSize(100 * 1024);
                    // The idle limit is 30 * 60 * 1000 = 1,800,000 ms, or 30 minutes.
                    client.setMaxIdleTime((int) (30 * 60 * 1000));
                    WXCastLog.d("ReceiverSignalClient", "开始连接channel!");
                    handler = new SignalSocketHandler();
                    // Waits up to 3 seconds for the handshake. A failure reports onConnectError
                    // once and then releases the factory and pool.
                    client.open(new URI(url), handler).get(3, TimeUnit.SECONDS);
                } catch (Exception e) {
                    state = 2;
                    WXCastLog.e("ReceiverSignalClient", e.toString());
                    if (listener != null) {
                        listener.onConnectError(e);
                        listener = null;
                    }
                    stopFactory();
                    ThreadManager.shutdownNamedPool("ReceiverSignalClient" + ip);
                }
            }
        });
    }

    /**
     * Notifies the listener with code 1000, the WebSocket normal-closure code, then clears it. The
     * library's own onClose that follows then finds no listener.
     */
    public void disconnect() {
        connected = false;
        if (handler != null) {
            handler.stopHeartbeat();
        }
        if (connection != null && connection.isOpen()) {
            connection.close();
        }
        if (listener != null) {
            listener.onConnectClose(1000, "");
            listener = null;
        }
        stopFactory();
        ThreadManager.shutdownNamedPool("ReceiverSignalClient" + ip);
    }

    /**
     * Passes the factory to WebSocketFactoryUtil.stopLater and drops the reference.
     */
    private void stopFactory() {
        WebSocketFactoryUtil.stopLater(clientFactory, "ReceiverSignalClient");
        clientFactory = null;
    }

    /**
     * Reads the connection's own open state, not the connected flag, so it is true only while the
     * socket is open.
     */
    public boolean isConnected() {
        return connection != null && connection.isOpen();
    }

    /**
     * When the channel is not connected, the message is logged and dropped with no error. An
     * IOException while sending is logged and swallowed.
     */
    public void sendMessage(final String str) {
        WXCastLog.d("ReceiverSignalClient", " sendMsg:" + str);
        if (connection != null && isConnected()) {
            try {
                connection.sendMessage(str);
            } catch (IOException e) {
                Log.d("ReceiverSignalClient", "IOException:" + e.toString());
                e.printStackTrace();
            }
        }
    }

    public void setListener(SignalListener listener) {
        this.listener = listener;
    }

    private class SignalSocketHandler implements WebSocket.OnBinaryMessage, WebSocket.OnTextMessage, WebSocket.OnFrame {
        private WebSocket.FrameConnection frameConnection;
        private long lastPongTime;
        Timer heartbeatTimer;
        long pingElapsed = 0;
        final byte pingOpcode = 0x9;
        final byte[] pingPayload = "Ping".getBytes();


        /**
         * Binary messages on this channel are ignored.
         */
        @Override
        public void onMessage(byte[] resp, int offset, int length) {
        }

        /**
         * Sends only after the handshake has stored a frame connection and while connected.
         * Failures are printed and the heartbeat continues.
         */
        private void sendPing() {
            try {
                if (frameConnection != null && connected) {
                    frameConnection.sendControl(pingOpcode, pingPayload, 0, pingPayload.length);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * One timer per handler. The first tick runs immediately and later ticks follow every
         * heartbeat interval.
         */
        private void startHeartbeat() {
            if (heartbeatTimer == null) {
                heartbeatTimer = new Timer();
                heartbeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!connected) {
                            disconnect();
                            return;
                        }
                        pingElapsed = System.currentTimeMillis() - lastPongTime;
                        // Example: with a 15,000 ms timeout, a pong seen 16,000 ms ago and
                        // pongReceived true, disconnect runs and reports code 1000.
                        if (pingElapsed > ReceiverApp.getInstance().getHeartbeatTimeout() && pongReceived) {
                            WXCastLog.d("ReceiverSignalClient", "heartBeatTimeOut");
                            disconnect();
                        } else {
                            // The ping goes out on the default pool, off the timer thread.
                            ThreadManager.getDefaultPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    sendPing();
                                }
                            });
                        }
                    }
                }, 0, ReceiverApp.getInstance().getHeartbeatInterval());
            }
        }

        private void stopHeartbeat() {
            if (heartbeatTimer != null) {
                heartbeatTimer.cancel();
                heartbeatTimer = null;
            }
        }

        @Override
        public void onClose(int closeCode, String message) {
            state = 2;
            connected = false;
            if (listener != null) {
                listener.onConnectClose(closeCode, message);
                listener = null;
            }
            stopHeartbeat();
            stopFactory();
            ThreadManager.shutdownNamedPool("ReceiverSignalClient" + ip);
            WXCastLog.d("ReceiverSignalClient", "与服务器相连的webSocket onClose! code:" + closeCode + " message:" + message + " mIp:" + ip);
        }

        @Override
        public boolean onFrame(byte flags, byte opcode, byte[] data, int offset, int length) {
            if (frameConnection != null && frameConnection.isPong(opcode)) {
                pongReceived = true;
                lastPongTime = System.currentTimeMillis();
            }
            return false;
        }

        @Override
        public void onHandshake(WebSocket.FrameConnection frameConnection) {
            this.frameConnection = frameConnection;
        }

        @Override
        public void onMessage(String string) {
            // A message that arrives after disconnect has cleared connected triggers disconnect
            // again and is not passed on.
            if (!connected) {
                disconnect();
                return;
            }
            WXCastLog.d("ReceiverSignalClient", "client onMessage:" + string);
            if (listener != null) {
                listener.onMessage(string);
            }

        }

        @Override
        public void onOpen(WebSocket.Connection outbound) {
            connected = true;
            lastPongTime = System.currentTimeMillis();
            connection = outbound;
            connection.setMaxBinaryMessageSize(512 * 1000);
            connection.setMaxTextMessageSize(100 * 1024);
            startHeartbeat();
            state = 1;
            if (!connected) {
                disconnect();
                return;
            }
            if (listener != null) {
                listener.onConnected(ReceiverSignalClient.this);
            }
        }
    }

    /**
     * onMessage carries each text message received while connected. onConnectClose gets the
     * library's code, or 1000 from disconnect().
     */
    public interface SignalListener {
        void onMessage(String msg);

        void onConnected(ReceiverSignalClient client);

        void onConnectError(Exception ex);

        void onConnectClose(int code, String message);
    }
}
