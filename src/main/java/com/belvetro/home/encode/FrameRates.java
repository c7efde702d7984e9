package com.belvetro.home.encode;

import com.pelnemex.mirrorcast.manager.MirrorSettingManager;

/**
 * Encoder frame rate: the cast fps setting, at most 90 and 30 when unset.
 */
public abstract class FrameRates {

    public static int getFrameRate() {
        int fps = MirrorSettingManager.getInstance().getCastFps();
        if (fps <= 0) {
            return 30;
        }
        return Math.min(fps, 90);
    }
}
