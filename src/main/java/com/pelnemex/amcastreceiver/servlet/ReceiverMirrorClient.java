/*
 * Connects a WebSocket client to the sender's mirror.do endpoint, joins the chunked binary
 * messages into H.264 frames and passes each frame to the app's mirror callback with the sender's
 * IP. The constructor connects on a named background pool. The inner handler stores the
 * connection, runs a ping timer, collects chunks in a 1 MiB buffer and spots SPS frames so it can
 * report the video size and signal that mirroring has started. Teardown can come from
 * disconnect(), the library's onClose, a failed connect or a heartbeat timeout. A timeout reports
 * close code -2 and removes the device through MirrorServletManager; it does not close the socket
 * itself. The listener is read only when events fire, so set it before the connection can open.
 */
package com.pelnemex.amcastreceiver.servlet;

import com.pelnemex.WXMedia.H264Decoder;
import com.pelnemex.amcast.advanced.receiver.ThreadManager;
import com.pelnemex.amcastreceiver.ReceiverApp;
import com.pelnemex.amcastreceiver.manager.MirrorServletManager;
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

public class ReceiverMirrorClient {
    private MirrorSocketHandler handler;
    private MirrorListener liser;
    /**
     * Set to false when the socket opens; the heartbeat and ping use connected2 instead.
     */
    public boolean connected;
    /**
     * The liveness flag read by the heartbeat, sendPing and onMessage(String). It is set true in
     * onOpen and false in disconnect and onClose.
     */
    private boolean connected2;
    /**
     * 0 while connecting, 1 once open, 2 after a failed connect or a close.
     */
    private int state;
    /**
     * Starts false. Until onFrame has seen a pong, the heartbeat timeout is not enforced.
     */
    public boolean pongReceived = false;
    String ip = "";
    private WebSocketClientFactory factory;

    /**
     * Returns before connecting. The outcome reaches the listener later through onConnected,
     * onConnectError or onConnectClose.
     */
    public ReceiverMirrorClient(final String ip, final int port) {
        WXCastLog.d("ReceiverMirrorClient", "start open client ip:" + ip + "port :" + port);
        ThreadManager.getNamedPool("ReceiverMirrorClient" + this.ip).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    state = 0;
                    ReceiverMirrorClient.this.ip = ip;
                    String url = "ws://" + ip + ":" + port + "/mirror.do?";
                    WXCastLog.d("ReceiverMirrorClient", "mirror uri:" + url);
                    WebSocketClientFactory factory = new WebSocketClientFactory();
                    ReceiverMirrorClient.this.factory = factory;
                    // The factory buffer is 20 * 1024 = 20,480 bytes. The message limits below are
                    // 512,000 bytes binary and 102,400 bytes text.
                    factory.setBufferSize(20 * 1024);
                    factory.start();
                    WebSocketClient client = factory.newWebSocketClient();
                    client.setOrigin(url);
                    client.setMaxBinaryMessageSize(512 * 1000);
                    client.setMaxTextMessageSize(100 * 1024);
                    client.setProtocol("ApowerMirror");
                    // The idle limit is the app's heartbeat timeout, truncated to int
                    // milliseconds.
                    client.setMaxIdleTime((int) ReceiverApp.getInstance().getHeartbeatTimeout());
                    handler = new MirrorSocketHandler();
                    // Waits up to 4 seconds for the handshake. Any failure goes to the catch,
                    // which sets state 2, releases the factory and pool, and reports the exception
                    // once.
                    client.open(new URI(url), handler).get(4, TimeUnit.SECONDS);
                } catch (Exception e) {
                    state = 2;
                    stopFactory();
                    ThreadManager.shutdownNamedPool("ReceiverMirrorClient" + ReceiverMirrorClient.this.ip);
                    WXCastLog.e("ReceiverMirrorClient", "connect server error:" + e.getLocalizedMessage());
                    if (liser != null) {
                        liser.onConnectError(e);
                        liser = null;
                    }
                }
            }
        });
    }

    /**
     * The connection is held by the handler, so nothing is closed before a handshake has created
     * one. Clearing connected2 first stops pings and makes the next timer tick return early.
     */
    public void disconnect() {
        connected2 = false;
        if (handler != null) {
            handler.stopHeartbeat();

            if (handler.connection != null && handler.connection.isOpen()) {
                handler.connection.close();
                WXCastLog.d("ReceiverMirrorClient", "socket close mConnection open");
            } else {
                WXCastLog.d("ReceiverMirrorClient", "socket close mConnection notOpen");
            }
        }
        stopFactory();
        ThreadManager.shutdownNamedPool("ReceiverMirrorClient" + ip);
    }

    /**
     * Passes the factory to WebSocketFactoryUtil.stopLater and drops the reference, so a repeated
     * call passes null.
     */
    private void stopFactory() {
        WebSocketFactoryUtil.stopLater(factory, "ReceiverMirrorClient");
        factory = null;
    }

    public void setListener(MirrorListener listener) {
        this.liser = listener;
    }

    /**
     * onConnectClose takes the library's close code, or -2 with a reason text when the heartbeat
     * times out.
     */
    public interface MirrorListener {

        void onConnected(ReceiverMirrorClient client);

        void onConnectError(Exception e);

        void onConnectClose(int code, String message);
    }

    private class MirrorSocketHandler implements WebSocket.OnBinaryMessage, WebSocket.OnTextMessage, WebSocket.OnFrame {
        /**
         * Holds the payloads of chunks until the final chunk of a frame arrives. Capacity is
         * 1,048,576 bytes.
         */
        final ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
        public WebSocket.FrameConnection frameConnection;
        public WebSocket.Connection connection;
        private long lastPongTime;
        Timer heartbeatTimer;
        /**
         * Number of payload bytes collected for the current frame. It always equals the buffer's
         * position while collecting.
         */
        int pendingLength = 0;
        int frameCount = 0;
        final byte pingOpcode = 0x9;
        long pingElapsed = 0;
        final byte[] pingPayload = "Ping".getBytes();

        /**
         * Checks the final-chunk header. The caller must ensure at least 4 bytes from offset.
         */
        private boolean isStartCodeType2(byte[] data, int offset) {
            return data[offset] == 0 && data[offset + 1] == 0 && data[offset + 2] == 0 && data[offset + 3] == 2;
        }

        /**
         * Checks for a 00 00 00 01 start code followed by a NAL unit of type 7, the low five bits
         * of the header byte, which is an H.264 SPS. length > 4 keeps data[4] in range.
         */
        private boolean isSpsFrame(byte[] data) {
            return data.length > 4 && data[0] == 0 && data[1] == 0 && data[2] == 0 && data[3] == 1 && ((data[4] & 0x1F) == 7);
        }

        /**
         * Throws away the partly collected frame so the next chunk starts a new one.
         */
        private void resetPending() {
            ((Buffer) buffer).clear();
            pendingLength = 0;
        }

        private boolean isZeroHeader(byte[] data, int offset) {
            return data[offset] == 0 && data[offset + 1] == 0 && data[offset + 2] == 0 && data[offset + 3] == 0;
        }

        private void sendPing() {
            try {
                if (frameConnection != null && connected2) {
                    frameConnection.sendControl(pingOpcode, pingPayload, 0, pingPayload.length);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * One timer per handler. The first tick runs at once and later ticks follow every
         * heartbeat interval.
         */
        private void startHeartbeat() {
            if (heartbeatTimer == null) {
                heartbeatTimer = new Timer();
                heartbeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!connected2) {
                            disconnect();
                            return;
                        }
                        pingElapsed = System.currentTimeMillis() - lastPongTime;
                        // Example: with a 15,000 ms timeout and a pong last seen 16,000 ms ago,
                        // the listener gets -2 and the device is removed. Before the first pong,
                        // ticks only send pings.
                        if (pingElapsed > ReceiverApp.getInstance().getHeartbeatTimeout() && pongReceived) {
                            WXCastLog.d("ReceiverMirrorClient", "heartBeatTimeOut");
                            if (liser != null) {
                                liser.onConnectClose(-2, "heartBeatTimeOut " + ReceiverApp.getInstance().getHeartbeatInterval());
                                // Clearing the listener means a later onClose cannot report the
                                // close a second time.
                                liser = null;
                            }
                            MirrorServletManager.getInstance().removeDevice(ip);
                        } else {
                            // Pings run on the default pool so socket I/O does not delay the timer
                            // thread.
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
            connected2 = false;
            state = 2;
            // Nulling the frame connection makes any ping still queued, and any pong check, skip
            // the dead socket.
            frameConnection = null;
            WXCastLog.d("ReceiverMirrorClient", "与服务器相连的webSocket onClose! code:" + closeCode + " message:" + message);
            stopHeartbeat();
            stopFactory();
            ThreadManager.shutdownNamedPool("ReceiverMirrorClient" + ip);
            if (liser != null) {
                liser.onConnectClose(closeCode, message);
                liser = null;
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

        // A 4-byte header of 0,0,0,0 marks a partial chunk to collect; 0,0,0,2 marks the final chunk of a frame.
        @Override
        public void onMessage(byte[] data, int offset, int length) {
            // Rejects null data, messages shorter than the 4-byte header and ranges past the
            // array. Writing offset > data.length - length avoids int overflow.
            if (data == null || offset < 0 || length < 4 || offset > data.length - length) {
                return;
            }
            if (isZeroHeader(data, offset)) {
                // If a chunk does not fit in the space left, the whole frame collected so far is
                // dropped, not only this chunk.
                if (length - 4 > buffer.remaining()) {
                    WXCastLog.e("ReceiverMirrorClient", "frame exceeds buffer capacity, dropped");
                    resetPending();
                    return;
                }
                buffer.put(data, offset + 4, length - 4);
                // Example: a chunk of 1,004 bytes adds 1,000 payload bytes, so pendingLength
                // becomes 1,000.
                pendingLength += (length - 4);
            } else if (isStartCodeType2(data, offset)) {
                if (length - 4 > buffer.remaining()) {
                    WXCastLog.e("ReceiverMirrorClient", "frame exceeds buffer capacity, dropped");
                    resetPending();
                    return;
                }
                buffer.put(data, offset + 4, length - 4);
                // Continuing the example, a final chunk of 504 bytes brings pendingLength to
                // 1,500, and a 1,500-byte frame is copied out.
                pendingLength += (length - 4);
                ((Buffer) buffer).flip();
                byte[] sdata = new byte[pendingLength];
                buffer.get(sdata, 0, pendingLength);
                ((Buffer) buffer).clear();

                // Only an SPS frame triggers the size query and notifyMirrorStart. Other frames go
                // straight to onMirrorData.
                if (isSpsFrame(sdata)) {
                    // The decoder reads the width and height from the SPS bytes. They are reported
                    // with a final argument of 0.
                    int width = H264Decoder.GetWidth(sdata, pendingLength);
                    int height = H264Decoder.GetHeight(sdata, pendingLength);
                    if (null != ReceiverApp.getInstance().getMirrorCallback()) {
                        ReceiverApp.getInstance().getMirrorCallback().onVideoSizeChanged(ip, width, height, 0);
                    }
                    ReceiverApp.getInstance().notifyMirrorStart();
                }
                pendingLength = 0;
                if (null != ReceiverApp.getInstance().getMirrorCallback()) {
                    ReceiverApp.getInstance().getMirrorCallback().onMirrorData(sdata, ip);
                }
            } else {
                new String(data, offset, length);
            }
        }

        @Override
        public void onMessage(String string) {
            // Text content is ignored. A text message that arrives after connected2 was cleared
            // triggers disconnect.
            if (!connected2) {
                WXCastLog.d("ReceiverMirrorClient", " onMessage 检测已经关闭 close");
                disconnect();
            }
        }

        @Override
        public void onOpen(WebSocket.Connection connection) {
            connected2 = true;
            connected = false;
            // Seeding lastPongTime with the open time makes the timeout count from the connection.
            lastPongTime = System.currentTimeMillis();
            WXCastLog.d("ReceiverMirrorClient", "与服务器相连的webSocket onOpen!");
            this.connection = connection;
            this.connection.setMaxBinaryMessageSize(512 * 1000);
            this.connection.setMaxTextMessageSize(100 * 1024);
            state = 1;
            startHeartbeat();
            if (liser != null) {
                liser.onConnected(ReceiverMirrorClient.this);
            }

        }
    }
}
