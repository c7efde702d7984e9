package com.pelnemex.airplayreceiver.api.callback;

/**
 * Listener for sender device status, kept by ReceiverManager.
 */
public interface AirplayDeviceStatusCallback {
}
