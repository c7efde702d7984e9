/*
 * Runs a looper thread that mirrors the screen through a MediaProjection virtual display into an
 * ImageReader and turns frames into Bitmaps. run() prepares the looper, builds the reader and the
 * display for the current rotation, and announces that rotation. Frames then reach
 * ScreenFrameListener on this thread's handler. width and height follow the rotation, while
 * fullWidth and fullHeight keep the constructor values. The stopped flag and the resource fields
 * are shared with ScreenFrameListener, MirrorProjectionCallback and ReleaseCaptureTask.
 */
package com.pelnemex.mirrorcast.screencast.mirror.shotmirror;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.util.ExceptionUtil;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BitmapScreenReader extends Thread {

    /**
     * Set by MirrorProjectionCallback on another thread and read on this looper thread; once true,
     * ScreenFrameListener ignores frames.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * With lastFrameTime, lets ScreenFrameListener drop frames that arrive within 10 ms of the
     * last frame it sent.
     */
    public boolean throttled = false;
    public long lastFrameTime;

    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    public final int fullWidth, fullHeight, densityDpi;
    public int width, height;
    public ImageReader imageReader;
    public Surface surface;
    public final WindowManager windowManager;
    public int rotation;
    /**
     * Handler on this thread's looper, null until run() starts; image callbacks and
     * ReleaseCaptureTask run through it.
     */
    public Handler handler;

    public BitmapScreenReader(MediaProjection projection, int width, int height, int densityDpi) {
        super("BitmapScreenReader");
        System.currentTimeMillis();
        mediaProjection = projection;
        this.fullWidth = width;
        this.fullHeight = height;
        this.width = width;
        this.height = height;
        this.densityDpi = densityDpi;
        windowManager = (WindowManager) MirrorCastApplication.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Copies the newest image's first plane into an ARGB_8888 bitmap. Returns null when there is
     * no image, no planes or no buffer.
     */
    public static Bitmap captureBitmap(BitmapScreenReader screen, ImageReader reader, int width, int height) {
        Bitmap bitmap = null;
        Image image;
        try {
            // acquireLatestImage skips older buffered frames, so only the newest one is converted.
            image = reader.acquireLatestImage();
        } catch (Exception e) {
            WXCastLog.e(e, "getBitmap Exception:");
            return null;
        }
        if (image == null) {
            Log.d("BitmapScreenReader", "image is null");
            return null;
        }
        Image.Plane[] planes = null;
        try {
            planes = image.getPlanes();
        } catch (Exception e) {
            WXCastLog.e(e, "截图图片获取异常!");
        }
        if (planes == null) {
            Log.d("BitmapScreenReader", "planes is null");
            return null;
        }
        if (planes.length == 0) {
            Log.d("BitmapScreenReader", "planes len is 0");
            return null;
        }
        ByteBuffer buffer = planes[0].getBuffer();
        if (buffer == null) {
            Log.d("BitmapScreenReader", "planes buffer is null");
            return null;
        }
        int pixelStride = planes[0].getPixelStride();
        int rowStride = planes[0].getRowStride();
        // Rows can be longer than width pixels. With width 1080, pixelStride 4 and rowStride 4352,
        // rowPadding is 32 bytes, so the bitmap is made 1088 pixels wide to match the buffer's
        // layout.
        int rowPadding = rowStride - pixelStride * width;
        try {
            bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(buffer);
            // Closing the image frees its slot in the reader, which holds at most
            // MAX_BUFFERED_FRAMES images.
            image.close();
            if (rowPadding > 0) {
                // 裁掉行尾的填充像素
                Bitmap cut = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                try {
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bitmap = cut;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Releases any earlier display, then mirrors onto surface at the current size and density.
     * Must follow createImageReader so that surface belongs to the current reader. On failure
     * virtualDisplay stays null.
     */
    public void createVirtualDisplay() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        try {
            virtualDisplay = mediaProjection.createVirtualDisplay(
                    "BitmapScreenReader-display", width, height, densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    surface, null, null);
            WXCastLog.d("BitmapScreenReader", "created virtual display: " + virtualDisplay);
        } catch (Exception e) {
            e.printStackTrace();
            WXCastLog.e(e, "createVirtualDisplay Exception:");
            virtualDisplay = null;
        }
    }

    /**
     * ROTATION_0 and ROTATION_180 use the constructor size; other rotations swap it, so 1080 by
     * 2340 becomes 2340 by 1080. The reader is rebuilt before the display because the display
     * draws into the reader's surface. Errors are only logged.
     */
    public void changeVirtualDisplay(int rotation) {
        // 横屏时交换宽高
        try {
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                width = fullWidth;
                height = fullHeight;
            } else {
                width = fullHeight;
                height = fullWidth;
            }
            createImageReader();
            createVirtualDisplay();
        } catch (Exception e) {
            WXCastLog.d("BitmapScreenReader", "changeVirtualDisplay exception:" + ExceptionUtil.getErrorStackMsg(e));
        }
    }

    /**
     * The listener is bound to handler, so frames from the new reader are delivered on this looper
     * thread.
     */
    public void createImageReader() {
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        imageReader = ImageReader.newInstance(width, height, REQUIRED_PIXEL_FORMAT, MAX_BUFFERED_FRAMES);
        imageReader.acquireLatestImage();
        imageReader.setOnImageAvailableListener(new ScreenFrameListener(this), handler);
        surface = imageReader.getSurface();
    }

    @Override
    public void run() {
        // The looper must be prepared before the Handler is made, and handler must exist before
        // changeVirtualDisplay registers the image listener with it.
        Looper.prepare();
        handler = new Handler(Looper.myLooper());
        rotation = windowManager.getDefaultDisplay().getRotation();
        changeVirtualDisplay(rotation);
        // The first rotation is broadcast from a separate thread, so this thread can enter
        // Looper.loop() without waiting on sockets.
        new Thread(new RotationResponseTask(this)).start();
        Looper.loop();
    }

    private static final int REQUIRED_PIXEL_FORMAT = PixelFormat.RGBA_8888;

    private static final int MAX_BUFFERED_FRAMES = 4;
}
