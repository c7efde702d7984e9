package com.pelnemex.amcastreceiver.client;

/**
 * Control channel to a sender's mirror port.
 */
public class MirrorControlClient extends MirrorSocketClient {
    public MirrorControlClient(String address, int port) {
        super(address, port);
    }
}
