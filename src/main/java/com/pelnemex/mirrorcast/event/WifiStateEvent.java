package com.pelnemex.mirrorcast.event;

/**
 * Wi-Fi 连接状态
 */
public class WifiStateEvent {
    public final boolean connected;

    public WifiStateEvent(boolean connected) {
        this.connected = connected;
    }
}
