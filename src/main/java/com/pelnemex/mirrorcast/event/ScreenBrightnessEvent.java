package com.pelnemex.mirrorcast.event;

/**
 * 省电模式下镜像时调暗屏幕
 */
public class ScreenBrightnessEvent {
    private final boolean dark;

    public ScreenBrightnessEvent(boolean dark) {
        this.dark = dark;
    }

    public boolean isDark() {
        return dark;
    }
}
