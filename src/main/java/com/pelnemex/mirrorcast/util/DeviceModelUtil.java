package com.pelnemex.mirrorcast.util;

import android.content.Context;
import android.os.Build;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.screencast.jetty.MirrorWebService;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

/**
 * 本机设备信息，端口为本地服务端口
 */
public abstract class DeviceModelUtil {
    public static DeviceModel getMyDeviceModel(Context context) {
        DeviceModel deviceModel = new DeviceModel();
        deviceModel.deviceId = MirrorSettingManager.getInstance().getId();
        deviceModel.serverDate = String.valueOf(System.currentTimeMillis());
        deviceModel.name = DeviceInfoUtil.getDeviceName(context);
        deviceModel.ip = NetWorkUtil.getIpAddress(context);
        deviceModel.port = MirrorWebService.port;
        deviceModel.device = Build.DEVICE;
        deviceModel.manufacturer = Build.MANUFACTURER;
        deviceModel.brand = Build.BRAND;
        deviceModel.model = Build.MODEL;
        deviceModel.deviceType = MirrorCastApplication.getInstance().getDeviceType();
        deviceModel.version = 1;
        return deviceModel;
    }
}
