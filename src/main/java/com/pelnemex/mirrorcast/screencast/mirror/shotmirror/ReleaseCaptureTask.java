/*
 * Closes a reader's ImageReader, releases its virtual display and stops its MediaProjection, in
 * that order, nulling each field so that a repeat run skips what is already gone. Posted to the
 * reader's handler, so it runs on the reader's looper thread.
 */
package com.pelnemex.mirrorcast.screencast.mirror.shotmirror;

public final class ReleaseCaptureTask implements Runnable {
    public final BitmapScreenReader screen;

    public ReleaseCaptureTask(BitmapScreenReader screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.imageReader != null) {
            screen.imageReader.close();
            screen.imageReader = null;
        }
        if (screen.virtualDisplay != null) {
            screen.virtualDisplay.release();
            screen.virtualDisplay = null;
        }
        if (screen.mediaProjection != null) {
            screen.mediaProjection.stop();
            screen.mediaProjection = null;
        }
    }
}
