/*
 * Per-client Jetty WebSocket handler that passes binary and text messages to its servlet's
 * onSocketData and onSocketMessage, tagged with the client IP. On open it asks the servlet to
 * accept the IP, then sets size and idle limits and starts a heartbeat timer at the servlet's
 * retryInterval. onFrame records pong frames for that heartbeat. Both close paths cancel the timer
 * and drop the servlet session, but only onClose reports to the servlet, and only while this
 * object is still the session listed for its IP.
 */
package com.melvovan.wxcastprotocol;

import android.text.TextUtils;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.util.Timer;

import org.eclipse.jetty.websocket.WebSocket;

/**
 * WxCast协议WebSocket连接类，处理 客户端传过来的信令、音视频数据等信息
 */
public final class WxCastWebSocketConnection implements WebSocket.OnBinaryMessage, WebSocket.OnTextMessage, WebSocket.OnFrame {

    /**
     * web内核连接
     */
    public WebSocket.Connection connection;
    /**
     * 连接帧专用的连接内核，用于接收心跳包内容
     */
    public WebSocket.FrameConnection frameConnection;

    /**
     * 心跳定时任务
     */
    public Timer heartbeatTimer;

    /**
     * WxCastBaseWsServlet，具体视频流，视频，控制帧等其他数据的处理交由该servlet执行
     */
    public final WxCastBaseWsServlet servlet;
    /**
     * 客户端的IP地址
     */
    public final String clientIp;

    /**
     * 是否连接到客户端
     */
    public boolean isConnected;
    /**
     * 已收到客户端返回的pong
     */
    public boolean pongReceived;
    /**
     * pong最后收到的时间
     */
    public long lastPongTime;
    /**
     * ping的时间间隔
     */
    public long pingTime = 0L;
    /**
     * ping的数据
     */
    public final byte[] pingPayload = "Ping".getBytes();


    /**
     * 构造函数
     */
    public WxCastWebSocketConnection(WxCastBaseWsServlet service, String socketIp) {
        this.servlet = service;
        this.pingTime = 0L;
        this.clientIp = socketIp;
    }

    /**
     * 关流和关闭连接，心跳，session清除
     *
     * @param code    客户端的socket关闭信息码
     * @param message 客户端的socket关闭信息
     */
    public final void close(int code, String message) {
        //关闭心跳连接
        if (this.heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        isConnected = false;
        //删除session
        servlet.sessions.remove(clientIp);
        // The session is removed before the socket is closed, so a later onClose finds the map no
        // longer pointing here. It then returns without calling onSocketClose.
        try {
            if (connection != null && connection.isOpen()) {
                connection.close(code, message);
                // Nulled only when the connection was open. sendMessage2 then skips any further
                // sends.
                connection = null;
            }
        } catch (Exception e) {
            WXCastLog.d("WxCastBaseWebSocketServlet", " close ip" + clientIp+e.toString());
        }

    }


    /**
     * 发送text消息
     *
     * @param string 要发送的文本
     */
    public final void sendMessage2(String string) {
        try {
            // Null or empty text and closed connections are skipped without notice. IO errors are
            // logged, not rethrown.
            if (!TextUtils.isEmpty(string) && connection != null && connection.isOpen()) {
                connection.sendMessage(string);
            }
        } catch (IOException e) {
            WXCastLog.e(e, "sendMessage() exception : ");
            e.printStackTrace();
        }
    }


    /**
     * 连接关闭后调用的回调方法
     *
     * @param code    关闭状态码
     * @param message 关闭的信息提示
     */
    @Override
    public final void onClose(int code, String message) {
        if (this.heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        isConnected = false;

        // A newer session from the same IP has replaced this one: it stays listed and is not
        // reported closed.
        if (servlet.sessions.get(clientIp) != this) {
            return;
        }
        servlet.sessions.remove(clientIp);
        servlet.onSocketClose(clientIp, code, message);
    }

    @Override
    public final boolean onFrame(byte flags, byte opcode, byte[] data, int offset, int length) {
        // isPong needs the FrameConnection stored by onHandshake, so pongs are not recorded before
        // the handshake.
        if (frameConnection != null && frameConnection.isPong(opcode)) {
            pongReceived = true;
            lastPongTime = System.currentTimeMillis();
        }
        // Returning false tells Jetty this handler did not consume the frame, so normal processing
        // continues.
        return false;
    }

    @Override
    public final void onHandshake(WebSocket.FrameConnection frameConnection) {
        this.frameConnection = frameConnection;
    }


    /**
     * 接收消息回调方法,收到消息时调用(接收客户端数据)
     *
     * @param data   客户端的byte字节数组
     * @param offset 偏移量
     * @param length 长度
     */
    @Override
    public final void onMessage(byte[] data, int offset, int length) {
        servlet.onSocketData(clientIp, data, offset, length);
    }

    /**
     * 与客户端建立连接时的回调方法(websocket建立时该方法被调用)
     *
     * @param connection 与客户端的连接
     */
    @Override
    public final void onOpen(WebSocket.Connection connection) {
        this.connection = connection;
        // If the servlet rejects the IP, the connection is still stored but is not marked
        // connected and gets no limits or heartbeat.
        if (servlet.onSocketOpen(clientIp)) {
            this.isConnected = true;

            this.connection.setMaxBinaryMessageSize(512000);
            this.connection.setMaxTextMessageSize(512000);
            //最大空闲时间，超过该时间未接收到数据，该连接就会被关闭
            this.connection.setMaxIdleTime(1000 * 60 * 60);

            // The null check keeps a repeated onOpen from starting a second timer. The first
            // heartbeat runs immediately (delay 0).
            if (this.heartbeatTimer == null) {
                heartbeatTimer = new Timer();
                heartbeatTimer.schedule(new HeartbeatTask(this), 0, servlet.retryInterval);
            }

        }
    }

    /**
     * 接收消息回调方法,收到消息时调用(接收客户端数据)
     *
     * @param message 客户端数据帧
     */
    @Override
    public final void onMessage(String message) {
        servlet.onSocketMessage(clientIp, message);
    }


}
