/*
 * Runs on the listener's Timer once per heartbeat period, checking how long ago the last pong
 * arrived and then either closing the client or queueing an AudioPingTask on the heartBeat pool.
 */
package com.pelnemex.mirrorcast.screencast.client;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.TimerTask;

public final class AudioHeartBeatTask extends TimerTask {
    public final AudioSocketListener handler;

    public AudioHeartBeatTask(AudioSocketListener mirrorSocketListener) {
        this.handler = mirrorSocketListener;
    }

    @Override
    public void run() {
        // If onClose or disconnect has already cleared connected, disconnect runs again, which
        // cancels this timer.
        if (!handler.client.connected) {
            handler.client.disconnect();
            return;
        }
        handler.heartBeatDelay = System.currentTimeMillis() - handler.lastPongTime;
        // Example: with a timeout of 10000 ms and a pong seen 12000 ms ago, the delay of 12000
        // exceeds the limit and the client disconnects; before any pong arrives a ping is always
        // queued instead.
        if (handler.heartBeatDelay > MirrorCastApplication.getInstance().getHeartBeatTimeOut() && handler.client.pongReceived) {
            WXCastLog.d("AudioChannelSocketClient", "time out" + MirrorCastApplication.getInstance().getHeartBeatTimeOut());
            WXCastLog.d("AudioChannelSocketClient", "heartBeatTimeOut");
            //连接已耗尽,无效连接直接断开
            handler.client.disconnect();
        } else {
            //发送心跳
            PoolRegistry.getPool("heartBeat").execute(new AudioPingTask(this));
        }
    }
}
