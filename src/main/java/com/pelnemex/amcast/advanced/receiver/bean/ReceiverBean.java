package com.pelnemex.amcast.advanced.receiver.bean;

/**
 * A connected sender as the app sees it.
 */
public class ReceiverBean {
    private final String deviceName;
    private final String ipAddress;
    private final int deviceType;
    private final boolean supportPullExMonitor;
    private final boolean supportSetQuality;

    public ReceiverBean(String deviceName, String ipAddress, int deviceType, boolean supportPullExMonitor, boolean supportSetQuality) {
        this.deviceName = deviceName;
        this.ipAddress = ipAddress;
        this.deviceType = deviceType;
        this.supportPullExMonitor = supportPullExMonitor;
        this.supportSetQuality = supportSetQuality;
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

    public boolean isSupportSetQuality() {
        return supportSetQuality;
    }
}
