/*
 * Shows a remote display on a TextureView. initDisplay stores the connection parameters and sizes,
 * builds a BitmapFrameBuffer unless displayMode is 1, and fits a visible rectangle of the remote
 * screen to the view's aspect ratio. The size and centering getters read from the frame buffer
 * when there is one and fall back to the stored sizes otherwise. initDisplay has to run before
 * scroll callbacks or createDecoder, since both depend on state it sets. RefreshRunnable keeps
 * sending pointer events through MessageManager once it is posted.
 */
package com.pelnemex.wincastreceiver.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.widget.ImageView;

import com.pelnemex.androidvnc.antlersoft.android.bc.BCFactory;
import com.pelnemex.wincastreceiver.api.MouseCallback;
import com.pelnemex.wincastreceiver.bean.ConnectionParams;
import com.pelnemex.wincastreceiver.bean.PointerEvent;
import com.pelnemex.wincastreceiver.decode.FrameDecoder;
import com.pelnemex.wincastreceiver.draw.BitmapFrameBuffer;
import com.pelnemex.wincastreceiver.draw.FrameBuffer;
import com.pelnemex.wincastreceiver.mgr.MessageManager;

import vnc.Utils;

/**
 * This class represents the img in which the VNC session is displayed.
 */
public class VncCanvas extends TextureView {
    static private final String TAG = "VncCanvas";

    /**
     * Part of the remote screen that matches the view's aspect ratio, set by computeFitRect.
     */
    Rect visibleRect;
    FrameBuffer imageBuffer;
    /**
     * Fallback sizes for the getters while imageBuffer is null.
     */
    private int imageWidth;
    private int imageHeight;

    Matrix imageMatrix;

    private boolean scrollEnabled = true;

    public ConnectionParams connectionParams;
    private boolean zoomEnabled = true;
    public boolean flag = false;

    public Handler refreshHandler = new Handler();
    /**
     * Handed to the frame buffer on each scroll change.
     */
    public int scrollX = 0, scrollY = 0;

    Handler mainHandler = new Handler(Looper.getMainLooper());
    Object lock = new Object();

    /**
     * Constructor used by the inflation apparatus
     *
     * @param context
     */
    public VncCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMouseCallback(MouseCallback mouseCallback) {
    }

    public void initDisplay(final ConnectionParams connection, int width, int height) {

        this.connectionParams = connection;
        this.imageWidth = width;
        this.imageHeight = height;
        // Memory class from the activity manager, in megabytes.
        int memSize = BCFactory.getInstance()
                .getBCActivityManager()
                .getMemoryClass(Utils.getActivityManager(getContext()));
        boolean useFull;
        // Example: a 1920 by 1080 view gives 14,515,200. With a 256 MB class the limit is
        // 268,435,456, so useFull becomes true.
        long chunkSize = width * height * 7;
        // A forceFull of 0 picks by memory, 1 forces true, and any other value gives false.
        if (connectionParams.getForceFull() == 0) {
            useFull = chunkSize <= memSize * 1048576;
        } else {
            useFull = connectionParams.getForceFull() == 1;
        }

        Log.d(TAG, "useFull :" + useFull);
        // With displayMode 1 no buffer is built, so the size getters return the width and height
        // passed here.
        if(connectionParams.displayMode!=1)
            this.imageBuffer = new BitmapFrameBuffer(width, height, this,
                    connectionParams.remoteWidth, connectionParams.remoteHeight, memSize);

        computeFitRect(connectionParams.remoteWidth, connectionParams.remoteHeight, width, height);
    }

    /**
     * Computes the visible rectangle from the aspect ratios of the input and output sizes.
     *
     * @param wid  width of input rectangle
     * @param ht   height of input rectangle
     * @param wid2 width of output rectangle
     * @param ht2  height of output rectangle
     */
    private void computeFitRect(int wid, int ht, int wid2, int ht2) {
        // Integer multiplication runs before division. Example: remote 1920 by 1080 with a view of
        // 1000 by 1000 takes the first branch, giving a 1080 by 1080 rectangle. Equal ratios keep
        // the whole remote size.
        visibleRect = new Rect();
        if ((wid * 1.0f / ht) > wid2 * 1.0f / ht2) {
            visibleRect = new Rect(0, 0, ((wid2 * ht) / ht2), ht);
        } else if ((wid * 1.0f / ht) < wid2 * 1.0f / ht2) {
            visibleRect = new Rect(0, 0, wid, (wid * ht2) / wid2);
        } else {
            visibleRect = new Rect(0, 0, wid, ht);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Passes the public scrollX and scrollY fields, not the offsets this callback receives.
        if (imageBuffer != null)
            imageBuffer.updateScroll(scrollX, scrollY);
        // Reads connectionParams, so a scroll before initDisplay ends in a NullPointerException.
        checkFollowPan();
    }

    public void setScaleType(ImageView.ScaleType bottom) {

    }

    public ImageView.ScaleType getScaleType() {
        return ImageView.ScaleType.MATRIX;
    }

    /**
     * Always 1, so the visible sizes below equal the image sizes.
     */
    public float getScale() {
        return 1.0f;
    }

    private void checkFollowPan() {
        Log.d(TAG, "mouseFollowPan");
        if (connectionParams.getFollowPan()) {
            throw new NullPointerException();
        }
    }


    public void setImageMatrix(Matrix imageMatrix2) {
        this.imageMatrix = imageMatrix2;
    }

    /**
     * Passes the current imageBuffer, which is null before initDisplay or when displayMode is 1.
     */
    public FrameDecoder createDecoder() {
        return new FrameDecoder(imageBuffer, new FrameDecoder.DecodeListener() {
        });
    }


    public int getVisibleWidth() {
        // Adding 0.5 before the cast rounds to the nearest integer.
        return (int) (getImageWidth() * 1 / getScale() + 0.5);
    }

    public int getVisibleHeight() {
        return (int) (getImageHeight() * 1 / getScale() + 0.5);
    }

    public int getImageWidth() {
        if (imageBuffer == null) {
            return imageWidth;
        }
        return imageBuffer.width;
    }

    public int getImageHeight() {
        if (imageBuffer == null) {
            return imageHeight;
        }
        return imageBuffer.height;
    }

    /**
     * Example: a buffer 1920 wide in a 1080-wide view gives 420. The result is negative when the
     * view is wider than the image.
     */
    public int getCenteredXOffset() {
        if (imageBuffer == null) {
            return (getImageWidth() - getWidth()) / 2;
        }
        return (imageBuffer.width - getWidth()) / 2;
    }

    public int getCenteredYOffset() {
        if (imageBuffer == null) {
            return (getImageHeight() - getHeight()) / 2;
        }

        return (imageBuffer.height - getHeight()) / 2;
    }

    public int mouseX, mouseY;

    /**
     * Each run reschedules itself on refreshHandler, so once posted it repeats every
     * refreshDelayMs until it is removed from that handler.
     */
    public class RefreshRunnable implements Runnable {
        int refreshDelayMs = 100;
        int buttonMask = 0;

        @Override
        public void run() {
            // sends a pointer event with the button mask, then one with all buttons released
            MessageManager.getInstance()
                    .send(4663, connectionParams.getAddress(), new PointerEvent(mouseX, mouseY, 0, buttonMask));
            MessageManager.getInstance()
                    .send(4663, connectionParams.getAddress(), new PointerEvent(mouseX, mouseY, 0, 0));
            // Posts the same instance again, so any changes to buttonMask or the delay take effect
            // on the next run.
            refreshHandler.postDelayed(this, refreshDelayMs);
        }
    }

    private RefreshRunnable refreshTask = new RefreshRunnable();

    private int buttonState = 0;
}
