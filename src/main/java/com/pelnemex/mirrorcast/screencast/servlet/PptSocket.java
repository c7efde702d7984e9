/*
 * Serves one PPT-control WebSocket client. Text and binary frames are both handed to
 * PPTMsgProcess.dispatchPPTMessage together with this socket. onOpen configures the connection,
 * starts a keep-alive timer and sends phone info. onClose closes the connection, drops the
 * registry entry if it is still this socket, stops the timer and posts PPTControlEvent(3).
 * sendData is package-private and is what KeepAliveTask calls.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.mirrorcast.event.PPTControlEvent;
import com.pelnemex.mirrorcast.screencast.process.PPTMsgProcess;
import com.pelnemex.mirrorcast.screencast.process.PhoneInfoProcess;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.jetty.websocket.WebSocket;
import org.greenrobot.eventbus.EventBus;

/**
 * PPT投屏
 */
public final class PptSocket implements WebSocket.OnBinaryMessage, WebSocket.OnTextMessage {
    public WebSocket.Connection connection;

    public Timer heartbeatTimer;

    public String clientIp;

    public String deviceName;

    public PptSocket() {
        super();
    }


    public void onMessage(byte[] bytes, int brake_point, int length) {
        String str = new String(bytes, brake_point, length);
        Log.d(PptSocketServlet.TAG, "onMessage bytes:" + bytes.length);
        PPTMsgProcess.dispatchPPTMessage(this, str);
    }

    public void onMessage(String pptMsg) {
        PPTMsgProcess.dispatchPPTMessage(this, pptMsg);
    }


    /**
     * Binary frames are limited to 2048 bytes and the idle timeout is 600000 ms (10 minutes). The
     * keep-alive runs first after 300000 ms and then every 300000 ms (5 minutes), so something is
     * always sent before the idle timeout can expire.
     */
    public void onOpen(WebSocket.Connection connection) {
        WXCastLog.d(PptSocketServlet.TAG, "onOpen MaxIdleTime : " + connection.getMaxIdleTime());
        this.connection = connection;
        this.connection.setMaxBinaryMessageSize(2048);
        this.connection.setMaxIdleTime(0x927C0);

        if (heartbeatTimer == null) {
            heartbeatTimer = new Timer();
            TimerTask keepAliveTask = new KeepAliveTask(this);
            heartbeatTimer.schedule(keepAliveTask, 0x493E0L, 0x493E0L);
        }

        PhoneInfoProcess.sendPhoneInfo();
    }


    public final void onClose(int closeCode, String msg) {
        WXCastLog.d(PptSocketServlet.TAG, "onClose closeCode:" + closeCode + "message:" + msg);
        WXCastLog.d(PptSocketServlet.TAG, "removeClient");
        if (this.connection != null && this.connection.isOpen()) {
            this.connection.close();
        }

        // This is an identity check, so when a newer socket from the same IP has replaced this
        // entry, the newer one is not removed.
        if (PptSocketServlet.pptClients.get(this.clientIp) == this) {
            PptSocketServlet.pptClients.remove(this.clientIp);
        }
        if (this.heartbeatTimer != null) {
            this.heartbeatTimer.cancel();
            this.heartbeatTimer = null;
        }
        EventBus.getDefault().post(new PPTControlEvent(3));
    }

    /**
     * Skips empty messages and closed or missing connections; an IOException is logged and
     * swallowed.
     */
    void sendData(String msg) {
        if (!TextUtils.isEmpty(msg) && this.connection != null) {
            try {
                WebSocket.Connection connection = this.connection;
                if (connection.isOpen()) {
                    connection.sendMessage(msg);
                }
            } catch (IOException e) {
                WXCastLog.e("sendMessage() exception : " + e.toString());
                e.printStackTrace();
            }

        }
    }

    /**
     * Two sockets are equal only when both have a non-empty clientIp and the IPs match, so sockets
     * without an IP never equal anything, not even themselves.
     */
    public final boolean equals(Object other) {
        if (other instanceof PptSocket) {
            if (TextUtils.isEmpty(this.clientIp)) {
                return false;
            } else if (TextUtils.isEmpty(((PptSocket) other).clientIp)) {
                return false;
            } else {
                return ((PptSocket) other).clientIp.equals(this.clientIp);
            }
        }
        return false;
    }
}
