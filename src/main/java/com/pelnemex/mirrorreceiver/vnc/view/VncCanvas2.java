/*
 * A TextureView that draws a remote desktop's frame-buffer bitmap, tracks a mouse position and pan
 * offset in frame-buffer pixels, and turns touch input into pointer events posted to EventManager
 * under code 4663. setConnection must run first: it stores the frame-buffer size that every
 * coordinate conversion divides by, creates the BitmapFrameBuffer, and computes drawRect. Redraws
 * run on freshly started threads and are serialized by drawLock. Pan changes from panBy or
 * followMouse go through applyTransform, which rebuilds the externally supplied drawMatrix and
 * then requests a redraw.
 */
package com.pelnemex.mirrorreceiver.vnc.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.widget.ImageView;

import callback.PointerCallback;

import com.pelnemex.androidvnc.antlersoft.android.bc.BCFactory;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.mirrorreceiver.R;
import com.pelnemex.mirrorreceiver.manager.ModeManager;
import com.pelnemex.mirrorreceiver.vnc.bean.PointerEvent;
import com.pelnemex.mirrorreceiver.vnc.decode.Decoder;
import com.pelnemex.mirrorreceiver.vnc.draw.BitmapFrameBuffer;
import com.pelnemex.mirrorreceiver.vnc.draw.FrameBuffer;
import com.pelnemex.mirrorreceiver.vnc.mgr.EventManager;
import com.pelnemex.mirrorreceiver.vnc.scaling.Scaler;
import com.pelnemex.mirrorreceiver.vnc.utils.DisplayUtils;
import com.pelnemex.mirrorreceiver.vnc.bean.ConnectionBean;

import vnc.AbstractConnectionBean;
import vnc.Utils;

/**
 * A view on a VNC desktop
 */
public class VncCanvas2 extends TextureView {
    private static final String TAG = "VncCanvas";

    /**
     * Frame-buffer size from setConnection; the view/remote conversions divide by these, so they
     * must be set before any conversion runs.
     */
    private int framebufferHeight;
    private int framebufferWidth;
    public FrameBuffer frameBuffer;
    /**
     * Created during construction, so it posts to the looper of the thread that builds the view;
     * PointerRepeater reschedules itself here.
     */
    public Handler repeatHandler = new Handler();
    public Scaler scaler;
    /**
     * Frame-buffer pixels, clamped to 0..size-1 by processPointerEvent but not by moveMouseTo.
     */
    public int mouseX;
    public int mouseY;
    /**
     * Top-left corner of the visible region in image pixels; panBy and followMouse keep it between
     * 0 and image size minus visible size.
     */
    public int panX = 0;
    public int panY = 0;
    public boolean useAltMode = false;
    public ConnectionBean connectionBean;
    Bitmap mouseIcon;
    /**
     * The same Matrix object handed to setImageMatrix; applyTransform resets and rebuilds it in
     * place, so the caller's object changes too.
     */
    Matrix drawMatrix;
    Handler mainHandler = new Handler(Looper.getMainLooper());

    PointerCallback mouseCallback;

    /**
     * Serializes drawFrame across the separate threads started by requestRedraw and redrawAsync.
     */
    Object drawLock = new Object();
    /**
     * Target rectangle for the whole bitmap in pre-matrix canvas coordinates, anchored at (0,0).
     */
    Rect drawRect;

    /**
     * Button mask sent with every pointer event: 1 or 4 while pressed, 0 after ACTION_UP.
     */
    private int pointerMask = 0;

    private boolean enabledFlag = true;

    private PointerRepeater pointerRepeater = new PointerRepeater();
    private boolean redrawEnabled = true;


    public VncCanvas2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fits the frame buffer (dw x dh) into the display (sw x sh) at its own aspect ratio. For a
     * 1920x1080 display and a 1280x1024 buffer, r1=1.78 > r2=1.25, so the rect is
     * 1280*1080/1024=1350 wide and 1080 tall.
     */
    private void computeDrawRect(int sw, int sh, int dw, int dh) {
        drawRect = new Rect();
        float r1 = sw * 1.0f / sh;
        float r2 = dw * 1.0f / dh;
        if (r1 > r2) {
            drawRect = new Rect(0, 0, dw * sh / dh, sh);
        } else if (r1 < r2) {
            drawRect = new Rect(0, 0, sw, dh * sw / dw);
        } else {
            drawRect = new Rect(0, 0, sw, sh);
        }
    }

    /**
     * Runs after a scroll change; if the mouse has left the visible pane, it is moved to the
     * pane's centre rather than panning to the mouse.
     */
    private void followMouseWithPan() {
        android.util.Log.d(TAG, "mouseFollowPan");

        if (connectionBean.getFollowPan() && scaler.isAbleToPan()) {
            int x = panX;
            int y = panY;
            int pw = getVisibleWidth();
            int ph = getVisibleHeight();

            // The pane is half-open: mouseX == panX + pw already counts as outside.
            if (mouseX < x || mouseX >= x + pw || mouseY < y || mouseY >= y + ph) {
                int newX = x + pw / 2;
                int newY = y + ph / 2;
                moveMouseTo(newX, newY);
            }
        }
    }

    /**
     * Each call starts a new thread; drawLock keeps the full redraws from overlapping.
     */
    private void requestRedraw() {
        android.util.Log.d(TAG, "reDraw");
        if (redrawEnabled)
            new Thread(new Runnable() {
                @Override
                public void run() {
                    drawFrame(null, ModeManager.getInstance().isMouseVisible());
                }
            }).start();
    }

    /**
     * A null rect means a full repaint under drawMatrix; a non-null rect is a frame-buffer region
     * repainted into its view-scaled area without the matrix.
     */
    private void drawFrame(Rect rect, boolean bPaintMouse) {

        if (connectionBean == null) {
            return;
        }

        if (connectionBean.displayMode == 0 && connectionBean.decodeMode == 1) {
            // No local frame buffer: only apply the transform and report the mouse position
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setTransform(drawMatrix);
                    if (mouseCallback != null) {
                        // Pan is removed before scaling to view pixels and multiplying by zoom.
                        // With a 1920 buffer, a 960 view, mouseX 600, panX 200 and scale 2:
                        // 400*960/1920=200, then 200*2=400.
                        int mX = (int) (scaleXToView((mouseX - panX)) * getScale());
                        int mY = (int) (scaleYToView(mouseY - panY) * getScale());
                        mouseCallback.onMouseMoved(mX, mY);
                    }
                }
            }, 100L);

            return;
        }

        if (rect == null) {
            synchronized (drawLock) {
                // lockCanvas returns null while the surface is unavailable, so the frame is
                // skipped.
                Canvas canvas = lockCanvas();
                if (canvas == null) {
                    return;
                }
                canvas.drawColor(0xFF000000);
                // The matrix is set before any drawing, so both the bitmap and the cursor are
                // panned and zoomed together.
                if (drawMatrix != null) {
                    canvas.setMatrix(drawMatrix);
                }
                if (frameBuffer == null) {
                    unlockCanvasAndPost(canvas);
                    return;
                }
                if (frameBuffer != null && (frameBuffer.bitmap == null || frameBuffer.bitmap.isRecycled())) {
                    unlockCanvasAndPost(canvas);
                    return;
                }
                // The bitmap is drawn only after the checks above, so a missing or recycled bitmap
                // still leaves a black frame posted.
                canvas.drawBitmap(frameBuffer.bitmap, null, drawRect, new Paint());
                if (bPaintMouse) {
                    Rect mouseRect = new Rect();
                    // The cursor's top-left sits at the mouse point in view scale, with a fixed
                    // 10x17 dp size.
                    mouseRect.left = scaleXToView(mouseX);
                    mouseRect.right = scaleXToView(mouseX) + DisplayUtils.dp2px(getContext(), 10.0F);
                    mouseRect.top = scaleYToView(mouseY);
                    mouseRect.bottom = scaleYToView(mouseY) + DisplayUtils.dp2px(getContext(), 17.0F);
                    // Decoded on the first paint and then reused.
                    if (mouseIcon == null) {
                        mouseIcon = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.mouse_icon);
                    }
                    canvas.drawBitmap(mouseIcon, null, mouseRect, new Paint());
                }
                unlockCanvasAndPost(canvas);
            }

        } else {
            synchronized (drawLock) {
                // Converts the region's frame-buffer corners to view pixels; lockCanvas with that
                // rect limits the repaint to it.
                Rect drawPanRect = new Rect(scaleXToView(rect.left), scaleYToView(rect.top), scaleXToView(rect.right), scaleYToView(rect.bottom));
                Canvas canvas = lockCanvas(drawPanRect);
                canvas.drawColor(0xFF000000);
                canvas.drawBitmap(frameBuffer.bitmap, rect, drawPanRect, new Paint());
                unlockCanvasAndPost(canvas);
            }

        }
    }

    /**
     * Multiplies before dividing to keep precision. With a 1280 buffer and a 640 view, 100 maps to
     * 50. Returns 0 until the view has been laid out.
     */
    public int scaleXToView(int absoluteXPosition) {
        if (getWidth() == 0)
            return 0;
        return absoluteXPosition * getWidth() / framebufferWidth;
    }

    public int scaleYToView(int absoluteYPosition) {
        if (getHeight() == 0)
            return 0;
        return absoluteYPosition * getHeight() / framebufferHeight;
    }

    public int viewXToRemoteX(int xView) {
        if (getWidth() == 0) {
            return 0;
        }
        Logger.d(TAG, "changePhonePointToPCPoint " + "framebufferWidth : " + framebufferWidth + " getWidth:" + getWidth() + " x:" + xView + " scale:" + getScale());
        // Reverses scaleXToView and divides out the zoom. With a 960 view, a 1920 buffer, xView
        // 300 and scale 2: 300*1920/960=600, then 600/2=300. The integer division happens before
        // the float division.
        return (int) (xView * framebufferWidth / getWidth() / getScale());
    }

    public int viewYToRemoteY(int yView) {
        if (getHeight() == 0) {
            return 0;
        }
        Logger.d(TAG, "changePhonePointToPCPoint " + "framebufferHeight : " + framebufferHeight + " getHeight:" + getHeight() + " y:" + yView + "scale:" + getScale());
        return (int) (yView * framebufferHeight / getHeight() / getScale());
    }

    /**
     * Half the difference between image and view size; it is negative when the view is larger than
     * the image.
     */
    public int getCenteredXOffset() {
        if (frameBuffer == null)
            return (getImageWidth() - getWidth()) / 2;
        return (frameBuffer.bitmapWidth - getWidth()) / 2;
    }

    public int getCenteredYOffset() {
        if (frameBuffer == null)
            return (getImageHeight() - getHeight()) / 2;
        return (frameBuffer.bitmapHeight - getHeight()) / 2;
    }

    /**
     * Uses the bitmap's size when a frame buffer exists; otherwise it falls back to the size from
     * setConnection, as in decodeMode 1, which creates no buffer.
     */
    public int getImageHeight() {
        if (frameBuffer == null)
            return framebufferHeight;
        return frameBuffer.bitmapHeight;
    }

    public int getImageWidth() {
        if (frameBuffer == null)
            return framebufferWidth;
        return frameBuffer.bitmapWidth;
    }

    /**
     * With no scaler the zoom is 1, so visible size equals image size.
     */
    public float getScale() {
        if (scaler == null) return 1F;
        return scaler.getScale();
    }

    /**
     * Same as requestRedraw but ignores redrawEnabled.
     */
    public void redrawAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                drawFrame(null, ModeManager.getInstance().isMouseVisible());
            }
        }).start();
    }

    /**
     * Stores the connection and frame-buffer size, allocates the bitmap buffer unless decodeMode
     * is 1, and then computes drawRect.
     */
    public void setConnection(ConnectionBean conn, int w, int h) {
        connectionBean = conn;
        framebufferWidth = w;
        framebufferHeight = h;

        int systemMemoryClass = BCFactory.getInstance().getBCActivityManager().getMemoryClass(Utils.getActivityManager(getContext()));
        // forceFull 0 decides by memory: about 7 bytes per pixel against the memory class in MB.
        // For 1920x1080, 14,515,200 bytes fits within 64 MB. A value of 1 forces true; any other
        // value gives false.
        boolean useFull = connectionBean.getForceFull() == 0 ? (w * h * 7 <= systemMemoryClass * 1024 * 1024) : connectionBean.getForceFull() == 1;

        Log.d(TAG, "useFull :" + useFull);
        if (connectionBean.decodeMode != 1) {
            frameBuffer = new BitmapFrameBuffer(w, h, this, connectionBean.displayWidth, connectionBean.displayHeight, systemMemoryClass);
        }

        // Display size is passed as the surface and frame-buffer size as the image, matching
        // computeDrawRect's parameter order.
        computeDrawRect(connectionBean.displayWidth, connectionBean.displayHeight, w, h);
    }

    /**
     * dx and dy are view pixels; dividing by the zoom turns them into image pixels. Returns true
     * only when a clamped movement remains and the transform was reapplied.
     */
    public boolean panBy(int dx, int dy) {
        double scale = getScale();
        double movementX = dx / scale, movementY = dy / scale;
        if (panX + movementX < 0)
            movementX = -panX;
        if (panY + movementY < 0)
            movementY = -panY;
        // Example: scale 2, image 1920, visible 960, panX 900 and dx 200 give a movement of 100,
        // which is clamped to 1920-960-900=60, so panX becomes 960.
        if (panX + getVisibleWidth() + movementX > getImageWidth())
            movementX = getImageWidth() - getVisibleWidth() - panX;
        if (panY + getVisibleHeight() + movementY > getImageHeight())
            movementY = getImageHeight() - getVisibleHeight() - panY;

        // Compound assignment truncates the double movement into the int pan.
        panX += movementX;
        panY += movementY;

        if (movementX != 0 || movementY != 0) {
            applyTransform();
            return true;
        } else {
            return false;
        }

    }

    // Arrange the pan so that the mouse is visible.
    public void followMouse() {
        AbstractConnectionBean abstractConnectionBean = connectionBean;
        if (abstractConnectionBean != null) {
            int dX = 0;
            int dY = 0;
            int oX;
            if (!abstractConnectionBean.getFollowMouse()) {
                return;
            } else {
                // A null scaler does not stop panning; getScale then treats the zoom as 1.
                if ((scaler != null) && (!scaler.isAbleToPan())) {
                    return;
                }

                // The mouse is kept at least 5 image pixels inside each edge of the visible pane.
                int snapMargin = 5;
                int mouseX = this.mouseX;
                int mouseY = this.mouseY;
                Log.d(TAG, "mouseX:" + this.mouseX + "mouseY:" + this.mouseY);

                int paneWidth = getVisibleWidth();
                int paneHeight = getVisibleHeight();
                int imageWidth = getImageWidth();
                int imageHeight = getImageHeight();
                boolean panned = false;

                oX = panX;
                // Example: pane 960, panX 0, mouseX 958. Since 958 >= 955, dX = 958-960+5-0 = 3,
                // so the mouse ends up 955 pixels from the new left edge.
                if (mouseX - oX >= paneWidth - snapMargin) {
                    dX = mouseX - paneWidth + snapMargin - oX;
                    if ((oX + dX + paneWidth) > imageWidth) {
                        dX = imageWidth - paneWidth - oX;
                    }
                } else if (mouseX < oX + snapMargin) {
                    dX = mouseX - snapMargin - oX;
                    if ((oX + dX) < 0) {
                        dX = 0 - oX;
                    }
                }
                if (dX != 0) {
                    panned = true;
                    panX += dX;
                }

                // oX is reused to hold the vertical pan; the Y logic mirrors the X logic.
                oX = panY;
                if (mouseY - oX >= paneHeight - snapMargin) {
                    dY = mouseY - paneHeight + snapMargin - oX;
                    if ((dY + oX + paneHeight) > imageHeight) {
                        dY = imageHeight - paneHeight - oX;
                    }
                } else if (mouseY < oX + snapMargin) {
                    dY = mouseY - snapMargin - oX;
                    if ((dY + oX) < 0) {
                        dY = 0 - oX;
                    }
                }
                if (dY != 0) {
                    panned = true;
                    panY += dY;
                }
                if (panned) {
                    applyTransform();
                }
            }
        }
    }

    /**
     * Treats x and y as frame-buffer pixels, clamps them, repaints the cursor, sends the event,
     * then pans to follow. It returns true for every input.
     */
    public boolean processPointerEvent(int x, int y, int modifiers,
                                       int action) {
        Log.d(TAG, "processPointerEvent " + "thread pool execute x:" + x + " y:" + y + " modifiers:" + modifiers + "pointerMask:" + pointerMask);
        mouseX = x;
        mouseY = y;
        // Example: with a 1280-wide buffer, x = 1300 becomes 1279 and x = -5 becomes 0.
        if (x < 0)
            mouseX = 0;
        else if (x >= framebufferWidth)
            mouseX = framebufferWidth - 1;
        if (y < 0)
            mouseY = 0;
        else if (y >= framebufferHeight)
            mouseY = framebufferHeight - 1;
        Log.d(TAG, "mouseX:" + mouseX + ", mouseY:" + mouseY);

        // With a frame buffer, only the cursor area is invalidated; without one, a full redraw is
        // requested.
        if (frameBuffer != null) {
            frameBuffer.invalidateMousePosition();
        } else {
            requestRedraw();
        }

        if (action == MotionEvent.ACTION_MOVE && modifiers == 0 && pointerMask == 0) {
            // Pure motion with no buttons or modifiers held: redraw once more
            Log.d(TAG, "processPointerEvent " + "thread pool execute " + "不发");
            requestRedraw();
        }
        // The clamped position is sent, not the raw x and y.
        EventManager.getInstance().sendEvent(4663, new PointerEvent(mouseX, mouseY, modifiers, pointerMask));
        // Runs after the event is sent, so the pan adjusts to the position the remote side just
        // received.
        followMouse();
        return true;
    }

    public boolean handleTouchEvent(MotionEvent event, boolean isRightMouseOn) {
        return handleMotionEvent(event, isRightMouseOn, useAltMode);
    }


    public boolean handleMotionEvent(MotionEvent event, boolean isRightMouseOn, boolean useAltMode) {
        // The event's x and y are passed as they are, with no view-to-remote conversion.
        return handlePointerAction((int) event.getX(), (int) event.getY(), event.getAction(), event.getMetaState(),isRightMouseOn, useAltMode);
    }

    public boolean handlePointerAction(int x, int y, int action, int metaState, boolean isRightMouseOn, boolean useAltMode) {
        // Button mask: 4 in alt mode, otherwise 1
        if (action == MotionEvent.ACTION_DOWN || (isRightMouseOn && action == MotionEvent.ACTION_MOVE)) {
            if (useAltMode) {
                pointerMask = 4;
            } else {
                pointerMask = 1;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            pointerMask = 0;
        }
        return processPointerEvent(x, y, metaState, action);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Pushes the current pan into the frame buffer before the mouse-follow check.
        frameBuffer.scrollChanged(panX, panY);
        followMouseWithPan();
    }


    /**
     * Translates by the pan in view pixels, then scales. Because postScale comes after
     * postTranslate, the translation is zoomed too. The redraw is requested even when no matrix is
     * set.
     */
    public void applyTransform() {
        float scale = getScale();
        if (drawMatrix != null) {
            drawMatrix.reset();
            Log.d(TAG, "changePCXPointToPhoneXPoint" + panX + "absoluteYPosition:" + panY);
            // Example: panX 200, 1920 buffer, 960 view: translate -100, and after scale 2 the
            // effective shift is -200.
            drawMatrix.postTranslate(-scaleXToView(panX), -scaleYToView(panY));
            drawMatrix.postScale(scale, scale);
        }
        requestRedraw();
    }

    /**
     * Invalidates the cursor before and after the move so both the old and new cursor areas
     * repaint, then sends a move with no buttons or modifiers.
     */
    public void moveMouseTo(int x, int y) {
        frameBuffer.invalidateMousePosition();
        mouseX = x;
        mouseY = y;
        frameBuffer.invalidateMousePosition();
        EventManager.getInstance().sendEvent(4663, new PointerEvent(x, y, 0, 0));
    }


    public int getVisibleHeight() {
        // Image size divided by zoom, rounded to nearest: 1080 at scale 0.7 gives 1542.86 + 0.5,
        // which truncates to 1543.
        return (int) (getImageHeight() * 1.0f / getScale() + 0.5);
    }

    public int getVisibleWidth() {
        return (int) (getImageWidth() * 1.0f / getScale() + 0.5);
    }

    /**
     * Binds the decoder to whatever frameBuffer holds at call time, so call it after
     * setConnection; each decoded frame triggers a full redraw.
     */
    public Decoder createDecoder() {
        return new Decoder(frameBuffer, new Decoder.DecodeListener() {
            @Override
            public void onFrameDecoded() {
                requestRedraw();
            }
        });
    }

    /**
     * A click generator: each run clicks at the current mouse position and reschedules itself on
     * repeatHandler until removed from it.
     */
    public class PointerRepeater implements Runnable {
        int delayMs = 100;
        int buttonMask = 0;

        @Override
        public void run() {

            // Inject a press and then a release, then schedule the next round.
            EventManager.getInstance().sendEvent(4663, new PointerEvent(mouseX, mouseY, 0, buttonMask));
            EventManager.getInstance().sendEvent(4663, new PointerEvent(mouseX, mouseY, 0, 0));
            // Re-posting itself is what makes it repeat every delayMs milliseconds.
            repeatHandler.postDelayed(this, delayMs);
        }
    }

    /**
     * Only stores the reference; the matrix takes effect at the next applyTransform or redraw.
     */
    public void setImageMatrix(Matrix matrix) {
        drawMatrix = matrix;
    }

    public void setMouseCallback(PointerCallback mouseCallback) {
        this.mouseCallback = mouseCallback;
    }

    /**
     * Always reports MATRIX, since the transform comes solely from drawMatrix.
     */
    public ImageView.ScaleType getScaleType() {
        return ImageView.ScaleType.MATRIX;
    }

    /**
     * The argument is ignored.
     */
    public void setScaleType(ImageView.ScaleType type) {

    }
}
