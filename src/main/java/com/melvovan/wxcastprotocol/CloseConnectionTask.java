package com.melvovan.wxcastprotocol;

/**
 * 关闭 ip 的信令、视频、音频三条连接
 */
final class CloseConnectionTask implements Runnable {
    private final WxCastProtocol protocol;
    private final String ip;

    CloseConnectionTask(WxCastProtocol protocol, String ip) {
        this.protocol = protocol;
        this.ip = ip;
    }

    @Override
    public void run() {
        close(protocol.wxCastSignalWsServlet);
        close(protocol.wxCastVideoWsServlet);
        close(protocol.wxCastAudioWsServlet);
    }

    private void close(WxCastBaseWsServlet servlet) {
        WxCastWebSocketConnection connection = servlet == null ? null : servlet.sessions.get(ip);
        if (connection != null) {
            connection.close(1000, "close connection");
        }
    }
}
