package com.pelnemex.mirrorcast.event;

/**
 * 屏幕方向变化
 */
public class ScreenRotationEvent {
    public final int rotation;

    public ScreenRotationEvent(int rotation) {
        this.rotation = rotation;
    }
}
