package com.pelnemex.wxcastcommonlib.discover;

public interface DeviceDiscoverListener {

    void onOpen();

    void onClose();

    /**
     * @param json 对端发来的设备信息（IP、PORT、NAME、DEVICETYPE、VERSION …）
     */
    void onDeviceFound(String ip, String json);

    void onDeviceLost(String ip, String json);

    void onError(Exception e);
}
