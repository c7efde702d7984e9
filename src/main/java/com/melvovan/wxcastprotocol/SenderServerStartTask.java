package com.melvovan.wxcastprotocol;

/**
 * 注册网络监听并启动服务器；startServer 会阻塞到服务器停止
 */
final class SenderServerStartTask implements Runnable {
    private final WxCastProtocol protocol;

    SenderServerStartTask(WxCastProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void run() {
        protocol.registerReceiver();
        protocol.startServer(protocol.senderProtocolCallback);
    }
}
