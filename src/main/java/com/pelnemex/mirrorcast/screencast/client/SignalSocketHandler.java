package com.pelnemex.mirrorcast.screencast.client;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.helper.DeviceDisconnectTask;
import com.pelnemex.mirrorcast.helper.MirrorHelperHolder;
import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;
import com.pelnemex.mirrorcast.screencast.mgr.CommonThreadPoolHolder;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.eclipse.jetty.websocket.WebSocket;
import org.json.JSONObject;

/**
 * 信令通道回调。接收端答复 105 同意投屏后建立镜像和音频通道，103/106 拒绝，107 断开，108 设置画质
 */
public final class SignalSocketHandler implements WebSocket.OnTextMessage {
    public final SignalSocketClient client;
    public WebSocket.Connection connection;

    public SignalSocketHandler(SignalSocketClient client) {
        this.client = client;
    }

    @Override
    public void onOpen(WebSocket.Connection connection) {
        WXCastLog.d("SignalSocketClient", "信令通道 onOpen " + client.deviceId);
        this.connection = connection;
        if (client.listener != null) {
            client.listener.onConnectSuc(client);
        }
    }

    @Override
    public void onClose(int closeCode, String message) {
        client.stopFactory();
        WXCastLog.d("SignalSocketClient", "信令通道 onClose code:" + closeCode + " message:" + message);
        connection = null;
        if (client.listener != null) {
            SignalConnectListener listener = client.listener;
            client.listener = null;
            listener.onConnectClose(closeCode, message);
        }
    }

    @Override
    public void onMessage(String message) {
        WXCastLog.d("SignalSocketClient", "onMessage:" + message);
        try {
            JSONObject json = new JSONObject(message);
            switch (json.optInt("Action")) {
                case 105:
                    MirrorHelperHolder.instance.registerDevice(client.deviceId);
                    break;
                case 103:
                case 106:
                    MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(client.deviceId, json.optString("Msg", "refuse cast")));
                    break;
                case 107:
                    CommonThreadPoolHolder.pool.execute(new DeviceDisconnectTask(client.deviceId, false));
                    break;
                case 108:
                    if (MirrorCastApplication.getInstance().getCastActionCallback() != null) {
                        MirrorCastApplication.getInstance().getCastActionCallback().onSetQuality(client.deviceId, json.getJSONObject("Data").getInt("Quality"));
                    }
                    break;
            }
        } catch (Exception e) {
            WXCastLog.e(e, "SignalSocketHandler onMessage");
        }
    }
}
