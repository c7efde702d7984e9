package com.melvovan.wxcastprotocol;

/**
 * 停止服务器并注销网络监听
 */
final class SenderServerStopTask implements Runnable {
    private final WxCastProtocol protocol;

    SenderServerStopTask(WxCastProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void run() {
        protocol.stopServer(true);
        protocol.unregisterReceiver();
    }
}
