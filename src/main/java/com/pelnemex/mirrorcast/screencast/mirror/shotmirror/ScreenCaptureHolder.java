/*
 * Holds the one ScreenCaptureState shared across the process; MirrorProjectionCallback locks it
 * while clearing it.
 */
package com.pelnemex.mirrorcast.screencast.mirror.shotmirror;

/**
 * 管理屏幕捕获状态的 holder。
 */
public abstract class ScreenCaptureHolder {
    public static final ScreenCaptureState state = new ScreenCaptureState();
}
