/*
 * Serves one screen-mirroring WebSocket client. The servlet creates it with the parsed connect
 * parameters, and onOpen then registers it in the servlet's static client lists. onOpen also
 * enforces single-device mode, configures the connection, posts connection events and starts media
 * projection. Text and binary frames both go through handleMessage, which answers prefix-based
 * commands. Most replies go through MirrorSocketServlet.broadcastText, so they reach every client.
 * onClose unregisters the client and stops casting once the last one has left.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.event.ConnectEvent;
import com.pelnemex.mirrorcast.event.ScreenBrightnessEvent;
import com.pelnemex.mirrorcast.helper.MirrorHelper;
import com.pelnemex.mirrorcast.helper.MirrorHelperHolder;
import com.pelnemex.mirrorcast.manager.CastEncoderNotifyManager;
import com.pelnemex.mirrorcast.manager.CastNotifyManager;
import com.pelnemex.mirrorcast.manager.MirrorChannelManager;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.mirrorcast.screencast.process.DelayedSendTask;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.mirrorcast.service.AudioEncoderService;
import com.pelnemex.mirrorcast.service.CastScreenService;
import com.pelnemex.mirrorcast.util.ScreenUtil;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.util.Iterator;
import java.util.Timer;

import org.eclipse.jetty.websocket.WebSocket;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 建立WebSocket连接
 */
public final class MirrorSocket implements WebSocket.OnBinaryMessage, WebSocket.OnTextMessage {
    public WebSocket.Connection connection;

    public final int screenWidth;

    /**
     * True until the first PING arrives; that first PING starts the heartbeat-timeout timer.
     */
    public boolean firstPing;

    /**
     * Created on the first PING and runs HeartBeatTimeoutTask every second; onClose cancels it.
     */
    public Timer pingTimer;

    public long timerStartTime;

    public final int screenHeight;

    public final String deviceName;

    /**
     * Value 1 takes the audio path in onOpen: projection starts only when
     * AudioEncoderService.captureMode is 2, and no phone info is sent.
     */
    public final int sourceType;

    public final int deviceType;

    public int closeCode;

    public final MirrorSocketServlet servlet;

    public String clientIp;

    /**
     * Set to the current time on every PING; HeartBeatTimeoutTask receives this socket, so it can
     * read this value.
     */
    public long lastPingTime;

    public boolean mirrorReady;

    public MirrorSocket(MirrorSocketServlet socketServlet, int mode, int screenWith, int screenHeight, String deviceName, int deviceType) {
        this.servlet = socketServlet;
        this.timerStartTime = 0L;

        this.firstPing = true;
        this.sourceType = mode;
        this.screenWidth = screenWith;
        this.screenHeight = screenHeight;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }

    /**
     * Decodes length bytes starting at brake_point with the platform default charset, so binary
     * frames are handled exactly like text frames.
     */
    public final void onMessage(byte[] data, int brake_point, int length) {
        handleMessage(new String(data, brake_point, length));
    }

    /**
     * Opens the system accessibility settings. FLAG_ACTIVITY_NEW_TASK is required because the call
     * is made from the application context rather than an activity. Returns true only if
     * startActivity did not throw.
     */
    private boolean jumpSettingActivity(Context context) {
        boolean success = false;
        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            success = true;
        } catch (Exception e) {
            WXCastLog.e(e, "跳转无障碍失败");
        }
        return success;
    }

    /**
     * Asks the shared MirrorHelper to start projection; the callback gets this socket and
     * with_broad.
     */
    public final void startMediaProjection(boolean with_broad) {
        MirrorHelperHolder.instance.startMediaProjection(new MediaProjectionCallback(this, with_broad));

        WXCastLog.d(MirrorSocketServlet.TAG, "startMediaProjection Clients.size():" + MirrorSocketServlet.clients.size());
    }


    /**
     * The encoder observer is created and registered once per servlet and shared by all its
     * sockets. onClose unregisters it when the last client leaves, so a later onOpen registers a
     * fresh one.
     */
    public final void onOpen(WebSocket.Connection connection) {
        if (servlet.observer == null) {
            servlet.observer = new CastEncoderObserver();
            com.pelnemex.mirrorcast.manager.CastEncoderNotifyManager.getInstance().registerObserver(servlet.observer);
        }
        MirrorSocketServlet.clients.add(this);
        MirrorSocketServlet.clientIps.add(this.clientIp);

        mirrorReady = false;

        // In single-device mode a second client is refused. The code closes the first listed
        // client whose IP equals this one's, then polls every 50 ms until only one client remains.
        // It returns before any of the setup below runs.
        if (!MirrorSettingManager.getInstance().isMultiDevice() && MirrorSocketServlet.clients.size() > 1) {
            WXCastLog.d(MirrorSocketServlet.TAG, "mClients.size() > 1 : closeClients");
            MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(this.clientIp, "mClients.size() > 1 : closeClients"));
            String targetIP = this.clientIp;
            this.connection = connection;
            Iterator it = MirrorSocketServlet.clients.iterator();
            while (it.hasNext()) {
                MirrorSocket socket = (MirrorSocket) it.next();
                if (socket.clientIp.equals(targetIP)) {
                    socket.closeConnection();
                    break;
                }
            }
            while (MirrorSocketServlet.clients.size() > 1) {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        // A client address starting with 127 is a loopback connection, so isFromWifi becomes
        // false; any other address sets it true.
        if (this.clientIp.startsWith("127")) {
            MirrorSettingManager.getInstance().isFromWifi = false;
        } else {
            MirrorSettingManager.getInstance().isFromWifi = true;
        }
        WXCastLog.d(MirrorSocketServlet.TAG, "onOpen isFromWifi : " + MirrorSettingManager.getInstance().isFromWifi);

        // Loopback connections post ConnectEvent(true, true), Wi-Fi ones ConnectEvent(false,
        // true). Both are sticky, so subscribers that register later still receive the latest one.
        if (!MirrorSettingManager.getInstance().isFromWifi) {
            while (MirrorCastApplication.getInstance().isReady()) {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            EventBus.getDefault().postSticky(new ConnectEvent(true, true));
        } else {
            EventBus.getDefault().postSticky(new ConnectEvent(false, true));
        }

        WXCastLog.d(MirrorSocketServlet.TAG, "onOpen MaxIdleTime : " + connection.getMaxIdleTime());

        // The connection is stored only after the single-device check has passed. It gets 100 KiB
        // message limits for both binary and text, and a one-hour idle timeout.
        this.connection = connection;
        this.connection.setMaxBinaryMessageSize(102400);
        this.connection.setMaxTextMessageSize(102400);
        this.connection.setMaxIdleTime(3600000);

        // If the phone screen is locked, a ScreenStateNotify message with State 0 is queued on the
        // single-thread message pool, where DelayedSendTask sends it later instead of on this
        // thread.
        if (ScreenUtil.isScreenLocked(MirrorCastApplication.getContext())) {
            Log.d(MirrorSocketServlet.TAG, "黑屏发送数据给PC!!");
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Action", "ScreenStateNotify");
                jsonObject.put("State", 0);
                String msg = jsonObject.toString();
                if (msg != null) {
                    DelayedSendTask delayedSendTask = new DelayedSendTask(msg);
                    PoolRegistry.getPool("MSG_CHANNEL_SINGLE_POOL_NAME").execute(delayedSendTask);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Copies the cast type from the channel socket registered under the same IP. If no channel
        // entry exists, the call throws and the exception is caught, leaving the cast type
        // unchanged.
        try {
            if (!TextUtils.isEmpty(this.clientIp)) {
                MirrorSettingManager.getInstance().setCastType(((ChannelSocketServlet.ChannelSocket) ChannelSocketServlet.getClients().get(this.clientIp)).getCastType());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (MirrorSettingManager.getInstance().isSavePowerModel()) {
            ScreenBrightnessEvent screenBrightnessEvent = new ScreenBrightnessEvent(true);
            EventBus.getDefault().post(screenBrightnessEvent);

        }
        // Observers get DEVICE_CONNECT before projection starts, and also on the audio path, which
        // returns early.
        WebStatusHolder.manager.notifyObservers("DEVICE_CONNECT", this);
        if (this.sourceType == 1) {
            if (AudioEncoderService.captureMode == 2) {
                startMediaProjection(true);
            }
            return;
        }
        // Video clients always start projection with with_broad false.
        startMediaProjection(false);

        WXCastLog.d(MirrorSocketServlet.TAG, "mirror socket连接完成！");

        // Sends the build manufacturer, model and brand to this client only, e.g.
        // cmd-Phone-Info-Resp:{"manufacturer":"…","model":"…","brand":"…"}.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String brand = Build.BRAND;

        JSONObject json = new JSONObject();
        try {
            json.put("manufacturer", manufacturer);
            json.put("model", model);
            json.put("brand", brand);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String text = "cmd-Phone-Info-Resp:" + json.toString();
        sendData(text);
    }

    /**
     * Sends text to this client only. It does nothing when there is no connection or the
     * connection is closed; an IOException is logged and not rethrown.
     */
    private void sendData(String msg) {
        if (this.connection != null) {
            try {
                WebSocket.Connection connection = this.connection;
                if (connection.isOpen()) {
                    connection.sendMessage(msg);
                }
            } catch (IOException e) {
                WXCastLog.e(e, "sendMessage() exception : ");
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes the connection only if it is open, and clears the field only in that case. The
     * client's entries are always removed from both shared lists, even when closing throws.
     */
    public final void closeConnection() {
        try {
            WXCastLog.d(MirrorSocketServlet.TAG, this.clientIp + " close check connection open");
            if (this.connection != null && this.connection.isOpen()) {
                WXCastLog.d(MirrorSocketServlet.TAG, this.clientIp + " close open connection");
                this.connection.close();
                this.connection = null;
            }
        } catch (Exception e) {
            WXCastLog.d(MirrorSocketServlet.TAG, " close ip" + this.clientIp + e.toString());
        }
        MirrorSocketServlet.clients.remove(this);
        MirrorSocketServlet.clientIps.remove(this.clientIp);
    }

    public void onMessage(String data) {
        handleMessage(data);
    }

    /**
     * Commands are matched by prefix in a fixed order, and the first match handles the message.
     * PING messages are not logged, and empty messages are ignored.
     */
    public final void handleMessage(String msg) {
        if (!msg.startsWith("PING")) {
            WXCastLog.d(MirrorSocketServlet.TAG, "onMessage ：" + msg + "ip " + this.clientIp);
        }
        if (!TextUtils.isEmpty(msg)) {

            if (msg.startsWith("cmd-Refresh-Req:")) {
                startMediaProjection(false);
                return;
            }

            String text;
            // Echoes the payload to every client, e.g. "cmd-HeartBeat-Req:42" becomes
            // "cmd-HeartBeat-Resp:42".
            if (msg.startsWith("cmd-HeartBeat-Req:")) {
                text = "cmd-HeartBeat-Resp:" + msg.replace("cmd-HeartBeat-Req:", "");
                MirrorSocketServlet.broadcastText(text);
                return;
            }
            if (msg.startsWith("cmd_abs_start_req:")) {
                // Replies 1 when the controller service is open and 0 otherwise, e.g.
                // "cmd_abs_start_resp:1".
                int status = MirrorSettingManager.getInstance().isOpenControllerService() ? 1 : 0;
                text = "cmd_abs_start_resp:" + status;
                MirrorSocketServlet.broadcastText(text);
                return;
            }
            if (msg.startsWith("cmd_jump_abs_set_req")) {
                MirrorCastApplication.getInstance();
                Context context = MirrorCastApplication.getContext();
                int status = jumpSettingActivity(context) ? 1 : 0;

                // Unlike the other replies, this one has no colon, e.g. "cmd_jump_abs_set_resp1".
                MirrorSocketServlet.broadcastText("cmd_jump_abs_set_resp" + status);
                return;
            }
            if (msg.startsWith("cmd_CastSuccess_Req:")) {
                WXCastLog.d(MirrorSocketServlet.TAG, "isCasting true");
                return;

            }
            // Records the ping time and broadcasts PONG to all clients. Only the first PING starts
            // the timer, which runs with zero delay every 1000 ms; any leftover timer is cancelled
            // first.
            if (msg.startsWith("PING")) {
                this.lastPingTime = System.currentTimeMillis();
                MirrorSocketServlet.broadcastText("PONG");
                if (this.firstPing) {
                    this.firstPing = false;
                    if (this.pingTimer != null) {
                        this.pingTimer.cancel();
                        this.pingTimer = null;
                    }
                    if (this.pingTimer == null) {
                        this.pingTimer = new Timer();
                        this.pingTimer.schedule(new HeartBeatTimeoutTask(this), 0L, 1000L);
                        return;
                    }
                    return;

                }
                return;
            }
            if (msg.startsWith("cmd_Recast_req")) {
                CastNotifyManager.getInstance().notifyCastReset();
                return;
            }
            if (msg.startsWith("cmd_Pause_req")) {
                CastNotifyManager.getInstance().notifyCastPause();
            }
        }
    }

    /**
     * Runs in this order: the brightness event is turned off, observers get DEVICE_DISCONNECT, and
     * a non-sticky ConnectEvent(false, false) is posted. isFromWifi is then reset before the
     * client lists are changed.
     */
    public final void onClose(int closeCode, String data) {
        WXCastLog.d(MirrorSocketServlet.TAG, "onClose closeCode:" + closeCode + "msg:" + data + " ip" + this.clientIp);
        this.closeCode = closeCode;

        ScreenBrightnessEvent screenBrightnessEvent = new ScreenBrightnessEvent(false);
        EventBus.getDefault().post(screenBrightnessEvent);

        WebStatusHolder.manager.notifyObservers("DEVICE_DISCONNECT", this);
        EventBus.getDefault().post(new ConnectEvent(false, false));
        MirrorSettingManager.getInstance().isFromWifi = false;
        if (MirrorSocketServlet.clients.size() > 0) {
            WXCastLog.d(MirrorSocketServlet.TAG, "removeClient");
            MirrorSocketServlet.clients.remove(this);
            MirrorSocketServlet.clientIps.remove(this.clientIp);
            // When this was the last client, the cast service is stopped and the projection flags
            // are cleared; both steps repeat if the channel device map is empty. Observers then
            // get ALL_DEVICE_DISCONNECT and the shared encoder observer is unregistered.
            if (MirrorSocketServlet.clients.size() == 0) {

                WXCastLog.d(MirrorSocketServlet.TAG, "onClose notify ALL_DEVICE_DISCONNECT");
                String what = "ALL_DEVICE_DISCONNECT";
                CastScreenService.stopCastService();

                MirrorHelper.projectionActive = false;
                MirrorHelper.projectionStarting = false;
                if (MirrorChannelManager.getInstance().getmDeviceMap().size() == 0) {
                    CastScreenService.stopCastService();
                    MirrorHelper.projectionActive = false;
                    MirrorHelper.projectionStarting = false;
                }
                WXCastLog.d(MirrorSocketServlet.TAG, "isCasting false");
                WebStatusHolder.manager.notifyObservers(what, this);
                if (servlet.observer != null) {
                    CastEncoderNotifyManager instance = CastEncoderNotifyManager.getInstance();
                    instance.unRegisterObserver(servlet.observer);
                    servlet.observer = null;
                }

            }
        }
        // The heartbeat timer is cancelled last, whether or not any clients remain.
        if (this.pingTimer == null) {
            return;
        }
        this.pingTimer.cancel();
        this.pingTimer = null;
    }

}
