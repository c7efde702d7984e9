/*
 * Wraps a MediaCodec H.264 encoder whose output is broadcast over CameraSocketServlet.
 * configureCodec announces the resolution to clients, then configures and starts the codec.
 * encodeFrame converts each frame to NV12, queues it with a timestamp derived from a 45 fps frame
 * counter, and drains every ready output buffer through drainOutputBuffer, which splits the data
 * into chunks with a 4-byte header. release stops the codec and sets released, which ends the
 * drain loop.
 */
package com.pelnemex.mirrorcast.cameracast;

import android.media.MediaCodec;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.pelnemex.mirrorcast.screencast.servlet.CameraSocketServlet;
import com.pelnemex.mirrorcast.util.YUVUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class VideoEncoder {
    private static final String MIME_TYPE_VIDEO_AVC = "video/avc";
    /**
     * Microseconds, computed from frameCount at 45 frames per second.
     */
    public long presentationTime = 0;
    public long frameCount = 0;
    /**
     * Set by release; the drain loop in encodeFrame checks it before each output buffer.
     */
    public boolean released = false;
    public MediaCodec codec;

    public synchronized void release() {
        Log.e("EncodeHelper", "release");
        released = true;

        // Each step is tried on its own so that a failing flush or stop still lets the later steps
        // run; codec is nulled so encodeFrame stops using it.
        if (codec != null) {
            try {
                codec.flush();
            } catch (Exception e) {
                Log.e("EncodeHelper", "mVideoCodec flush error:");
            }
            try {
                codec.stop();
            } catch (Exception e) {
                Log.e("EncodeHelper", "mVideoCodec stop error:");
            }
            try {
                codec.release();
            } catch (Exception e) {
                Log.e("EncodeHelper", "mVideoCodec stop error:");
            }
            codec = null;
        }
    }

    /**
     * Reads the output buffer from its current position to its limit and broadcasts it in chunks;
     * the caller returns the buffer to the codec afterwards.
     */
    public void drainOutputBuffer(int outputBufferIndex) {
        ByteBuffer byteBuffer = codec.getOutputBuffer(outputBufferIndex);
        if (byteBuffer == null) return;
        try {
            // Example: 25,000 bytes give chunks of 10,240, 10,240 and 4,520, with header byte 3
            // set to 0, 0 and 2; a buffer of exactly 10,240 bytes is one chunk flagged 2.
            int size = byteBuffer.remaining();
            boolean lastFrame = false;
            // Send the encoded data in chunks of at most 10 KB, the last one flagged with 2
            while (size > 0) {

                byte[] rawBuffer;
                if (size > 10 * 1024) {
                    rawBuffer = new byte[10 * 1024];
                } else {
                    rawBuffer = new byte[size];
                    lastFrame = true;
                }
                // get advances the buffer position, so each pass reads the next slice.
                byteBuffer.get(rawBuffer, 0, rawBuffer.length);
                byte[] encodeByte = new byte[rawBuffer.length + 4];
                //head
                encodeByte[0] = 0;
                encodeByte[1] = 0;
                encodeByte[2] = 0;
                if (lastFrame) {
                    encodeByte[3] = 2;
                } else {
                    encodeByte[3] = 0;
                }
                //body
                System.arraycopy(rawBuffer, 0, encodeByte, 4, rawBuffer.length);
                CameraSocketServlet.broadcastBinary(encodeByte);
                size -= rawBuffer.length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void configureCodec(int width, int height) {
        // Tell connected clients the encoded resolution
        String s = "cmd-Resolution-Resp:" + width + "_" + height;
        if (!TextUtils.isEmpty(s)) {
            Log.d("CameraSocketServlet", "sendMessage msg:" + s);
            CameraSocketServlet.broadcastBinary(s.getBytes());
        }

        MediaFormat mediaformat = MediaFormat.createVideoFormat(MIME_TYPE_VIDEO_AVC, width, height);
        // Declares semi-planar YUV input, the NV12 layout that encodeFrame writes.
        mediaformat.setInteger(MediaFormat.KEY_COLOR_FORMAT, CodecCapabilities.COLOR_FormatYUV420SemiPlanar);

        // Bitrate grows with pixel count: 1280x720 is 921,600 pixels, times 22.5 gives 20,736,000
        // bits per second, logged as about 19.78 Mbps because the log divides by 1024 twice.
        int bit_rate = (int) (width * 22.5f * height);
        Log.d("EncodeHelper", String.format("bitrate=%5.2f[Mbps]", (float) bit_rate / 1024 / 1024));
        mediaformat.setInteger(MediaFormat.KEY_BIT_RATE, bit_rate);

        mediaformat.setInteger(MediaFormat.KEY_FRAME_RATE, 45);
        // One key frame every 5 seconds.
        mediaformat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5);

        try {
            codec = MediaCodec.createEncoderByType(MIME_TYPE_VIDEO_AVC);
        } catch (IOException e) {
            Log.e("EncodeHelper", e.toString());
            Log.e("EncodeHelper",e.getMessage());
            e.printStackTrace();
        }
        // configure followed by start puts the codec in its running state, ready for
        // dequeueInputBuffer.
        codec.configure(mediaformat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        Log.d("EncodeHelper", "created mVideoCodec: " + codec);
        codec.start();
    }

    //compose input data and feed encoder
    public void encodeFrame(ImageProxy image) {
    byte[] byteData = YUVUtils.YUV_420_888toNV21(image);
        //NV21
    int rotation = image.getImageInfo().getRotationDegrees();
    // Rotation is applied to the NV21 data before conversion; at 90 or 270 degrees the rotated
    // frame's width and height are swapped, hence the swapped arguments below.
    if (rotation > 0) {
      byteData = YUVUtils.rotate(byteData, image.getWidth(), image.getHeight(), image.getImageInfo().getRotationDegrees());
    }
    int len = byteData.length;
    byte[] outputBytes = new byte[len];
    if (rotation == 90 || rotation == 270) {
      YUVUtils.NV21ToNV12(byteData, outputBytes, image.getHeight(), image.getWidth());
    } else {
      YUVUtils.NV21ToNV12(byteData, outputBytes, image.getWidth(), image.getHeight());
    }

    if (codec != null) {
      try {
        //feed encoder
        int inputBufferId = codec.dequeueInputBuffer(-1);
        if (inputBufferId >= 0) {
          // Example: frame 90 gets 1,000,000 * 90 / 45 = 2,000,000 µs; timestamps follow the frame
          // count, not the capture time.
          presentationTime = 1000000 * frameCount / 45;
          ByteBuffer inputBuffer = codec.getInputBuffer(inputBufferId);
          inputBuffer.clear();
          inputBuffer.put(outputBytes, 0, len);
          codec.queueInputBuffer(inputBufferId, 0, len, presentationTime, 0);
          frameCount++;
        } else {
          Log.d("EncodeHelper", "HardEncode- can't get input queue.");
        }
        MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();

        int outputBufferIndex = codec.dequeueOutputBuffer(mBufferInfo, 20); // wait up to 20 μs
        // Drains every output that is ready now; a negative index (no output yet, or a format or
        // buffer change) ends the loop until the next frame.
        while (outputBufferIndex >= 0 && !released && codec != null) {
          drainOutputBuffer(outputBufferIndex);
          // Returned without rendering, since the encoder has no output surface.
          codec.releaseOutputBuffer(outputBufferIndex, false);
          outputBufferIndex = codec.dequeueOutputBuffer(mBufferInfo, 20);
        }
      } catch (Throwable t) {
        // Errors only print a stack trace; the frame is lost, and FrameAnalyzer still closes the
        // image.
        t.printStackTrace();
      }
    }
  }
}
