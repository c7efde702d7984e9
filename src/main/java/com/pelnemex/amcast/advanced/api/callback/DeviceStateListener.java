package com.pelnemex.amcast.advanced.api.callback;

import com.pelnemex.amcast.advanced.receiver.bean.DeviceInfo;

/**
 * A sender device connecting or going away.
 */
public interface DeviceStateListener {
    void onDeviceUp(DeviceInfo deviceInfo);

    void onDeviceDown(DeviceInfo deviceInfo);
}
