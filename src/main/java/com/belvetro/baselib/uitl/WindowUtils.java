package com.belvetro.baselib.uitl;

import com.pelnemex.mirrorcast.util.OverlayUtil;

/**
 * Window type for the service overlays (application overlay on Android 8 and later).
 */
public abstract class WindowUtils {

    public static int getOverlayType() {
        return OverlayUtil.getOverlayType();
    }
}
