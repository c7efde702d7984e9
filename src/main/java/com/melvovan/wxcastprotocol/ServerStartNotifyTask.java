package com.melvovan.wxcastprotocol;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * 在主线程记录服务开始启动
 */
final class ServerStartNotifyTask implements Runnable {
    private final WxCastProtocol protocol;

    ServerStartNotifyTask(WxCastProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void run() {
        WXCastLog.d("WxCastProtocol", "server starting, status:" + protocol.serverStatus);
    }
}
