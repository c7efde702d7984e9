package com.belvetro.home.event;

/**
 * Wi-Fi connected or lost, posted on the EventBus for ListenerService.
 */
public class WifiEvent {
    public final boolean isConnect;

    public WifiEvent(boolean isConnect) {
        this.isConnect = isConnect;
    }
}
