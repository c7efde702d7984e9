package com.pelnemex.mirrorcast.event;

/**
 * 镜像连接状态，isWired 为 USB（127.0.0.1）连接
 */
public class ConnectEvent {
    public final boolean isWired;
    public final boolean isConnect;

    public ConnectEvent(boolean isWired, boolean isConnect) {
        this.isWired = isWired;
        this.isConnect = isConnect;
    }
}
