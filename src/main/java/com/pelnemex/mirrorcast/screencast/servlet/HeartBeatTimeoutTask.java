/*
 * Timer task that detects missed heartbeats for either a channel socket or a video MirrorSocket,
 * depending on which constructor was used. For a channel socket, exceeding the application timeout
 * removes it through ChannelSocketServlet.removeClient. For a video session, a timeout tears
 * things down only when the audio socket from the same IP is not alive as well. In that case it
 * closes that audio socket, cancels the session's ping timer and closes the video connection.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.TimerTask;

public final class HeartBeatTimeoutTask extends TimerTask {

    /**
     * Null when the task watches a MirrorSocket; exactly one of socket and session is non-null.
     */
    public final ChannelSocketServlet.ChannelSocket socket;
    /**
     * Set instead of socket when the task watches a video MirrorSocket.
     */
    public final MirrorSocket session;

    public HeartBeatTimeoutTask(ChannelSocketServlet.ChannelSocket socket) {
        this.socket = socket;
        this.session = null;
    }

    public HeartBeatTimeoutTask(MirrorSocket session) {
        this.socket = null;
        this.session = session;
    }

    @Override
    public void run() {
        if (session != null) {
            runMirror();
            return;
        }
        // lastSeenTime is overwritten with the milliseconds since the last heartbeat. If
        // getHeartBeatTimeOut() returned 15000 and that gap were 20000, then 20000 > 15000 and the
        // client is removed.
        socket.lastSeenTime = System.currentTimeMillis() - socket.lastHeartbeatTime;
        if (socket.lastSeenTime > MirrorCastApplication.getInstance().getHeartBeatTimeOut()) {
            WXCastLog.d("ChannelSocketServlet", socket.ip + "heartBeat TIMEOUT" + System.currentTimeMillis());
            ChannelSocketServlet.removeClient(socket);
        }
    }

    private void runMirror() {
        session.timerStartTime = System.currentTimeMillis() - session.lastPingTime;
        if (session.timerStartTime > MirrorCastApplication.getInstance().getHeartBeatTimeOut()) {
            WXCastLog.d("MirrorSocketServlet", session.clientIp + "heartBeat TIMEOUT" + System.currentTimeMillis());
            // The video connection only counts as dead if the audio connection from the same IP is dead too
            boolean audioAlive = false;
            // audioAlive stays false when no audio socket is listed for this IP, so a video
            // session on its own times out by itself; a live audio socket keeps the video session
            // open.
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
                // Only the first audio socket with this IP is closed.
                for (MirrorAudioSocket mirrorAudioSocket : MirrorAudioServlet.clients) {
                    if (mirrorAudioSocket.clientIp.equals(ip)) {
                        mirrorAudioSocket.close();
                        break;
                    }
                }

                // The ping timer is cancelled and cleared before closeConnection, so no further
                // tasks scheduled on it run after the teardown.
                if (session.pingTimer != null) {
                    session.pingTimer.cancel();
                    session.pingTimer = null;
                }

                session.closeConnection();
            }

        }
    }
}
