package com.pelnemex.mirrorcast.event;

/**
 * 投屏状态，3 接收端只能投一台设备，4 结束 Mac 镜像
 */
public class CastStateEvent {
    private final int state;

    public CastStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
