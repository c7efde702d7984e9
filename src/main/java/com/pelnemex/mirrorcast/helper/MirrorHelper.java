package com.pelnemex.mirrorcast.helper;

import android.util.Log;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.api.MirrorCastSender;
import com.pelnemex.mirrorcast.api.callback.OnScreenCaptureReqListener;
import com.pelnemex.mirrorcast.api.callback.RecordPermissionCallback;
import com.pelnemex.mirrorcast.manager.AudioChannelManager;
import com.pelnemex.mirrorcast.manager.CastNotifyManager;
import com.pelnemex.mirrorcast.manager.MirrorChannelManager;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.manager.WxSenderDeviceManager;
import com.pelnemex.mirrorcast.screencast.bean.CastDevice;
import com.pelnemex.mirrorcast.ui.MpHostActivity;
import com.pelnemex.wxcastcommonlib.discover.DeviceDiscoverSocketClient;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投屏镜像帮助类
 */
public final class MirrorHelper {

    public static boolean projectionStarting;
    public static boolean projectionActive;

    public MediaProjectionListener projectionCallback;

    public boolean featuresEnabled;
    public OnScreenCaptureReqListener screenCaptureListener;

    public MirrorHelper() {
        featuresEnabled = false;
    }

    /**
     * 启动MediaProjection的申请以及相关录屏服务
     */
    public final void startMediaProjection(MediaProjectionListener callback) {
        projectionCallback = callback;

        if (projectionStarting || projectionActive) {
            while (projectionStarting) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException exception) {
                    exception.printStackTrace();
                }
            }

            if (projectionActive) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException exception) {
                    exception.printStackTrace();
                }
                callback.onMediaProjectionGranted(0, null);
                CastNotifyManager.getInstance().notifyCastReset();
            } else {
                WXCastLog.e("MirrorHelper", "get MediaProjection Fail");
                callback.onMediaProjectionDenied();
            }
        } else {
            projectionStarting = true;
            for (RecordPermissionCallback permissionCallback : MirrorCastSender.getInstance().getRecordPermissionCallbacks()) {
                permissionCallback.onPermissionStart();
            }
            // 判断是否有自定义屏幕流提供listener
            if (screenCaptureListener != null) {
                Log.d("MirrorHelper", "startMediaProjection: onscreenCaptureReqListener");
                screenCaptureListener.onScreenCaptureReq();
            } else {
                MpHostActivity.launch(MirrorCastApplication.getContext(), new PermissionCallbackHolder(callback));
            }
        }

    }

    /**
     * 连接device同时保存device信息
     */
    public final void registerDevice(String ip) {
        DeviceModel model = new DeviceModel();
        CastDevice device = WxSenderDeviceManager.getInstance().getDevice(ip);
        model.deviceId = ip;
        model.ip = ip;
        model.name = device.name;
        model.port = device.port;
        MirrorChannelManager.getInstance().addDevice(model, new DeviceSessionCallback(this, ip, device));
        AudioChannelManager.getInstance().addDevice(model, new AudioConnectCallback(this));
    }


    /**
     * 发送设备信息
     */
    public final void sendDeviceInfo(String linkInfo, String ip) {
        JSONObject deviceJson = new JSONObject();
        String deviceInfo = "";
        try {
            deviceJson.put("IP", NetWorkUtil.getIpAddress());
            deviceJson.put("PORT", 25333);
            deviceJson.put("NAME", MirrorCastApplication.getInstance().getDeviceName());
            deviceJson.put("VERSION", 1);
            deviceJson.put("DEVICETYPE", MirrorCastApplication.getInstance().getDeviceType());
            deviceJson.put("ENCODETYPE", MirrorSettingManager.getInstance().getEncodeType());
            deviceJson.put("WIDTH", MirrorCastApplication.screenWidth);
            deviceJson.put("HEIGHT", MirrorCastApplication.screenHeight);
            if (this.featuresEnabled) {
                deviceJson.put("FEATURES", 1);
            }
            WXCastLog.d("MirrorHelper", "getMyDeviceJson: " + deviceJson.toString());
            deviceInfo = deviceJson.toString();
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        DeviceDiscoverSocketClient client = new DeviceDiscoverSocketClient(ip, 25555, deviceInfo);
        client.setLinkCallback(new DeviceLinkCallback(this, ip, linkInfo));
        client.start();
    }
}
