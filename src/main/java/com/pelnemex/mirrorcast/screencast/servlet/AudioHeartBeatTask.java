/*
 * Timer task that watches one audio socket for missed heartbeats: it measures the time since the
 * socket's last ping and, once that passes the application timeout, marks the socket dead.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.TimerTask;

public final class AudioHeartBeatTask extends TimerTask {

    public final MirrorAudioSocket audioSocket;

    public AudioHeartBeatTask(MirrorAudioSocket server) {
        this.audioSocket = server;
    }

    @Override
    public void run() {
        // startTime is reused to hold the elapsed milliseconds, e.g. now 10000 and lastPingTime
        // 4000 gives 6000, which is then compared with getHeartBeatTimeOut().
        this.audioSocket.startTime = System.currentTimeMillis() - this.audioSocket.lastPingTime;
        if (this.audioSocket.startTime > MirrorCastApplication.getInstance().getHeartBeatTimeOut()) {
            WXCastLog.d("MirrorAudioSocket", this.audioSocket.clientIp + "heartBeat TIMEOUT" + System.currentTimeMillis());
            this.audioSocket.alive = false;
            // alive is cleared on every timeout, but the socket is only closed while its IP is
            // listed in MirrorSocketServlet.clientIps; HeartBeatTimeoutTask reads alive to decide
            // whether the video side has timed out too.
            if (MirrorSocketServlet.clientIps.contains(this.audioSocket.clientIp)) {
                this.audioSocket.close();
            }
        }
    }
}
