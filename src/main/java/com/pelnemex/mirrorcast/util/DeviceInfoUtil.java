package com.pelnemex.mirrorcast.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.pelnemex.mirrorcast.MirrorCastApplication;

/**
 * 设备名称：已设置的名称，未设置时为机型
 */
public abstract class DeviceInfoUtil {
    public static String getDeviceName(Context context) {
        String name = MirrorCastApplication.getInstance().getDeviceName();
        return TextUtils.isEmpty(name) ? Build.MODEL : name;
    }
}
