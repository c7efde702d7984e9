package com.melvovan.wxcastprotocol;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * 在主线程记录接收端服务停止
 */
final class ServerStopNotifyTask implements Runnable {
    private final WxCastProtocol protocol;

    ServerStopNotifyTask(WxCastProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void run() {
        WXCastLog.d("WxCastProtocol", "receiver server stopping, status:" + protocol.serverStatus);
    }
}
