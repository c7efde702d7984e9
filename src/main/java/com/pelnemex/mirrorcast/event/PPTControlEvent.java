package com.pelnemex.mirrorcast.event;

/**
 * PPT 状态，index 当前页，pageCount 总页数
 */
public class PPTControlEvent {
    public final int state;
    public int index;
    public int pageCount;

    public PPTControlEvent(int state) {
        this.state = state;
    }
}
