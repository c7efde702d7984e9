/*
 * Foreground service that turns the screen-capture result passed in its start intent into a
 * MediaProjection. It hands that projection, with the requested width and height and the app's
 * screen density, to a BitmapScreenReader. The projection is kept in a static field across starts,
 * while the current reader and projection also sit in the shared ScreenCaptureState, which is
 * locked for every change. Each start replaces any running reader. onDestroy marks the reader
 * stopped, schedules its release on its own handler, and stops the projection.
 */
package com.pelnemex.mirrorcast.service;

import android.app.Service;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.facade.NotificationSupport;
import com.pelnemex.mirrorcast.screencast.mirror.shotmirror.BitmapScreenReader;
import com.pelnemex.mirrorcast.screencast.mirror.shotmirror.MirrorProjectionCallback;
import com.pelnemex.mirrorcast.screencast.mirror.shotmirror.ReleaseCaptureTask;
import com.pelnemex.mirrorcast.screencast.mirror.shotmirror.ScreenCaptureHolder;
import com.pelnemex.mirrorcast.screencast.mirror.shotmirror.ScreenCaptureState;
import com.pelnemex.mirrorcast.util.MsgNotifyUtil;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public class CastScreenBitmapService extends Service {
    /**
     * Created from the first start's extras and reused by later starts until onDestroy stops it
     * and clears it.
     */
    public static MediaProjection mediaProjection = null;
    private int width, height;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing false leaves the notification posted after the service leaves the
            // foreground.
            stopForeground(false);
        }
        ScreenCaptureState state = ScreenCaptureHolder.state;
        synchronized (state) {
            BitmapScreenReader reader = state.reader;
            if (reader != null) {
                reader.stopped.set(true);
                // The release is posted only while the reader is alive and has a handler. It runs
                // 50 ms later on that handler, after the stopped flag is already set.
                if (reader.isAlive()) {
                    Handler handler = reader.handler;
                    if (handler != null) {
                        handler.postDelayed(new ReleaseCaptureTask(reader), 50L);
                    }
                }
                state.reader = null;
            }
            state.projection = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(4660, NotificationSupport.controller.createNotification().notification);
        }
        if (mediaProjection == null) {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            // Missing extras give a result code of 0 and a null data intent.
            mediaProjection = manager.getMediaProjection(intent.getIntExtra("code_key", 0), (Intent) intent.getParcelableExtra("data_key"));
        }
        // Missing size extras give 0.
        width = intent.getIntExtra("width_key", 0);
        height = intent.getIntExtra("height_key", 0);
        if (mediaProjection != null) {
            WXCastLog.d("CastScreenBitmapService", "开始截图");
            ScreenCaptureState state = ScreenCaptureHolder.state;
            MediaProjection projection = mediaProjection;
            int captureWidth = width;
            int captureHeight = height;
            int density = MirrorCastApplication.screenDensity;
            BitmapScreenReader reader;
            // Readers and the projection are swapped under the state lock, so onDestroy never sees
            // a half-replaced reader.
            synchronized (state) {
                BitmapScreenReader previous = state.reader;
                if (previous != null && previous.handler != null) {
                    // A repeated start replaces the running reader. It keeps no projection, as the
                    // new reader goes on with it; its display, image reader and thread end.
                    previous.stopped.set(true);
                    previous.mediaProjection = null;
                    previous.handler.post(new ReleaseCaptureTask(previous));
                    previous.handler.getLooper().quitSafely();
                }
                state.projection = projection;
                state.lastStopTime = System.currentTimeMillis();
                state.projection.registerCallback(new MirrorProjectionCallback(),
                        MsgNotifyUtil.getMainHandler());
                reader = new BitmapScreenReader(projection, captureWidth, captureHeight, density);
                state.reader = reader;
                reader.stopped.set(false);
            }
            // The new reader is started only after the lock is released.
            reader.start();
        }
        // Not sticky: a restart after the process has died would come without the intent whose
        // extras give the projection and the size.
        return START_NOT_STICKY;
    }
}
