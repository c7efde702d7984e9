package com.pelnemex.mirrorcast.api;

/**
 * 设备监听，回调都在主线程
 */
public interface OnDeviceListener {
    void onDeviceUp(DeviceBean deviceBean);

    void onDeviceDown(DeviceBean deviceBean);

    void onDeviceConnect(DeviceBean deviceBean);

    /**
     * @param code -1 异常断开，0 正常断开，1 心跳超时
     */
    void onDeviceDisconnect(DeviceBean deviceBean, int code);

    void onAllDeviceDisconnect();
}
