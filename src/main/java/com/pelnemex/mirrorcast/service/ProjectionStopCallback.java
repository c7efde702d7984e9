/*
 * Media projection callback that runs the default onStop and then logs that the projection
 * stopped.
 */
package com.pelnemex.mirrorcast.service;

import android.media.projection.MediaProjection;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public final class ProjectionStopCallback extends MediaProjection.Callback {
    @Override
    public final void onStop() {
        super.onStop();
        WXCastLog.d("CastScreenService", "MediaProjection onStop");
    }
}
