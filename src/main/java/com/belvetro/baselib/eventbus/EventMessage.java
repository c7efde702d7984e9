package com.belvetro.baselib.eventbus;

/**
 * A plain coded message posted on EventBus.
 */
public class EventMessage {
    public int code;

    public EventMessage(int code) {
        this.code = code;
    }
}
