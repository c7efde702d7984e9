package com.belvetro.baselib.eventbus;

/**
 * Cloud-cast action posted on EventBus: 0 disconnect, 1 voice on, 2 voice off, 3 socket closed.
 */
public class CloudActionEvent {
    private final int action;

    public CloudActionEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
