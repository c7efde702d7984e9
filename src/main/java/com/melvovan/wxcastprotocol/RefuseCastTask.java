package com.melvovan.wxcastprotocol;

/**
 * 向 ip 的信令连接发送同意、拒绝、控制或画质消息
 */
final class RefuseCastTask implements Runnable {
    private final WxCastBaseWsServlet servlet;
    private final String ip;
    private final String message;

    RefuseCastTask(WxCastBaseWsServlet servlet, String ip, String message) {
        this.servlet = servlet;
        this.ip = ip;
        this.message = message;
    }

    @Override
    public void run() {
        WxCastWebSocketConnection connection = servlet.sessions.get(ip);
        if (connection != null) {
            connection.sendMessage2(message);
        }
    }
}
