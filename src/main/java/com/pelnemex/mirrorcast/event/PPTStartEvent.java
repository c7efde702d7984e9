package com.pelnemex.mirrorcast.event;

/**
 * PPT 反连应答状态
 */
public class PPTStartEvent {
    public final int state;

    public PPTStartEvent(int state) {
        this.state = state;
    }
}
