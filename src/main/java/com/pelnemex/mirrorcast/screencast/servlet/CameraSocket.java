/*
 * WebSocket endpoint for one mirror client, created by CameraSocketServlet.doWebSocketConnect,
 * which lists it in the servlet's static clients and clientAddresses before the framework calls
 * onOpen. onOpen enforces single-device mode, sets the connection limits, reports screen-lock
 * state and cast type, and notifies observers and EventBus subscribers; it then sends the phone's
 * manufacturer, model and brand to the client. onClose reverses this: it announces the disconnect,
 * removes the socket from both lists and signals ALL_DEVICE_DISCONNECT once no client is left.
 * Incoming messages are only logged.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.event.ConnectEvent;
import com.pelnemex.mirrorcast.event.ScreenBrightnessEvent;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.mirrorcast.screencast.process.DelayedSendTask;
import com.pelnemex.mirrorcast.util.ScreenUtil;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;

import org.eclipse.jetty.websocket.WebSocket;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 镜像数据的 WebSocket 客户端连接。
 */
final public class CameraSocket implements WebSocket.OnBinaryMessage, WebSocket.OnTextMessage {
    /**
     * The remote IP, set by the servlet right after construction; it is the key used to look up
     * the channel socket and the value removed from clientAddresses on close.
     */
    public String clientAddress;
    /**
     * Null until onOpen assigns it, which is why the servlet's closeAllClients and broadcastBinary
     * check it before use.
     */
    public WebSocket.Connection connection;
    public final String deviceName;
    /**
     * Both values come from the connect request's Key JSON; when it is absent the name is empty
     * and the type is 3.
     */
    public final int deviceType;

    public CameraSocket(String deviceName, int deviceType) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }

    /**
     * 连接断开时触发：通知观察者设备已断开，并移除该客户端。
     */
    @Override
    public final void onClose(int closeCode, String msg) {
        WXCastLog.d("CameraSocketServlet", "onClose closeCode:" + closeCode + "msg:" + msg);
        // The events are posted and isFromWifi is reset before the lists are cleaned up, so
        // subscribers see each disconnect even while other clients remain.
        EventBus.getDefault().post(new ScreenBrightnessEvent(false));
        WebStatusHolder.manager.notifyObservers("DEVICE_DISCONNECT", this);
        EventBus.getDefault().post(new ConnectEvent(false, false));
        MirrorSettingManager.getInstance().isFromWifi = false;
        WXCastLog.d("CameraSocketServlet", "removeClient");
        // The connection is closed only if it is still open, because onClose can run after the
        // peer has already closed it.
        if (this.connection != null && this.connection.isOpen()) {
            this.connection.close();
        }
        CameraSocketServlet.clients.remove(this);
        CameraSocketServlet.clientAddresses.remove(this.clientAddress);
        // The global notice goes out only when the last client leaves; with two clients, closing
        // one sends just DEVICE_DISCONNECT.
        if (CameraSocketServlet.clients.size() < 1) {
            WebStatusHolder.manager.notifyObservers("ALL_DEVICE_DISCONNECT", this);
            WXCastLog.d("CameraSocketServlet", "notify ALL_DEVICE_DISCONNECT");
        }
    }

    /**
     * 当车机连接成功时，首先会触发该方法。该类的第一个执行方法
     */
    @Override
    public final void onOpen(WebSocket.Connection connection) {
        // In single-device mode all other listed clients are closed. closeAllClients clears both
        // lists, so this socket, already listed by doWebSocketConnect, has to be added back.
        if (!MirrorSettingManager.getInstance().isMultiDevice()) {
            if (CameraSocketServlet.clients.size() > 1) {
                CameraSocketServlet.closeAllClients();
                // The servlet listed this socket before onOpen, so it is listed again after the clear.
                CameraSocketServlet.clients.add(this);
                CameraSocketServlet.clientAddresses.add(this.clientAddress);
            }
            // The connecting thread then polls every 50 ms until this socket is the only listed
            // client.
            while (CameraSocketServlet.clients.size() > 1) {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException localInterruptedException) {
                    localInterruptedException.printStackTrace();
                }
            }
        }

        // 车机连接成功时，通知传输数据有线传输
        if (!MirrorSettingManager.getInstance().isFromWifi) {
            EventBus.getDefault().post(new ConnectEvent(true, true));
        } else {
            EventBus.getDefault().post(new ConnectEvent(false, true));
        }
        WXCastLog.d("CameraSocketServlet", "onOpen MaxIdleTime : " + connection.getMaxIdleTime());
        this.connection = connection;

        // 102400 bytes is 100 KiB for both binary and text messages.
        this.connection.setMaxBinaryMessageSize(102400);// 这行的作用是设置二进制消息的最大长度
        this.connection.setMaxTextMessageSize(102400);// 这行的作用是设置文本消息的最大长度
        this.connection.setMaxIdleTime(1800000);// 这行的作用是连接最大空闲时间 30min

        // 连接成功，检测是否已经息屏，如果息屏，则向车机发送息屏数据
        if (ScreenUtil.isScreenLocked(MirrorCastApplication.getContext())) {
            Log.d("CameraSocketServlet", "黑屏发送数据给PC!!");
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Action", "ScreenStateNotify");
                jsonObject.put("State", 0);
                String json = jsonObject.toString();
                if (json != null) {
                    DelayedSendTask task = new DelayedSendTask(json);
                    PoolRegistry.getPool("MSG_CHANNEL_SINGLE_POOL_NAME").execute(task);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            // The cast type is copied from the channel socket for the same IP; when none is
            // registered, the resulting exception is caught and logged and the cast type stays as
            // it was.
            if (!TextUtils.isEmpty(this.clientAddress)) {
                ChannelSocketServlet.ChannelSocket cs = (ChannelSocketServlet.ChannelSocket) ChannelSocketServlet.getClients().get(this.clientAddress);
                MirrorSettingManager.getInstance().setCastType(cs.getCastType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 获取当前是否开启省电模式
        if (MirrorSettingManager.getInstance().isSavePowerModel()) {
            // 使用EventBus通知相应的响应界面，开启了省电模式
            EventBus.getDefault().post(new ScreenBrightnessEvent(true));
        }

        // 通知观察者，车机已连接
        WebStatusHolder.manager.notifyObservers("DEVICE_CONNECT", this);
        // 提示MirrorCast界面 车机镜像连接成功
        MirrorStatusHolder.notifier.notifyObservers("MIRROR_SUCCESS", new MirrorFailBean(this.clientAddress, "success"));

        // PC连接成功，发送设备信息给PC端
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
        // The reply is the text prefix followed by the JSON, e.g.
        // cmd-Phone-Info-Resp:{"manufacturer":…,"model":…,"brand":…}.
        String msg = "cmd-Phone-Info-Resp:" + json.toString();
        // A local copy is checked for null and isOpen before sending; a closed connection ends
        // onOpen without sending, and a send failure is only logged.
        WebSocket.Connection connection1 = this.connection;
        if (connection1 != null) {
            try {
                if (!connection1.isOpen()) {
                    return;
                }
                connection1.sendMessage(msg);
            } catch (IOException localIOException) {
                WXCastLog.e(localIOException, "sendMessage() exception : ");
                localIOException.printStackTrace();
            }

        }
    }

    /**
     * 收到二进制消息时触发，目前只记录日志。
     */
    @Override
    public void onMessage(byte[] data, int offset, int length) {
        // The bytes are decoded with the platform default charset, and the result is used only for
        // logging.
        String json = new String(data, offset, length);
        WXCastLog.d("CameraSocketServlet", "onMessage ：" + json);
        if (TextUtils.isEmpty(json)) {
            return;
        }
    }

    /**
     * 收到文本消息时触发，目前只记录日志。
     */
    @Override
    public void onMessage(String json) {
        WXCastLog.d("CameraSocketServlet", "onMessage ：" + json);
        if (TextUtils.isEmpty(json)) {
            return;
        }
    }

}
