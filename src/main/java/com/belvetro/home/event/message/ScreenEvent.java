package com.belvetro.home.event.message;

/**
 * Screen switched off or on, posted by ScreenReceiver.
 */
public class ScreenEvent {
    public final boolean screenOff;

    public ScreenEvent(boolean screenOff) {
        this.screenOff = screenOff;
    }
}
