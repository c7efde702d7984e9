package com.pelnemex.mirrorcast.screencast.bean;

import java.util.Map;

/**
 * 发现或连接到的接收端。connectType 1 为 TCP 发现，2 为 mDNS 发现；linkType 1 为 IP/投屏码直连
 */
public class CastDevice {
    public String ip;
    public String name;
    public String deviceName;
    public String deviceId;
    public String authCode;
    public int port;
    public int deviceType;
    public int version;
    public int width;
    public int height;
    public int features;
    public int connectType;
    public int linkType;
    public int quality;
    public boolean verified;
    public boolean online;
    public boolean directConnect;

    /**
     * 解析 mDNS 广播的 TXT 信息，数字字段格式不对时抛出 NumberFormatException
     */
    public void parseFromMap(Map<String, String> map) {
        ip = map.get("ip");
        name = map.get("name");
        deviceName = name;
        authCode = map.get("auth");
        port = Integer.parseInt(map.get("port"));
        deviceType = Integer.parseInt(map.get("devicetype"));
        if (map.containsKey("width") && map.containsKey("height")) {
            width = Integer.parseInt(map.get("width"));
            height = Integer.parseInt(map.get("height"));
        }
        if (map.containsKey("features")) {
            features = Integer.parseInt(map.get("features"));
        }
        online = true;
    }

    @Override
    public String toString() {
        return "CastDevice{ip='" + ip + "', name='" + name + "', port=" + port + ", deviceType=" + deviceType
                + ", version=" + version + ", width=" + width + ", height=" + height + ", features=" + features
                + ", connectType=" + connectType + ", linkType=" + linkType + ", verified=" + verified + "}";
    }
}
