package com.pelnemex.mirrorcast.event;

/**
 * Wi-Fi 连接状态变化
 */
public class WifiEvent {
    public final boolean isConnect;

    public WifiEvent(boolean isConnect) {
        this.isConnect = isConnect;
    }
}
