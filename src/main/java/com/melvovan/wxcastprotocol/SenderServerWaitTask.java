package com.melvovan.wxcastprotocol;

/**
 * 服务器正在启动时，等启动结束；启动成功后挂上回调
 */
final class SenderServerWaitTask implements Runnable {
    private final WxCastProtocol protocol;

    SenderServerWaitTask(WxCastProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void run() {
        try {
            while (protocol.serverStatus == 1) {
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            return;
        }
        if (protocol.serverStatus == 2) {
            protocol.setCallback(protocol.senderProtocolCallback);
        }
    }
}
