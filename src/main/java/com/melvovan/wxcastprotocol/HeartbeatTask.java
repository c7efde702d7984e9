package com.melvovan.wxcastprotocol;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.TimerTask;

/**
 * 每 retryInterval 毫秒向客户端发一次 ping；超过 idleTimeout 毫秒没收到 pong 就关闭连接。
 */
final class HeartbeatTask extends TimerTask {
    // RFC 6455 的 ping 帧操作码
    private static final byte PING = 0x9;
    private final WxCastWebSocketConnection connection;

    HeartbeatTask(WxCastWebSocketConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        if (!connection.isConnected || connection.frameConnection == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (connection.lastPongTime == 0) {
            connection.lastPongTime = now;
        }
        if (now - connection.lastPongTime > connection.servlet.idleTimeout) {
            WXCastLog.d("HeartbeatTask", "heartbeat timeout ip:" + connection.clientIp);
            connection.close(1001, "heartbeat timeout");
            return;
        }
        try {
            connection.pongReceived = false;
            connection.pingTime = now;
            connection.frameConnection.sendControl(PING, connection.pingPayload, 0, connection.pingPayload.length);
        } catch (Exception e) {
            WXCastLog.d("HeartbeatTask", "ping error ip:" + connection.clientIp + " " + e);
        }
    }
}
