package com.pelnemex.mirrorcast.event;

/**
 * 开启或结束接收端发现
 */
public class DiscoverEvent {
    private final boolean enabled;

    public DiscoverEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
