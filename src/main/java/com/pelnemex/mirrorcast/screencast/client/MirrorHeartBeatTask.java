/*
 * Runs on the listener's timer once per heartbeat period. It either queues a MirrorPingTask or,
 * when pongs have gone stale, hands the device to DeviceDisconnectTask on the common pool.
 */
package com.pelnemex.mirrorcast.screencast.client;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.helper.DeviceDisconnectTask;
import com.pelnemex.mirrorcast.screencast.mgr.CommonThreadPoolHolder;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.TimerTask;

public final class MirrorHeartBeatTask extends TimerTask {
    public final MirrorSocketListener handler;

    public MirrorHeartBeatTask(MirrorSocketListener mirrorSocketListener) {
        this.handler = mirrorSocketListener;
    }

    @Override
    public void run() {
        // A cleared connected flag makes the tick call disconnect, which cancels this timer.
        if (!handler.client.connected) {
            handler.client.disconnect();
            return;
        }
        handler.heartBeatDelay = System.currentTimeMillis() - handler.lastPongTime;
        // Example: with a timeout of 10000 ms and a pong seen 15000 ms ago, the delay of 15000
        // triggers a device disconnect; before the first pong a ping is always queued instead.
        if (handler.heartBeatDelay > MirrorCastApplication.getInstance().getHeartBeatTimeOut() && handler.client.pongReceived) {
            WXCastLog.d("MirrorChannelSocketClient", "heartBeatTimeOut");
            String deviceId = handler.client.mirrorKey;
            CommonThreadPoolHolder.pool.execute(new DeviceDisconnectTask(deviceId, true));
        } else {
            //发送心跳
            PoolRegistry.getPool("heartBeat").execute(new MirrorPingTask(this));
        }
    }
}
