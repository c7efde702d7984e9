package com.pelnemex.mirrorcast.event;

/**
 * 接收端请求投屏授权
 */
public class RequestAuthorizationEvent {
    public final String ip;
    public final String deviceName;
    public final int deviceType;

    public RequestAuthorizationEvent(String ip, String deviceName, int deviceType) {
        this.ip = ip;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }
}
