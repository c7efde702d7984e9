package com.pelnemex.airplayreceiver.dns;

/**
 * Outcome of the JmDNS registration on a port.
 */
public interface JmdnsRegisterCallback {
    void success(int port);

    void fail(int port);
}
