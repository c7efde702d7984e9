package com.pelnemex.mirrorreceiver.vnc.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.pelnemex.mirrorreceiver.vnc.bean.ConnectionInfo;

public class ConnectionUtils {
    /** This device as the PC sees it: its user-set name, else the model. */
    public static ConnectionInfo getConnectionInfo(Context context) {
        ConnectionInfo info = new ConnectionInfo();
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        info.setDeviceName(name == null ? Build.MODEL : name);
        return info;
    }
}
