package com.pelnemex.mirrorcast.event;

/**
 * 接收端发来的操作，例如 "Cancel"
 */
public class AmcastActionEvent {
    private final String action;

    public AmcastActionEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
