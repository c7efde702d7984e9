package com.melvovan.wxcastprotocol;

/**
 * 向 ip 对应的连接发送一条文本消息
 */
final class SendMessageTask implements Runnable {
    private final WxCastBaseWsServlet servlet;
    private final String ip;
    private final String message;

    SendMessageTask(WxCastBaseWsServlet servlet, String ip, String message) {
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
