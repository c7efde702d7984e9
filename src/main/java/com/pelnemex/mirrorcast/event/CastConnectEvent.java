package com.pelnemex.mirrorcast.event;

/**
 * 投屏连接状态
 */
public class CastConnectEvent {
    public final boolean connected;

    public CastConnectEvent(boolean connected) {
        this.connected = connected;
    }
}
