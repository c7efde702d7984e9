package com.pelnemex.airplay.advanced.api.callback;

import com.pelnemex.airplay.advanced.receiver.AirplayMirrorLayout;

/**
 * The player's view of a sender: a layout to show, and to drop when the mirror ends.
 */
public interface AirplayViewCallback {
    void addView(AirplayMirrorLayout view, String name);

    void removeView(AirplayMirrorLayout view, String name);
}
