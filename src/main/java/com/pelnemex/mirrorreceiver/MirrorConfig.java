package com.pelnemex.mirrorreceiver;

/**
 * PC mirror settings: H.264 stream (true) or RFB frame buffer rendering, and the local screen size.
 */
public class MirrorConfig {
    private static final MirrorConfig instance = new MirrorConfig();
    public static int screenSize = 1920;
    private boolean h264Mode = true;

    public static MirrorConfig getInstance() {
        return instance;
    }

    public boolean isH264Mode() {
        return h264Mode;
    }

    public void setH264Mode(boolean h264Mode) {
        this.h264Mode = h264Mode;
    }
}
