/*
 * Connects a WebSocket client to the sender's mirrorVoice.do endpoint and passes each binary audio
 * message to the app's audio callback, tagged with the sender's IP. The constructor runs the
 * connect on a named background pool and returns at once. The inner handler's onOpen marks the
 * client connected, starts a ping timer and notifies the listener. onClose, a failed connect or
 * disconnect() each stop the timer, release the factory and shut down the pool. The outer fields
 * are shared by the connect thread, the library's callback threads and the heartbeat timer.
 * Callbacks read the listener only when they fire, so set it with setListener before the
 * connection can open.
 */
package com.pelnemex.amcastreceiver.servlet;

import com.pelnemex.amcast.advanced.receiver.ThreadManager;
import com.pelnemex.amcastreceiver.ReceiverApp;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.WebSocketFactoryUtil;

import java.io.IOException;
import java.net.URI;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketClient;
import org.eclipse.jetty.websocket.WebSocketClientFactory;

public class ReceiverAudioChannelClient {
    private AudioSocketHandler handler;
    private boolean connected;
    /**
     * Connection phase: 0 while connecting, 1 once onOpen has run, and 2 after a failed connect or
     * a close.
     */
    private int state;
    public WebSocket.Connection connection;
    public boolean audioStarted;
    /**
     * Set on the connect thread and passed to every audio callback as the sender's identity.
     */
    String ip = "";
    private AudioChannelListener listener;
    /**
     * Starts false and becomes true when onFrame sees the first pong. The heartbeat only enforces
     * its timeout after that.
     */
    public boolean pongReceived = false;
    /**
     * Volatile because the connect thread writes it, while disconnect, onClose and the error path
     * clear it from other threads.
     */
    private volatile WebSocketClientFactory factory;

    /**
     * Returns before any network work is done. Success or failure is reported later through the
     * handler and the listener.
     */
    public ReceiverAudioChannelClient(final String ip, final int port) {
        WXCastLog.d("ReceiverAudioChannelClient", "start open client ip:" + ip + "port :" + port);
        ThreadManager.getNamedPool("ReceiverAudioChannelClient" + this.ip).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    state = 0;
                    ReceiverAudioChannelClient.this.ip = ip;
                    String url = "ws://" + ip + ":" + port + "/mirrorVoice.do?";
                    WXCastLog.d("ReceiverAudioChannelClient", "mirror uri:" + url);
                    WebSocketClientFactory factory = new WebSocketClientFactory();
                    ReceiverAudioChannelClient.this.factory = factory;
                    factory.start();
                    WebSocketClient client = factory.newWebSocketClient();
                    client.setOrigin(url);
                    // The binary limit is 512,000 bytes and the text limit is 102,400 bytes. The
                    // idle limit is 3600 * 1000 = 3,600,000 ms, which is one hour.
                    client.setMaxBinaryMessageSize(512 * 1000);
                    client.setMaxTextMessageSize(100 * 1024);
                    client.setProtocol("ApowerMirror");
                    client.setMaxIdleTime((int) (3600 * 1000));
                    handler = new AudioSocketHandler();
                    // Blocks up to 4 seconds for the handshake. A timeout, a bad URI or a refused
                    // connection throws into the catch below, which sets state to 2 and tears
                    // everything down.
                    client.open(new URI(url), handler).get(4, TimeUnit.SECONDS);

                } catch (Exception e) {
                    state = 2;
                    stopFactory();
                    ThreadManager.shutdownNamedPool("ReceiverAudioChannelClient" + ReceiverAudioChannelClient.this.ip);
                    WXCastLog.e("ReceiverAudioChannelClient", "connect server error:" + e.getLocalizedMessage());
                    if (listener != null) {
                        listener.onConnectError();
                        // Clearing the listener makes the error callback one-shot, and a later
                        // close cannot reach it either.
                        listener = null;
                    }
                }
            }
        });
    }

    /**
     * Clears connected first, so a heartbeat tick or ping running at the same moment sees the
     * client as down. A null handler or connection, as before the handshake, is skipped.
     */
    public void disconnect() {
        connected = false;
        if (handler != null) {
            handler.stopHeartbeat();
        }
        if (connection != null && connection.isOpen()) {
            connection.close();
            WXCastLog.d("ReceiverAudioChannelClient", "socket close mConnection open");
        } else {
            WXCastLog.d("ReceiverAudioChannelClient", "socket close mConnection notOpen");
        }

        stopFactory();
        ThreadManager.shutdownNamedPool("ReceiverAudioChannelClient" + ip);
    }

    /**
     * Hands the current factory to WebSocketFactoryUtil.stopLater and drops the reference, so a
     * second call passes null.
     */
    private void stopFactory() {
        WebSocketFactoryUtil.stopLater(factory, "ReceiverAudioChannelClient");
        factory = null;
    }

    public void setListener(AudioChannelListener listener) {
        this.listener = listener;
    }

    /**
     * One instance per connect attempt. It receives the library's frame, message and lifecycle
     * callbacks and reports into the outer fields.
     */
    private class AudioSocketHandler implements WebSocket.OnBinaryMessage, WebSocket.OnTextMessage, WebSocket.OnFrame {
        private WebSocket.FrameConnection frameConnection;
        private long lastPongTime;
        Timer heartbeatTimer;
        /**
         * A 1 MiB (1,048,576-byte) staging buffer reused for every message. Larger messages are
         * rejected before they are copied.
         */
        final ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
        int missedPings = 0;
        boolean firstFrameSent = false;
        /**
         * 0x9 is the WebSocket ping control opcode.
         */
        final byte pingOpcode = 0x9;
        long pingElapsed = 0;
        final byte[] pingPayload = "Ping".getBytes();

        /**
         * Sends only after the handshake has supplied a frame connection and while the client is
         * connected. An IOException is logged and swallowed, so the timer keeps running.
         */
        private void sendPing() {
            try {
                if (frameConnection != null && connected) {
                    frameConnection.sendControl(pingOpcode, pingPayload, 0, pingPayload.length);
                }
            } catch (IOException e) {
                WXCastLog.e("ReceiverAudioChannelClient", e.toString());
                e.printStackTrace();
            }
        }

        /**
         * The null check keeps to a single timer. The first tick runs immediately (delay 0), and
         * later ticks follow at the app's heartbeat interval.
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
                        // Example: with a 15,000 ms timeout, a pong 16,000 ms ago and pongReceived
                        // true, the client disconnects. Before any pong has arrived, the elapsed
                        // time is ignored and pings continue.
                        pingElapsed = System.currentTimeMillis() - lastPongTime;
                        if (pingElapsed > ReceiverApp.getInstance().getHeartbeatTimeout() && pongReceived) {
                            WXCastLog.d("ReceiverAudioChannelClient", "time out" + ReceiverApp.getInstance().getHeartbeatInterval());
                            WXCastLog.d("ReceiverAudioChannelClient", "heartBeatTimeOut");
                            disconnect();
                        } else {
                            // The ping is written on the default pool, so a slow socket write does
                            // not hold up the timer thread.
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

        /**
         * Nulling the timer after cancel lets a later startHeartbeat create a new one. Calling
         * this twice is harmless.
         */
        private void stopHeartbeat() {
            if (heartbeatTimer != null) {
                heartbeatTimer.cancel();
                heartbeatTimer = null;
            }
        }

        @Override
        public void onClose(int closeCode, String message) {
            connected = false;
            state = 2;

            WXCastLog.d("ReceiverAudioChannelClient", "与服务器相连的webSocket onClose! code:" + closeCode + " message:" + message);
            stopHeartbeat();
            stopFactory();
            ThreadManager.shutdownNamedPool("ReceiverAudioChannelClient" + ip);
            if (listener != null) {
                listener.onConnectClose();
                listener = null;
            }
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
        public void onMessage(byte[] data, int offset, int length) {
            // Messages that arrive before onOpen or after disconnect are dropped without logging.
            if (connected) {
                // The check offset > data.length - length avoids the overflow that offset + length
                // could hit. Example: data.length 100, offset 90, length 20 gives 90 > 80, so the
                // message is dropped.
                if (data == null || offset < 0 || length < 0 || offset > data.length - length
                        || length > buffer.capacity()) {
                    WXCastLog.e("ReceiverAudioChannelClient", "invalid audio message, dropped");
                    return;
                }
                // put, flip, get and clear copy exactly length bytes into a fresh array and leave
                // the buffer empty for the next message. The callback gets its own copy.
                buffer.put(data, offset, length);
                ((Buffer) buffer).flip();
                byte[] sdata = new byte[length];
                buffer.get(sdata, 0, length);
                ((Buffer) buffer).clear();

                // onAudioConnect fires only for the first message this handler delivers.
                if (!firstFrameSent) {
                    firstFrameSent = true;
                    if (null != ReceiverApp.getInstance().getAudioCallback()) {
                        ReceiverApp.getInstance().getAudioCallback().onAudioConnect(ip);
                    }
                }
                missedPings = 0;

                if (null != ReceiverApp.getInstance().getAudioCallback()) {
                    ReceiverApp.getInstance().getAudioCallback().onAudioData(sdata, ip);
                }
            }
        }

        @Override
        public void onMessage(String string) {

            WXCastLog.d("ReceiverAudioChannelClient", "onMessage:" + string);
        }

        @Override
        public void onOpen(WebSocket.Connection connection) {
            connected = true;
            audioStarted = false;
            // Seeding lastPongTime with the open time makes the first elapsed measurement count
            // from the connection, not from zero.
            lastPongTime = System.currentTimeMillis();
            WXCastLog.d("ReceiverAudioChannelClient", "与服务器相连的webSocket onOpen!");
            ReceiverAudioChannelClient.this.connection = connection;
            ReceiverAudioChannelClient.this.connection.setMaxBinaryMessageSize(512 * 1000);
            ReceiverAudioChannelClient.this.connection.setMaxTextMessageSize(100 * 1024);
            startHeartbeat();
            state = 1;
            if (listener != null) {
                listener.onConnected(ReceiverAudioChannelClient.this);
            }

        }
    }

    /**
     * onConnected fires on open. At most one of onConnectClose or onConnectError reaches a given
     * listener, because either one clears it.
     */
    public interface AudioChannelListener {

        void onConnected(ReceiverAudioChannelClient client);

        void onConnectClose();

        void onConnectError();
    }
}
