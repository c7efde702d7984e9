// Stand-in for the maker's decoder library (com.pelnemex.decoder, no source in the project): decodes an
// H.264 stream with MediaCodec on its own thread and hands each picture on as NV21 bytes.
package com.pelnemex.decoder.video;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.pelnemex.decoder.callback.SourceDataCallback;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class H264SourceDecoder {
    private final BlockingQueue<byte[]> list = new LinkedBlockingQueue<>();
    private volatile SourceDataCallback sourceDataCallback;
    private MediaCodec codec;
    private Thread thread;

    /** Starts the decoder for width x height; outputFormat 2 is NV21, the only output made. */
    public void prepare(int width, int height, int outputFormat) {
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            codec.configure(format, null, null, 0);
            codec.start();
        } catch (Exception e) {
            codec = null;
            if (sourceDataCallback != null) {
                sourceDataCallback.onError();
            }
            return;
        }
        thread = new Thread(this::decodeLoop, "H264SourceDecoder");
        thread.setDaemon(true);
        thread.start();
    }

    public void setSourceDataCallback(SourceDataCallback callback) {
        this.sourceDataCallback = callback;
    }

    public void putDataToList(byte[] data) {
        list.offer(data);
    }

    /** Ends the decoding thread, which then releases the codec; no picture is handed on after this. */
    public void release() {
        sourceDataCallback = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void decodeLoop() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            while (true) {
                byte[] data = list.take();
                int in = codec.dequeueInputBuffer(10_000);
                if (in >= 0) {
                    ByteBuffer buffer = codec.getInputBuffer(in);
                    buffer.clear();
                    buffer.put(data);
                    codec.queueInputBuffer(in, 0, data.length, System.nanoTime() / 1000, 0);
                }
                int out;
                while ((out = codec.dequeueOutputBuffer(info, 0)) >= 0) {
                    Image image = codec.getOutputImage(out);
                    if (image != null && sourceDataCallback != null) {
                        sourceDataCallback.onSourceData(toNv21(image));
                    }
                    codec.releaseOutputBuffer(out, false);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            if (sourceDataCallback != null) {
                sourceDataCallback.onError();
            }
        } finally {
            codec.release();
        }
    }

    /** Copies a YUV_420_888 picture into NV21: the Y plane, then V and U interleaved. */
    private static byte[] toNv21(Image image) {
        int w = image.getWidth();
        int h = image.getHeight();
        byte[] nv21 = new byte[w * h * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        Image.Plane[] planes = image.getPlanes();
        int pos = 0;
        ByteBuffer y = planes[0].getBuffer();
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                nv21[pos++] = y.get(row * planes[0].getRowStride() + col * planes[0].getPixelStride());
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        for (int row = 0; row < h / 2; row++) {
            for (int col = 0; col < w / 2; col++) {
                nv21[pos++] = v.get(row * planes[2].getRowStride() + col * planes[2].getPixelStride());
                nv21[pos++] = u.get(row * planes[1].getRowStride() + col * planes[1].getPixelStride());
            }
        }
        image.close();
        return nv21;
    }
}
