package com.pelnemex.mirrorcast.screencast.servlet;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.TimerTask;

public final class HeartBeatTimeoutTask extends TimerTask {

    public final ChannelSocketServlet.ChannelSocket socket;

    public HeartBeatTimeoutTask(ChannelSocketServlet.ChannelSocket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        socket.lastSeenTime = System.currentTimeMillis() - socket.lastHeartbeatTime;
        if (socket.lastSeenTime > MirrorCastApplication.getInstance().getHeartBeatTimeOut()) {
            WXCastLog.d("ChannelSocketServlet", socket.ip + "heartBeat TIMEOUT" + System.currentTimeMillis());
            ChannelSocketServlet.removeClient(socket);
        }
    }
}
