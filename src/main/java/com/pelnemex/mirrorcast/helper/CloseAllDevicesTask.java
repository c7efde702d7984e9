/*
 * Sends every signal-channel device a JSON message with Action 107 and an empty Msg, then closes
 * all mirror, audio and signal connections. The messages go out first, while the signal clients
 * are still registered and open.
 */
package com.pelnemex.mirrorcast.helper;

import com.pelnemex.mirrorcast.manager.AudioChannelManager;
import com.pelnemex.mirrorcast.manager.MirrorChannelManager;
import com.pelnemex.mirrorcast.manager.SignalChannelManager;
import com.pelnemex.mirrorcast.screencast.client.SignalSocketClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务类 - 关闭全部设备连接
 * 供线程池执行的公开任务类
 */
public final class CloseAllDevicesTask implements Runnable {
    @Override
    public void run() {
        for (Object object : SignalChannelManager.getInstance().getDeviceMap().keySet()) {
            String deviceId = (String) object;
            SignalSocketClient signalSocketClient = (SignalSocketClient) SignalChannelManager.getInstance().getDeviceMap().get(deviceId);
            JSONObject sendJson = new JSONObject();
            try {
                sendJson.put("Action", 107);
                sendJson.put("Msg", "");
            } catch (JSONException e) {
                // A JSONException is only printed; the message is still sent with whatever fields
                // were set.
                e.printStackTrace();
            }
            signalSocketClient.sendMessage(sendJson.toString());
        }
        MirrorChannelManager.getInstance().closeAllDevices();
        AudioChannelManager.getInstance().closeAllDevices();
        SignalChannelManager.getInstance().closeAllDevices();
    }
}
