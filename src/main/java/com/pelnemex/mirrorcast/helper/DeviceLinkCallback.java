/*
 * Turns a successful link reply into a registered CastDevice and a signal message. linkSuccess
 * parses the reply JSON, adds the device to WxSenderDeviceManager, then either sends the wrapped
 * message over an existing signal connection or registers a DeviceModel with a
 * DeviceConnectCallback, which sends it once connected. Parse errors and link failures are
 * reported as mirror failures.
 */
package com.pelnemex.mirrorcast.helper;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.manager.SignalChannelManager;
import com.pelnemex.mirrorcast.manager.WxSenderDeviceManager;
import com.pelnemex.mirrorcast.screencast.bean.CastDevice;
import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.wxcastcommonlib.discover.LinkCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备链路回调
 * 链路建立后登记设备并建立信令连接
 */
public final class DeviceLinkCallback implements LinkCallback {
    public final MirrorHelper host;
    public final String deviceId;
    public final String message;

    public DeviceLinkCallback(MirrorHelper host, String deviceId, String message) {
        this.host = host;
        this.deviceId = deviceId;
        this.message = message;
    }

    @Override
    public void linkFail(Exception e) {
        MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(deviceId, "IP Link Fail"));
    }

    /**
     * 连接成功
     */
    @Override
    public void linkSuccess(String linkText) {
        WXCastLog.d("MirrorHelper", "linkSuccess: " + linkText);
        CastDevice castDevice = new CastDevice();
        try {
            JSONObject json = new JSONObject(linkText);
            castDevice.deviceId = deviceId;
            // The device ID doubles as its IP address, here and in the model below.
            castDevice.ip = deviceId;
            // PORT, NAME, DEVICETYPE and VERSION are required and throw when absent; HEIGHT and
            // WIDTH are read only as a pair, FEATURES only when present. For example, a reply with
            // just PORT 5000, NAME, DEVICETYPE and VERSION yields port 5000 and leaves size and
            // features at their defaults.
            castDevice.port = json.getInt("PORT");
            castDevice.name = json.getString("NAME");
            castDevice.deviceType = json.getInt("DEVICETYPE");
            castDevice.version = json.getInt("VERSION");
            if (json.has("HEIGHT") && json.has("WIDTH")) {
                castDevice.height = json.getInt("HEIGHT");
                castDevice.width = json.getInt("WIDTH");
            }
            castDevice.online = true;

            if (json.has("FEATURES")) {
                castDevice.features = json.getInt("FEATURES");
            }
            // linkType 1 is the value DeviceSessionCallback tests before removing the device on
            // close.
            castDevice.linkType = 1;
            castDevice.connectType = 1;
            WxSenderDeviceManager.getInstance().addDevice(castDevice);

        } catch (JSONException e) {

            e.printStackTrace();
            // A parse failure reports "IP Link Fail" and returns before the device is added or any
            // signal is sent.
            linkFail(e);
            return;
        }

        int port = castDevice.port;
        // 已有信令连接时直接发送，否则先建立信令连接
        if (SignalChannelManager.getInstance().containsConnect(deviceId)) {
            SignalChannelManager.getInstance().sendMsg(deviceId, ErrorJsonBuilder.buildErrorJson(message));
        } else {
            CastDevice device = WxSenderDeviceManager.getInstance().getDevice(deviceId);
            DeviceModel deviceModel = new DeviceModel();
            deviceModel.deviceId = deviceId;
            deviceModel.ip = deviceId;
            deviceModel.name = device.name;
            deviceModel.port = port;
            deviceModel.remark = message;
            // The message goes first and the device ID second, matching the field order
            // DeviceConnectCallback's constructor expects.
            SignalChannelManager.getInstance().addDevice(deviceModel, new DeviceConnectCallback(message, deviceId, device));
        }
    }
}
