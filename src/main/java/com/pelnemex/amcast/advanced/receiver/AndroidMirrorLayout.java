package com.pelnemex.amcast.advanced.receiver;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.pelnemex.decoder.callback.AirplayDecoderCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Shows one sender's H.264 mirror stream: a SurfaceView fed by a MediaCodec decoder.
 */
public class AndroidMirrorLayout extends FrameLayout implements SurfaceHolder.Callback {
    private static final String TAG = "AndroidMirrorLayout";

    public interface OnGestureListener {
        void onSingleTap();
    }

    private final String ip;
    private final SurfaceView surfaceView;
    private final LinkedBlockingQueue<byte[]> frames = new LinkedBlockingQueue<>();
    private volatile MediaCodec codec;
    private volatile boolean decoding;
    private volatile boolean surfaceGone;
    private Thread decodeThread;
    private AirplayDecoderCallback decoderCallback;
    private int videoWidth;
    private int videoHeight;
    private boolean softDecode;
    private boolean canControl;
    private int showMode;
    private OnGestureListener gestureListener;
    private final GestureDetector gestureDetector;

    public AndroidMirrorLayout(Context context, String ip, int width, int height) {
        super(context);
        this.ip = ip;
        this.videoWidth = width;
        this.videoHeight = height;
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onSingleTap();
                }
                return true;
            }
        });
    }

    public String getIp() {
        return ip;
    }

    public void startDecode(int width, int height, int rotate, AirplayDecoderCallback callback) {
        videoWidth = width;
        videoHeight = height;
        decoderCallback = callback;
        decoding = true;
        startCodec();
    }

    public void putData(byte[] data, int length) {
        if (decoding && !surfaceGone) {
            frames.offer(length == data.length ? data : java.util.Arrays.copyOf(data, length));
        }
    }

    public void changeFormat(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        stopCodec();
        startCodec();
        post(this::updateLayout);
        if (decoderCallback != null) {
            decoderCallback.resetFormat(width, height);
        }
    }

    /** Sizes the picture in this layout by the show mode: 0 fit, 1 stretch, 2 fill. */
    public void updateLayout() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0 || videoWidth == 0 || videoHeight == 0) {
            return;
        }
        LayoutParams lp = (LayoutParams) surfaceView.getLayoutParams();
        if (showMode == 1) {
            lp.width = w;
            lp.height = h;
        } else {
            float scale = showMode == 2 ? Math.max((float) w / videoWidth, (float) h / videoHeight)
                    : Math.min((float) w / videoWidth, (float) h / videoHeight);
            lp.width = (int) (videoWidth * scale);
            lp.height = (int) (videoHeight * scale);
        }
        surfaceView.setLayoutParams(lp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::updateLayout);
    }

    public void setOnGestureListener(OnGestureListener listener) {
        this.gestureListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** true: software H.264 decoder, from the next decoder start. */
    public void setDecodeMode(boolean softDecode) {
        this.softDecode = softDecode;
    }

    public void flipImage() {
        surfaceView.setScaleX(-surfaceView.getScaleX());
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
        updateLayout();
    }

    public void setCanControl(boolean canControl) {
        this.canControl = canControl;
    }

    public void onResume() {
        surfaceView.setVisibility(VISIBLE);
    }

    public void onPause() {
        surfaceView.setVisibility(INVISIBLE);
    }

    public void release() {
        decoding = false;
        stopCodec();
        frames.clear();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceGone = false;
        startCodec();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceGone = true;
        stopCodec();
        frames.clear();
    }

    private synchronized void startCodec() {
        // A holder may have no surface yet (the Robolectric host's never has one).
        Surface surface = surfaceView.getHolder().getSurface();
        if (!decoding || codec != null || surface == null || !surface.isValid()) {
            return;
        }
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, videoWidth, videoHeight);
            MediaCodec c = softDecode ? MediaCodec.createByCodecName("c2.android.avc.decoder")
                    : MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            c.configure(format, surfaceView.getHolder().getSurface(), null, 0);
            c.start();
            codec = c;
        } catch (Exception e) {
            WXCastLog.e(TAG, "decoder start " + e);
            if (decoderCallback != null) {
                decoderCallback.onRenderError();
            }
            return;
        }
        final MediaCodec c = codec;
        decodeThread = new Thread(() -> decodeLoop(c), TAG + ip);
        decodeThread.start();
    }

    private synchronized void stopCodec() {
        MediaCodec c = codec;
        codec = null;
        if (decodeThread != null) {
            decodeThread.interrupt();
            decodeThread = null;
        }
        if (c != null) {
            try {
                c.stop();
                c.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void decodeLoop(MediaCodec c) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            while (codec == c) {
                byte[] data = frames.take();
                int in = c.dequeueInputBuffer(10_000);
                while (in < 0 && codec == c) {
                    int out;
                    while ((out = c.dequeueOutputBuffer(info, 0)) >= 0) {
                        c.releaseOutputBuffer(out, true);
                    }
                    in = c.dequeueInputBuffer(10_000);
                }
                if (in >= 0) {
                    ByteBuffer buffer = c.getInputBuffer(in);
                    buffer.clear();
                    buffer.put(data);
                    c.queueInputBuffer(in, 0, data.length, System.nanoTime() / 1000, 0);
                }
                int out;
                while ((out = c.dequeueOutputBuffer(info, 0)) >= 0) {
                    c.releaseOutputBuffer(out, true);
                }
            }
        } catch (InterruptedException ignored) {
        } catch (Exception e) {
            WXCastLog.e(TAG, "decode " + e);
        }
    }
}
