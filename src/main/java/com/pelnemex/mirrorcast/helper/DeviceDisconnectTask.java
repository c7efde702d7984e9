/*
 * Disconnects one device from the mirror, audio and signal managers, first sending Action 107 with
 * an empty Msg over its signal client when requested.
 */
package com.pelnemex.mirrorcast.helper;

import com.pelnemex.mirrorcast.manager.AudioChannelManager;
import com.pelnemex.mirrorcast.manager.MirrorChannelManager;
import com.pelnemex.mirrorcast.manager.SignalChannelManager;
import com.pelnemex.mirrorcast.screencast.client.SignalSocketClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务类 - 设备断开连接
 * 供线程池执行的公开任务类
 */
public final class DeviceDisconnectTask implements Runnable {
    public final String deviceId;
    public final boolean closeSocket;

    public DeviceDisconnectTask(String deviceId, boolean closeSocket) {
        this.deviceId = deviceId;
        this.closeSocket = closeSocket;
    }

    @Override
    public void run() {
        // The message is sent only when the device has a signal client and closeSocket is true;
        // with false, the device is removed without notice.
        if (SignalChannelManager.getInstance().getDeviceMap().get(deviceId) != null && closeSocket) {
            SignalSocketClient signalSocketClient = (SignalSocketClient) SignalChannelManager.getInstance()
                    .getDeviceMap().get(deviceId);
            JSONObject sendJson = new JSONObject();
            try {
                sendJson.put("Action", 107);
                sendJson.put("Msg", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            signalSocketClient.sendMessage(sendJson.toString());
        }

        // Signal removal comes last, after the message has been handed to that signal client.
        MirrorChannelManager.getInstance().removeDevice(deviceId);
        AudioChannelManager.getInstance().removeDevice(deviceId);
        SignalChannelManager.getInstance().removeDevice(deviceId);
    }
}
