/*
 * Handles signal-socket events for one device: on connect it sends the wrapped message, on error
 * it reports a mirror failure, and on close it calls removeDeviceIfTcp on the sender manager and
 * removes the device from the signal manager, reporting a failure only for close code 1003.
 */
package com.pelnemex.mirrorcast.helper;

import com.pelnemex.mirrorcast.manager.SignalChannelManager;
import com.pelnemex.mirrorcast.manager.WxSenderDeviceManager;
import com.pelnemex.mirrorcast.screencast.bean.CastDevice;
import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;
import com.pelnemex.mirrorcast.screencast.client.SignalConnectListener;
import com.pelnemex.mirrorcast.screencast.client.SignalSocketClient;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;

/**
 * 信令连接回调
 * 负责处理信令连接成功、断开、错误等事件
 */
public final class DeviceConnectCallback implements SignalConnectListener {
    public final String deviceId;
    public final String deviceKey;
    public final CastDevice device;

    /**
     * The first argument lands in deviceId and the second in deviceKey. DeviceLinkCallback passes
     * its message first and its device ID second, so deviceId holds the message text and deviceKey
     * the device identifier used for failures and removal.
     */
    public DeviceConnectCallback(String msg, String deviceId, CastDevice device) {
        this.deviceId = msg;
        this.deviceKey = deviceId;
        this.device = device;

    }

    @Override
    public void onConnectError() {

        MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(deviceKey, "msg webSocket Link Fail"));
    }

    @Override
    public void onConnectClose(int code, String reason) {

        WxSenderDeviceManager.getInstance().removeDeviceIfTcp(device);
        SignalChannelManager.getInstance().removeDevice(deviceKey);
        // Any other code, such as 1000, only removes the device, without notifying observers.
        if (code == 1003) {
            MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(deviceKey, "mirror code error"));
        }
    }

    @Override
    public void onConnectSuc(SignalSocketClient signalSocketClient) {
        String msg = ErrorJsonBuilder.buildErrorJson(deviceId);
        signalSocketClient.sendMessage(msg);
    }

}
