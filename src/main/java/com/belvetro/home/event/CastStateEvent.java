package com.belvetro.home.event;

/**
 * Cast state change, posted on the EventBus for ListenerService.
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
