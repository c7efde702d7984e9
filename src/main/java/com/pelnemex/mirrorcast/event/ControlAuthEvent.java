package com.pelnemex.mirrorcast.event;

/**
 * 反控授权状态，1 允许，2 拒绝，3 已连接
 */
public class ControlAuthEvent {
    private final String ip;
    private final int state;

    public ControlAuthEvent(String ip, int state) {
        this.ip = ip;
        this.state = state;
    }

    public String getIp() {
        return ip;
    }

    public int getState() {
        return state;
    }
}
