/*
 * Virtual display callback that logs when the display stops and then runs the default onStopped.
 */
package com.pelnemex.mirrorcast.service;

import android.hardware.display.VirtualDisplay;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public final class VirtualDisplayCallback extends VirtualDisplay.Callback {
    @Override
    public final void onStopped() {
        WXCastLog.d("CastScreenService", "mVirtualDisplay onStopped");
        super.onStopped();
    }
}
