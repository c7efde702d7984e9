/*
 * Runnable that waits half a second and then sends this phone's device model as JSON, with Action
 * set to NotifyDeviceInfo, over the given channel socket.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.util.DeviceModelUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送手机的设备信息
 */
public final class DeviceInfoNotifyTask implements Runnable {
    public final ChannelSocketServlet.ChannelSocket socket;

    public DeviceInfoNotifyTask(ChannelSocketServlet.ChannelSocket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        try {
            // The 500 ms pause blocks the executing thread; if it is interrupted, the interrupt is
            // logged and the send still happens.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            JSONObject obj = DeviceModelUtil.getMyDeviceModel(MirrorCastApplication.getContext()).toJson();
            // Action is added to the JSON built by DeviceModelUtil; a JSONException skips the
            // send.
            obj.put("Action", "NotifyDeviceInfo");
            this.socket.sendMessage(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
