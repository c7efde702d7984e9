package com.pelnemex.amcast.advanced.receiver.bean;

/**
 * A sender device for DeviceStateListener.
 */
public class DeviceInfo {
    private final String name;
    private final String ip;
    private final int mirrorType;
    private boolean supportQuality;
    private boolean supportExMonitor;

    public DeviceInfo(String name, String ip, int mirrorType) {
        this.name = name;
        this.ip = ip;
        this.mirrorType = mirrorType;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public int getMirrorType() {
        return mirrorType;
    }

    public boolean isSupportQuality() {
        return supportQuality;
    }

    public void setSupportQuality(boolean supportQuality) {
        this.supportQuality = supportQuality;
    }

    public boolean isSupportExMonitor() {
        return supportExMonitor;
    }

    public void setSupportExMonitor(boolean supportExMonitor) {
        this.supportExMonitor = supportExMonitor;
    }
}
