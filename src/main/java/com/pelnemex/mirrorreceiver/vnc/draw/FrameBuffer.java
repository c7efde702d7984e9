package com.pelnemex.mirrorreceiver.vnc.draw;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * The local copy of the remote screen that the canvas draws.
 */
public abstract class FrameBuffer {
    public Bitmap bitmap;
    public int bitmapWidth;
    public int bitmapHeight;

    /** Clears the picture, e.g. after the remote screen changed. */
    public abstract void reset();

    public abstract void setPaused(boolean paused) throws IOException;

    /** Shows what was decoded so far. */
    public abstract void flush();

    public abstract void invalidateMousePosition();

    public abstract void scrollChanged(int x, int y);

    /** Writes a width x height block of ARGB pixels at (x, y). */
    public abstract void drawRect(int x, int y, int width, int height, int[] pixels);
}
