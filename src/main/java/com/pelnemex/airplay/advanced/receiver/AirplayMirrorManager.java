package com.pelnemex.airplay.advanced.receiver;

/**
 * Whether more than one sender may mirror at once.
 */
public class AirplayMirrorManager {
    private static final AirplayMirrorManager instance = new AirplayMirrorManager();
    private volatile boolean canAddDevice;

    public static AirplayMirrorManager getInstance() {
        return instance;
    }

    public void setCanAddDevice(boolean canAddDevice) {
        this.canAddDevice = canAddDevice;
    }
}
