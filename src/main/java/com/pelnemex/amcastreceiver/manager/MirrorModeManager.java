package com.pelnemex.amcastreceiver.manager;

/**
 * Mirror (default) or extended-screen mode of the receiver.
 */
public class MirrorModeManager {
    private static final MirrorModeManager instance = new MirrorModeManager();
    private volatile boolean extendMode;

    public static MirrorModeManager getInstance() {
        return instance;
    }

    public void setExtendMode(boolean extendMode) {
        this.extendMode = extendMode;
    }

    public boolean isExtendMode() {
        return extendMode;
    }
}
