package com.pelnemex.airplayreceiver;

/**
 * Holder of the receiver's configuration.
 */
public class AirplayReceiver {
    public static final ReceiverConfig AirplayConfig = new ReceiverConfig();
}
