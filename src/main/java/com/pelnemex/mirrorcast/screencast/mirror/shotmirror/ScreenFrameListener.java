/*
 * Handles each new frame from a BitmapScreenReader's ImageReader on the reader's looper thread. It
 * converts the frame to a Bitmap, encodes it as JPEG at quality 50, and broadcasts the bytes to
 * mirror socket clients. After sending, it reads the display rotation; if the rotation changed, it
 * rebuilds the reader and display and broadcasts the new value.
 */
package com.pelnemex.mirrorcast.screencast.mirror.shotmirror;

import android.graphics.Bitmap;
import android.media.ImageReader;

import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;

import java.io.ByteArrayOutputStream;

public final class ScreenFrameListener implements ImageReader.OnImageAvailableListener {
    public final BitmapScreenReader screen;

    public ScreenFrameListener(BitmapScreenReader screen) {
        this.screen = screen;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        if (screen.stopped.get()) {
            return;
        }
        Bitmap bitmap = BitmapScreenReader.captureBitmap(screen, reader, screen.width, screen.height);
        if (bitmap == null) {
            return;
        }
        // With throttling on and fullWidth above 320, a frame is dropped if it comes 10 ms or less
        // after the last one sent. If the last frame went out at 1000, one at 1008 is dropped and
        // one at 1011 is sent.
        if (screen.throttled && screen.fullWidth > 320 && System.currentTimeMillis() - screen.lastFrameTime <= 10) {
            return;
        }
        screen.lastFrameTime = System.currentTimeMillis();
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            byte[] bitmapByte = baos.toByteArray();
            MirrorSocketServlet.broadcastBytes(bitmapByte, bitmapByte.length);
            baos.close();

            int rotation = screen.windowManager.getDefaultDisplay().getRotation();
            if (screen.rotation != rotation) {
                // The rebuild closes the reader that delivered this frame and installs a new one
                // at the swapped size. screen.rotation is updated only afterwards.
                screen.changeVirtualDisplay(rotation);
                screen.rotation = rotation;
                MirrorSocketServlet.broadcastText("cmd-Rotation-Resp:" + screen.rotation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling frees the pixel memory right after encoding, or after a failure.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
