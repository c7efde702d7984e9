/*
 * When the projection stops, closes mirror socket clients on a new thread and detaches the current
 * reader and projection from ScreenCaptureHolder.state. The reader is marked stopped at once, and
 * ReleaseCaptureTask frees its resources 50 ms later on the reader's own looper.
 */
package com.pelnemex.mirrorcast.screencast.mirror.shotmirror;

import android.media.projection.MediaProjection;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public final class MirrorProjectionCallback extends MediaProjection.Callback {
    @Override
    public void onStop() {
        WXCastLog.d("MediaProjection onStop()");
        long interval = System.currentTimeMillis() - ScreenCaptureHolder.state.lastStopTime;
        // If the call comes within 200 ms of state.lastStopTime, it returns before any cleanup.
        if (interval < 200L) {
            return;
        }

        // 在后台线程执行关闭操作
        new Thread(new ServletStopTask()).start();

        // 同步读取并清理共享状态
        synchronized (ScreenCaptureHolder.state) {
            BitmapScreenReader reader = ScreenCaptureHolder.state.reader;
            if (reader != null) {
                reader.stopped.set(true);
                if (reader.isAlive() && reader.handler != null) {
                    reader.handler.postDelayed(new ReleaseCaptureTask(reader), 50L);
                }
                ScreenCaptureHolder.state.reader = null;
            }
            ScreenCaptureHolder.state.projection = null;
        }

        super.onStop();
    }
}
