/*
 * Shared capture state: MirrorProjectionCallback synchronizes on this object to clear projection
 * and reader, and compares lastStopTime with the current time.
 */
package com.pelnemex.mirrorcast.screencast.mirror.shotmirror;

import android.media.projection.MediaProjection;

/**
 * 持有 MediaProjection 与相关资源的容器。
 */
public final class ScreenCaptureState {
    public MediaProjection projection;
    public BitmapScreenReader reader;
    public long lastStopTime;
}
