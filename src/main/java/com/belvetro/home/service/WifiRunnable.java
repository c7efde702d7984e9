package com.belvetro.home.service;

import com.belvetro.home.event.WifiEvent;

/**
 * On a Wi-Fi change the socket servers are stopped, and started again on the new network.
 */
final class WifiRunnable implements Runnable {
    final ListenerService service;
    final WifiEvent event;

    WifiRunnable(ListenerService service, WifiEvent event) {
        this.service = service;
        this.event = event;
    }

    @Override
    public void run() {
        service.stopServers();
        if (event.isConnect && service.isRunning) {
            service.startServers();
        }
    }
}
