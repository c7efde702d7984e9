package com.pelnemex.mirrorcast.screencast.servlet;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.TimerTask;

public final class HeartbeatTimeoutTask extends TimerTask {
    public final MirrorSocket session;

    public HeartbeatTimeoutTask(MirrorSocket session) {
        this.session = session;
    }

    @Override
    public void run() {
        session.timerStartTime = System.currentTimeMillis() - session.lastPingTime;
        if (session.timerStartTime > MirrorCastApplication.getInstance().getHeartBeatTimeOut()) {
            WXCastLog.d("MirrorSocketServlet", session.clientIp + "heartBeat TIMEOUT" + System.currentTimeMillis());
            // The video connection only counts as dead if the audio connection from the same IP is dead too
            boolean audioAlive = false;
            if (MirrorAudioServlet.clientIps.contains(session.clientIp)) {
                for (MirrorAudioSocket audioSocket : MirrorAudioServlet.clients) {
                    if (audioSocket.clientIp.equals(session.clientIp)) {
                        audioAlive = audioSocket.alive;
                        break;
                    }
                }
            }

            if (!audioAlive) {
                session.mirrorReady = true;

                WXCastLog.d("MirrorSocketServlet", "投屏连接全部异常超时");
                String ip = session.clientIp;
                for (MirrorAudioSocket mirrorAudioSocket : MirrorAudioServlet.clients) {
                    if (mirrorAudioSocket.clientIp.equals(ip)) {
                        mirrorAudioSocket.close();
                        break;
                    }
                }

                if (session.pingTimer != null) {
                    session.pingTimer.cancel();
                    session.pingTimer = null;
                }

                session.closeConnection();
            }

        }
    }
}
