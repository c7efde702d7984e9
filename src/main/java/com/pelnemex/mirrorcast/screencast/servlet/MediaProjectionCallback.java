/*
 * Reacts to the outcome of a screen-capture (MediaProjection) request made for one mirror socket
 * session. A grant publishes MIRROR_SUCCESS and starts the cast service with the session's size
 * and device type. A denial or lack of support first tells every registered record-permission
 * callback. Unless silent is set, it then publishes MIRROR_FAIL and queues a teardown task on the
 * shared thread pool. That task reports the outcome to clients and closes all video and audio
 * sockets.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import android.content.Intent;

import com.pelnemex.mirrorcast.api.MirrorCastSender;
import com.pelnemex.mirrorcast.api.callback.RecordPermissionCallback;
import com.pelnemex.mirrorcast.helper.MediaProjectionListener;
import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;
import com.pelnemex.mirrorcast.screencast.mgr.CommonThreadPoolHolder;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.mirrorcast.service.CastScreenService;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.HashMap;

public final class MediaProjectionCallback implements MediaProjectionListener {
    /**
     * The session supplies the client IP for status events and the capture size and device type
     * for the cast service.
     */
    public final MirrorSocket session;
    /**
     * When true, a failure only notifies the permission callbacks. Clients are not told and
     * nothing is closed.
     */
    public final boolean silent;

    public MediaProjectionCallback(final MirrorSocket session, boolean silent) {
        this.session = session;
        this.silent = silent;
    }

    @Override
    public void onMediaProjectionGranted(int resultCode, Intent data) {
        WXCastLog.d("MirrorSocketServlet", "getMediaProjection Success");
        // Success is published before data is checked, so observers see MIRROR_SUCCESS even when a
        // null intent leaves the service unstarted.
        MirrorStatusHolder.notifier.notifyObservers("MIRROR_SUCCESS", new MirrorFailBean(session.clientIp, "success"));
        if (data != null) {
            CastScreenService.startCastService(resultCode, data, session.screenWidth, session.screenHeight, session.deviceType, silent);
        }
    }

    @Override
    public void onMediaProjectionDenied() {
        for (final RecordPermissionCallback callback : MirrorCastSender.getInstance().getRecordPermissionCallbacks()) {
            callback.onPermissionFail();
        }
        if (!silent) {
            HashMap pools = PoolRegistry.pools;
            // Teardown runs on the pool, not the caller's thread; the stop task reports code 0 to
            // clients.
            CommonThreadPoolHolder.pool.execute(new MediaProjectionStopTask(MediaProjectionCallback.this));
            MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(session.clientIp, "getMediaProjection Fail"));
        }
    }

    @Override
    public void onMediaProjectionUnsupported() {
        for (final RecordPermissionCallback callback : MirrorCastSender.getInstance().getRecordPermissionCallbacks()) {
            callback.onPermissionFail();
        }
        if (!silent) {
            HashMap pools = PoolRegistry.pools;
            // The fail task differs from the stop task only in reporting code -1 instead of 0.
            CommonThreadPoolHolder.pool.execute(new MediaProjectionFailTask(MediaProjectionCallback.this));
            MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(session.clientIp, "not support MediaProjection"));
        }
    }
}
