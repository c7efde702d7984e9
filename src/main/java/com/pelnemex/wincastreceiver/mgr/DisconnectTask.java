package com.pelnemex.wincastreceiver.mgr;

/**
 * Removes one address from its manager.
 */
public class DisconnectTask implements Runnable {
    public final VncConnectionManager manager;
    public final String address;

    public DisconnectTask(VncConnectionManager manager, String address) {
        this.manager = manager;
        this.address = address;
    }

    @Override
    public void run() {
        manager.disconnect(address);
    }
}
