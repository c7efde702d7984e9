package com.pelnemex.mirrorreceiver.vnc.bean;

/**
 * The PC to link with, and this device's name as shown to it.
 */
public class ConnectionInfo {
    private String address;
    private String deviceName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
