package com.pelnemex.mirrorreceiver.vnc.draw;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Frame buffer kept in one bitmap of the remote size.
 */
public class BitmapFrameBuffer extends FrameBuffer {
    private final View view;
    private volatile boolean paused;

    public BitmapFrameBuffer(int width, int height, View view, int displayWidth, int displayHeight, int memoryClass) {
        this.view = view;
        bitmapWidth = width;
        bitmapHeight = height;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void reset() {
        bitmap.eraseColor(0xFF000000);
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void flush() {
        if (!paused) {
            view.postInvalidate();
        }
    }

    @Override
    public void invalidateMousePosition() {
        view.postInvalidate();
    }

    @Override
    public void scrollChanged(int x, int y) {
        view.postInvalidate();
    }

    @Override
    public synchronized void drawRect(int x, int y, int width, int height, int[] pixels) {
        bitmap.setPixels(pixels, 0, width, x, y, width, height);
    }
}
