package com.belvetro.home.event.message;

/**
 * Dims the screen (dark) or restores it while mirroring.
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
