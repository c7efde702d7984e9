package com.pelnemex.mirrorcast.api;

/**
 * 对外提供的接收端设备信息，由内部设备列表逐个复制生成
 */
public class DeviceBean {
    private final String deviceName;
    private final String ipAddress;
    private final int deviceType;
    private boolean supportPullExMonitor;
    private boolean supportSetQuality;

    public DeviceBean(String deviceName, String ipAddress, int deviceType) {
        this.deviceName = deviceName;
        this.ipAddress = ipAddress;
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public boolean isSupportPullExMonitor() {
        return supportPullExMonitor;
    }

    public void setSupportPullExMonitor(boolean supportPullExMonitor) {
        this.supportPullExMonitor = supportPullExMonitor;
    }

    public boolean isSupportSetQuality() {
        return supportSetQuality;
    }

    public void setSupportSetQuality(boolean supportSetQuality) {
        this.supportSetQuality = supportSetQuality;
    }
}
