package com.pelnemex.amcastreceiver.model;

/**
 * A sender device as described by its discovery reply.
 */
public class DeviceModel {
    private String deviceName;
    private int deviceType;
    private int version;
    private String ip;
    private int port;
    private int mirrorPort;
    private int features;
    private int width;
    private int height;
    private int protocolType;
    private boolean online;
    private String castCode;
    private String deviceId;
    private String deviceToken;
    private int mirrorType;
    private boolean mainChannel;

    public String getDeviceName() {
        return deviceName;
    }

    public void setName(String name) {
        this.deviceName = name;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getMirrorPort() {
        return mirrorPort;
    }

    public void setMirrorPort(int mirrorPort) {
        this.mirrorPort = mirrorPort;
    }

    /** Feature bits (see ProtocolUtils): bit 0 quality setting, bit 1 extended monitor. */
    public int getFeatures() {
        return features;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getCastCode() {
        return castCode;
    }

    public void setCastCode(String castCode) {
        this.castCode = castCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public int getMirrorType() {
        return mirrorType;
    }

    public boolean isMainChannel() {
        return mainChannel;
    }
}
