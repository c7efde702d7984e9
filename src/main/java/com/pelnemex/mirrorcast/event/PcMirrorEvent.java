package com.pelnemex.mirrorcast.event;

/**
 * PC 端镜像状态，0 为 PC 客户端正常断开
 */
public class PcMirrorEvent {
    public final String ip;
    public final int state;

    public PcMirrorEvent(String ip, int state) {
        this.ip = ip;
        this.state = state;
    }
}
