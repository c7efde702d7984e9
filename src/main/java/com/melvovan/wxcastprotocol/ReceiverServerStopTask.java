package com.melvovan.wxcastprotocol;

/**
 * 停止服务器并注销网络监听
 */
final class ReceiverServerStopTask implements Runnable {
    private final WxCastProtocol protocol;

    ReceiverServerStopTask(WxCastProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void run() {
        protocol.stopServer(false);
        protocol.unregisterReceiver();
    }
}
