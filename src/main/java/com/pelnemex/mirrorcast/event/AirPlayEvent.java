/*
 * Value object that carries an AirPlay state code, normally one of the four constants, and
 * optionally the related device.
 */
package com.pelnemex.mirrorcast.event;

import com.pelnemex.mirrorcast.DeviceModel;

public class AirPlayEvent {
    /**
     * Not checked against the constants; any int is stored.
     */
    private int airplayState;
    private DeviceModel deviceInfo;
    public static final int AIRPLAY_REGISTER = 0;
    public static final int AIRPLAY_START = 1;
    public static final int AIRPLAY_STOP = 2;
    public static final int AIRPLAY_TIMEOUT = 3;

    /**
     * Leaves deviceInfo null, so getDeviceInfo returns null for events built this way.
     */
    public AirPlayEvent(int airplayState) {
        this.airplayState = airplayState;
    }

    public int getAirPlayState() {
        return this.airplayState;
    }

    public DeviceModel getDeviceInfo() {
        return this.deviceInfo;
    }


    public AirPlayEvent(int airplayState, DeviceModel deviceInfo) {
        this.airplayState = airplayState;
        this.deviceInfo = deviceInfo;
    }
}
