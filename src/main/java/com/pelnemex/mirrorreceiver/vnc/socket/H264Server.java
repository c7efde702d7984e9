package com.pelnemex.mirrorreceiver.vnc.socket;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;
import android.view.SurfaceView;

import com.pelnemex.WXMedia.H264Decoder;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;

/**
 * Takes one PC's H.264 stream (Annex B) on a local port and decodes it onto a surface.
 */
public class H264Server {
    private static final String TAG = "H264Server";
    private final Surface surface;
    private final H264Callback callback;
    private H264CloseCallback closeCallback;
    private ServerSocket serverSocket;
    private Socket socket;
    private MediaCodec codec;
    private volatile boolean running = true;
    private int videoWidth = 1920;
    private int videoHeight = 1080;

    public interface H264Callback {
        void resetFormat(int videoWidth, int videoHeight);

        default void onConnected() {
        }

        default void onStreamReady() {
        }
    }

    public interface H264CloseCallback {
        void onClose(String msg);
    }

    public H264Server(SurfaceView view, int port, H264Callback callback) {
        this(view.getHolder().getSurface(), port, callback);
    }

    public H264Server(Surface surface, int port, H264Callback callback) {
        this.surface = surface;
        this.callback = callback;
        Thread thread = new Thread(() -> serve(port), TAG + port);
        thread.start();
    }

    public void setCloseCallback(H264CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    /** Size to decode at until the stream's SPS tells the real one. */
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    private void serve(int port) {
        String reason = "closed";
        try {
            serverSocket = new ServerSocket(port);
            socket = serverSocket.accept();
            if (callback != null) {
                callback.onConnected();
            }
            readStream(new java.io.BufferedInputStream(socket.getInputStream()));
        } catch (IOException e) {
            reason = e.toString();
        } finally {
            stopCodec();
        }
        if (running && closeCallback != null) {
            closeCallback.onClose(reason);
        }
    }

    /** Splits the stream at start codes and decodes each NAL unit. */
    private void readStream(InputStream in) throws IOException {
        ByteArrayOutputStream nal = new ByteArrayOutputStream();
        int zeros = 0;
        int b;
        while (running && (b = in.read()) != -1) {
            if (b == 1 && zeros >= 3 || b == 1 && zeros == 2) {
                byte[] unit = nal.toByteArray();
                int len = unit.length - zeros;
                if (len > 0) {
                    decode(startCoded(unit, len));
                }
                nal.reset();
                zeros = 0;
                continue;
            }
            nal.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        if (nal.size() > 0) {
            decode(startCoded(nal.toByteArray(), nal.size()));
        }
    }

    private static byte[] startCoded(byte[] unit, int len) {
        byte[] out = new byte[len + 4];
        out[3] = 1;
        System.arraycopy(unit, 0, out, 4, len);
        return out;
    }

    private void decode(byte[] nal) {
        if ((nal[4] & 0x1F) == 7) {
            int w = H264Decoder.GetWidth(nal, nal.length);
            int h = H264Decoder.GetHeight(nal, nal.length);
            if (w > 0 && h > 0 && (codec == null || w != videoWidth || h != videoHeight)) {
                videoWidth = w;
                videoHeight = h;
                stopCodec();
                if (callback != null) {
                    callback.resetFormat(w, h);
                }
            }
        }
        try {
            if (codec == null) {
                MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, videoWidth, videoHeight);
                codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                codec.configure(format, surface, null, 0);
                codec.start();
                if (callback != null) {
                    callback.onStreamReady();
                }
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int out;
            int in = codec.dequeueInputBuffer(10_000);
            // A busy decoder frees an input buffer once its output is drained; the unit is kept.
            while (in < 0 && running) {
                while ((out = codec.dequeueOutputBuffer(info, 0)) >= 0) {
                    codec.releaseOutputBuffer(out, true);
                }
                in = codec.dequeueInputBuffer(10_000);
            }
            if (in >= 0) {
                ByteBuffer buffer = codec.getInputBuffer(in);
                buffer.clear();
                buffer.put(nal);
                codec.queueInputBuffer(in, 0, nal.length, System.nanoTime() / 1000, 0);
            }
            while ((out = codec.dequeueOutputBuffer(info, 0)) >= 0) {
                codec.releaseOutputBuffer(out, true);
            }
        } catch (Exception e) {
            WXCastLog.e(TAG, "decode " + e);
            stopCodec();
        }
    }

    private synchronized void stopCodec() {
        if (codec != null) {
            try {
                codec.stop();
                codec.release();
            } catch (Exception ignored) {
            }
            codec = null;
        }
    }

    public void stop() {
        running = false;
        try {
            if (socket != null) {
                socket.close();
            }
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
    }

    public void release() {
        stop();
        stopCodec();
    }
}
