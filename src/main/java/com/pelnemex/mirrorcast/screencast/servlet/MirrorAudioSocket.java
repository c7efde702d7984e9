/*
 * Handles one WebSocket client of the mirrored-audio stream, sharing the static clients, clientIps
 * and audioObserver state of MirrorAudioServlet with every other socket. onOpen registers the
 * socket, sends the device's manufacturer, model and brand as a text message, makes sure one
 * shared audio observer is registered and may wait for screen capture before starting the audio
 * encoder. Every incoming frame, text or binary, goes through handlePing, whose first valid ping
 * starts a one-second heartbeat timer. onClose cancels that timer and removes the client, and when
 * the last client leaves it stops recording and unregisters the shared observer.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.manager.AudioEncoderNotifyManager;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.service.AudioEncoderService;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.util.Timer;

import org.eclipse.jetty.websocket.WebSocket;
import org.json.JSONException;
import org.json.JSONObject;

public final class MirrorAudioSocket implements WebSocket.OnBinaryMessage, WebSocket.OnTextMessage {
    public String clientIp;
    public final MirrorAudioServlet servlet;
    public WebSocket.Connection connection;
    /**
     * Set true at construction and again on every accepted ping.
     */
    public boolean alive;
    /**
     * Cleared by the first accepted ping, so the heartbeat timer is created once per socket.
     */
    public boolean firstPing;
    public Timer keepAliveTimer;
    /**
     * Wall-clock time in milliseconds of the most recent accepted ping.
     */
    public long lastPingTime;
    public long startTime;

    public MirrorAudioSocket(MirrorAudioServlet servlet) {
        this.servlet = servlet;
        this.alive = true;
        this.firstPing = true;
        this.startTime = 0L;
    }

    /**
     * Local teardown: stops the heartbeat, then closes the connection, nulling it only when it was
     * still open, so a closed connection stays referenced. Unlike onClose, it leaves the servlet's
     * client lists untouched.
     */
    public void close() {
        if (this.keepAliveTimer != null) {
            this.keepAliveTimer.cancel();
            this.keepAliveTimer = null;
        }

        try {
            if (this.connection != null && this.connection.isOpen()) {
                this.connection.close();
                this.connection = null;
            }
            return;
        } catch (Exception e) {
            WXCastLog.d("MirrorAudioSocket", " close ip" + this.clientIp + e.toString());
        }

    }

    /**
     * Only messages whose text begins with PING count: "PING" and "PING42" are accepted, while
     * "ping" or an empty frame are ignored without touching any state.
     */
    public void handlePing(String message) {
        if (!TextUtils.isEmpty(message) && message.startsWith("PING")) {
            this.alive = true;
            if (!TextUtils.isEmpty("PONG")) {
                byte[] pong = "PONG".getBytes();
                // The PONG goes through the servlet's static broadcast, not through this socket's
                // own connection.
                MirrorAudioServlet.broadcast(pong, pong.length);
            }

            this.lastPingTime = System.currentTimeMillis();
            if (this.firstPing) {
                this.firstPing = false;
                // Any earlier timer is cancelled first, so a socket never runs two heartbeat tasks
                // at once.
                if (this.keepAliveTimer != null) {
                    this.keepAliveTimer.cancel();
                    this.keepAliveTimer = null;
                }

                if (this.keepAliveTimer == null) {
                    this.keepAliveTimer = new Timer();
                    // Runs immediately and then every 1000 ms until close or onClose cancels it.
                    this.keepAliveTimer.schedule(new AudioHeartBeatTask(this), 0L, 1000L);
                }
            }
        }

    }

    @Override
    public void onClose(int closeCode, String message) {
        WXCastLog.d("MirrorAudioSocket", "onClose closeCode:" + closeCode + "msg:" + message);
        if (this.keepAliveTimer != null) {
            this.keepAliveTimer.cancel();
            this.keepAliveTimer = null;
        }

        WXCastLog.d("MirrorAudioSocket", "removeClient");

        try {
            if (this.connection != null && this.connection.isOpen()) {
                this.connection.close();
            }
        } catch (Exception e) {
            WXCastLog.d("MirrorAudioSocket", " close ip" + e.toString());
        }

        // Removal by identity and by IP; a duplicate IP entry from another socket loses only one
        // copy.
        MirrorAudioServlet.clients.remove(this);
        MirrorAudioServlet.clientIps.remove(this.clientIp);
        // Recording and the shared observer are torn down only when this was the last client.
        if (MirrorAudioServlet.clients.size() < 1) {
            WXCastLog.d("MirrorAudioSocket", "remoteCloseCallback");
            AudioEncoderService.stopRecording(MirrorCastApplication.getContext());
            if (this.servlet.audioObserver != null) {
                AudioEncoderNotifyManager.getInstance().unRegisterObserver(this.servlet.audioObserver);
                this.servlet.audioObserver = null;
            }
        }

    }

    @Override
    public void onMessage(byte[] data, int offset, int length) {
        // Bytes are decoded with the platform default charset before the ping check.
        this.handlePing(new String(data, offset, length));
    }

    @Override
    public void onMessage(String message) {
        this.handlePing(message);
    }

    @Override
    public void onOpen(WebSocket.Connection connection) {
        // In single-device mode, existing clients are closed and this thread polls every 50 ms
        // until their onClose handlers have emptied the list; it does not return until then.
        if (!MirrorSettingManager.getInstance().isMultiDevice()) {
            if (MirrorAudioServlet.clients.size() > 0) {
                MirrorAudioServlet.closeAllClients();
            }

            for (; MirrorAudioServlet.clients.size() > 0; ) {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        MirrorAudioServlet.clients.add(this);
        MirrorAudioServlet.clientIps.add(this.clientIp);

        WXCastLog.d("MirrorAudioSocket", "onOpen MaxIdleTime : " + connection.getMaxIdleTime());
        this.connection = connection;
        // Frames larger than 102400 bytes (100 KiB) are rejected for both binary and text
        // messages.
        this.connection.setMaxBinaryMessageSize(102400);
        this.connection.setMaxTextMessageSize(102400);
        // 3600000 * 10 = 36,000,000 ms, so the connection may stay idle for ten hours.
        this.connection.setMaxIdleTime(3600000 * 10);
        WXCastLog.d("MirrorAudioSocket", "mirror audio socket连接完成！");
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String brand = Build.BRAND;
        JSONObject phoneInfo = new JSONObject();

        try {
            phoneInfo.put("manufacturer", manufacturer);
            phoneInfo.put("model", model);
            phoneInfo.put("brand", brand);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String phoneInfoMessage = "cmd-Phone-Info-Resp:" + phoneInfo.toString();

        if (this.connection != null) {
            try {
                if (this.connection.isOpen()) {
                    this.connection.sendMessage(phoneInfoMessage);
                }
            } catch (IOException e) {
                WXCastLog.e(e, "sendMessage() exception : ");
                e.printStackTrace();
            }
        }

        // Only the first socket to open creates the observer; later sockets reuse it until the
        // last one closes.
        if (this.servlet.audioObserver == null) {
            this.servlet.audioObserver = new AudioDataObserver();
            AudioEncoderNotifyManager.getInstance().registerObserver(this.servlet.audioObserver);
        }

        // Audio starts only if the screen-mirror servlet has a client, RECORD_AUDIO is not denied
        // (-1 means denied) and audio recording is enabled in settings.
        if (MirrorSocketServlet.clients.size() > 0 && ContextCompat.checkSelfPermission(MirrorCastApplication.getContext(), Manifest.permission.RECORD_AUDIO) != -1
                && MirrorSettingManager.getInstance().isbRecordAudio()) {
            while (AudioEncoderService.mediaProjection == null) {
                // Closing the clients, as a refused or stopped capture does, ends the wait.
                if (!MirrorAudioServlet.clients.contains(this)) {
                    return;
                }
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag before giving up, so callers up the stack still
                    // see the interruption.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            AudioEncoderService.startRecording(MirrorCastApplication.getContext());
            WXCastLog.d("MirrorAudioSocket", "启动音频服务完成！");
        }
    }
}
