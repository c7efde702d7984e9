package com.pelnemex.airplayreceiver.dns;

/**
 * Outcome of the NSD registration on a port.
 */
public interface RegisterCallback {
    void success(int port);

    void fail(int port);
}
