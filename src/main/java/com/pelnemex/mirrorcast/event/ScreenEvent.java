package com.pelnemex.mirrorcast.event;

/**
 * 屏幕亮灭变化，action 为系统广播动作
 */
public class ScreenEvent {
    public final String action;

    public ScreenEvent(String action) {
        this.action = action;
    }
}
