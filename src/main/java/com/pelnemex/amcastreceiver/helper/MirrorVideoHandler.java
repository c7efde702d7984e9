package com.pelnemex.amcastreceiver.helper;

/**
 * One push mirror session, kept from the sender's first SPS until it disconnects.
 */
public class MirrorVideoHandler {
    private final String deviceId;

    public MirrorVideoHandler(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
