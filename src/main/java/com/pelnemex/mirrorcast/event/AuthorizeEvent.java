package com.pelnemex.mirrorcast.event;

/**
 * 授权结果
 */
public class AuthorizeEvent {
    private final boolean allowed;

    public AuthorizeEvent(boolean allowed) {
        this.allowed = allowed;
    }

    public boolean isAllowed() {
        return allowed;
    }
}
