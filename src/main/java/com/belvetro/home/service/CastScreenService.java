/*
 * Captures the screen through a static MediaProjection into a virtual display whose surface feeds
 * an H.264 encoder. It then splits each encoded buffer into chunks of at most 10240 bytes and
 * sends them through LinkManager, each with a four-byte header. Callers set the projection, and
 * optionally a frame listener, then call startCastService. That intent is handled on the
 * IntentService worker thread by onHandleIntent, which drives startVirtualDisplay, prepareEncoder
 * and the drainEncoder loop. The volatile stopped flag and the codec fields are shared with the
 * main-thread callbacks onStartCommand and onDestroy, and releaseResources and the drain loop both
 * lock the service instance.
 */
package com.belvetro.home.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.util.Log;
import android.view.Surface;

import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.home.listener.FrameTimingListener;
import com.belvetro.home.transport.link.LinkManager;
import com.belvetro.home.encode.BitrateModes;
import com.belvetro.home.encode.FrameRates;
import com.belvetro.home.receiver.ScreenReceiver;
import lib.core.util.log.Logger;
import lib.app.config.prefs.AppSettings;

import java.io.IOException;
import java.nio.ByteBuffer;

public class CastScreenService extends IntentService {

    /**
     * Shared by all instances and must be set through setMediaProjection before a start intent
     * arrives; otherwise createVirtualDisplay throws and the cast ends in the catch and finally of
     * startVirtualDisplay.
     */
    private static MediaProjection mMediaProjection;
    /**
     * True from onCreate until onDestroy, so other classes can check it without holding a
     * reference to the service.
     */
    public static boolean isRunning;
    MediaFormat videoFormat;
    /**
     * Timeout passed to dequeueOutputBuffer on each pass of the drain loop.
     */
    private final int dequeueTimeoutMs = 20;
    private MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Largest payload per packet; sendPacket adds its four-byte header on top, so a packet is at
     * most 10244 bytes.
     */
    private final int maxChunkSize = 10240;
    /**
     * Starts true so drainEncoder does nothing until onHandleIntent clears it; onStartCommand and
     * onDestroy set it from the main thread to end the loop.
     */
    volatile boolean stopped = true;
    private final String tag = "CastScreenService";
    private int videoWidth;
    private int videoHeight;
    /**
     * Target bitrate in megabits per second; prepareEncoder multiplies it by 1,000,000, so 1.5
     * becomes 1,500,000 bps.
     */
    float bitrateMbps = 1f;
    private MediaCodec.Callback codecCallback = new CodecCallback(this);
    MediaCodec videoCodec;
    private VirtualDisplay virtualDisplay;
    /**
     * Optional static callback that is told how long each packet took to build.
     */
    static FrameTimingListener frameListener;
    private Surface inputSurface;
    ScreenReceiver screenReceiver;

    private final String mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * Key-frame interval in seconds, written to KEY_I_FRAME_INTERVAL.
     */
    private int iFrameInterval = 5;

    public CastScreenService() {
        super("CastScreenService");
    }

    /**
     * The resolution is sent to the peer before the encoder exists. Whether the cast succeeds or
     * fails, the finally block releases the codec and the display.
     */
    private void startVirtualDisplay() {
        LinkManager.sendCommand("cmd-Resolution-Resp:" + videoWidth + "_" + videoHeight);
        try {
            prepareEncoder();
            // The virtual display renders straight into the encoder's input surface, so
            // prepareEncoder must run first.
            virtualDisplay = mMediaProjection.createVirtualDisplay(tag + "-display", videoWidth, videoHeight, GlobalApplication.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION, inputSurface, null, null);
            Log.d(tag, "MDPI:" + GlobalApplication.densityDpi);
            Logger.log(tag, "Display:" + virtualDisplay);
            // Blocks the worker thread until stopped is set, the codec is gone or end of stream
            // arrives.
            drainEncoder();
        } catch (Exception e) {
            Logger.logError(e, tag + "cast" + "ScreenRun error:");
        } finally {
            Logger.log(tag, "finally!!!");
            releaseResources();
        }
    }

    /**
     * 配置编码器并创建其输入 Surface
     */
    private void prepareEncoder() throws IOException {
        videoFormat = MediaFormat.createVideoFormat(mimeType, videoWidth, videoHeight);
        videoFormat.setInteger(MediaFormat.KEY_MAX_HEIGHT, videoHeight);
        videoFormat.setInteger(MediaFormat.KEY_MAX_WIDTH, videoWidth);
        // COLOR_FormatSurface makes the codec take its input from a Surface instead of queued byte
        // buffers, which the virtual display depends on.
        videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);

        Log.d(tag, "prepareEncoder quality:" + AppSettings.getInstance().getQuality() + "bit:" + bitrateMbps + "width:" + videoWidth + "height:" + videoHeight);
        // The bitrate mode stored in AppSettings is mapped by BitrateModes to a MediaCodec
        // constant.
        int codecMode = BitrateModes.toCodecMode(AppSettings.getInstance().getBitrateMode());
        videoFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, codecMode);
        //视频码率：bitrateMbps 换算为 bps
        videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, (int) (bitrateMbps * 1000_000));
        videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FrameRates.getFrameRate());
        //设定关键帧的间隔，现在是5s进行一次关键帧
        videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
        Logger.log(tag, "created video format: " + videoFormat);
        //创建编码类型为AVC(H264)的编码器
        videoCodec = MediaCodec.createEncoderByType(mimeType);
        //绑定编码格式
        videoCodec.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        Logger.log(tag, "硬编码配置正常！");
        //绑定video编码器
        inputSurface = videoCodec.createInputSurface();
        Logger.log(tag, "created mVideoCodec: " + videoCodec);
        // createInputSurface has to come after configure and before start, the order MediaCodec
        // requires for surface input.
        videoCodec.start();
    }

    // 循环取出编码后的数据并发送，直到停止或流结束
    private void drainEncoder() {
        Logger.log(tag, "recordVirtualDisplay stop;" + stopped);
        // Each pass holds the service lock, so releaseResources on the main thread waits until the
        // current buffer has been sent and returned.
        while (!stopped) {
            synchronized (this) {
                if (videoCodec == null) {
                    Logger.log(tag, "mVideoCodec == null");
                    break;
                }
                // Returns a buffer index, or a negative INFO_ code when the format changed or
                // nothing was ready within the timeout.
                int index = videoCodec.dequeueOutputBuffer(bufferInfo, dequeueTimeoutMs);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    logOutputFormat();
                } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // no output available yet
                    try {
                        // Pauses 10 ms before the next poll when the encoder has no output yet.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else if (index >= 0) {
                    lastFrameTime = System.currentTimeMillis();

                    // The whole buffer is sent before it is handed back, because releasing it lets
                    // the codec reuse that memory.
                    writeOutputBuffer(index);

                    // onDestroy on the main thread can null videoCodec between iterations of this loop.
                    if (videoCodec != null) {
                        videoCodec.releaseOutputBuffer(index, false);
                    } else {
                        Logger.log(tag, "mVideoCodec == null");
                    }

                    // bufferInfo was filled by the dequeue above, so the flag refers to the buffer
                    // just sent.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        // when EOS come.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Each codec step has its own try, so a failing flush or stop still lets release run. Both
     * fields are nulled, so a second call skips everything; this happens when
     * startVirtualDisplay's finally is followed by onDestroy.
     */
    private synchronized void releaseResources() {
        Logger.log(tag, "release");
        if (videoCodec != null) {
            try {
                videoCodec.flush();
            } catch (Exception e) {
                Logger.logError(e, "mVideoCodec flush error:");
            }

            try {
                videoCodec.stop();
            } catch (Exception e) {
                Logger.logError(e, "mVideoCodec stop error:");
            }

            try {
                videoCodec.release();
            } catch (Exception e) {
                Logger.logError(e, "mVideoCodec stop error:");
            }
            videoCodec = null;
        }

        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
    }

    /**
     * Called when dequeue reports INFO_OUTPUT_FORMAT_CHANGED; it only logs the new format.
     */
    private void logOutputFormat() {
        MediaFormat newFormat = videoCodec.getOutputFormat();
        Logger.log(tag, "resetOutputFormat newFormat:" + newFormat);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        screenReceiver = new ScreenReceiver();
        // 注册广播接收者
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            // Screen-off, screen-on and user-present broadcasts go to ScreenReceiver for the
            // service's lifetime; a registration failure is printed and the service carries on.
            registerReceiver(screenReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        Logger.log(tag, "onDestroy");
        // Ends drainEncoder on the worker thread before the codec and display are released.
        stopped = true;
        releaseResources();
        try {
            if (screenReceiver != null) {
                unregisterReceiver(screenReceiver);
                screenReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isRunning = false;
        super.onDestroy();

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the IntentService worker thread one intent at a time; only start_cast_action is
        // acted on.
        switch (intent.getAction()) {
            case "start_cast_action":
                Logger.log(tag, "START_CAST_ACTION");
                // Cleared before startVirtualDisplay so the drain loop will run.
                stopped = false;
                videoWidth = intent.getIntExtra("width_key", 0);
                videoHeight = intent.getIntExtra("height_key", 0);
                // A missing extra defaults to 5 Mbps, while an explicit 0 becomes 0.5 Mbps
                // (500,000 bps).
                bitrateMbps = intent.getFloatExtra("bit_key", 5);
                if (bitrateMbps == 0) {
                    bitrateMbps = 0.5f;
                }
                // A missing or zero dimension skips the cast entirely, so no resolution is sent to
                // the peer.
                if (videoWidth != 0 && videoHeight != 0) {
                    startVirtualDisplay();
                }
                break;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(tag, "onStartCommand");
        // A new start request ends any running drain loop. The worker thread can then finish the
        // current cast and move on to the queued intent, and handling that intent clears the flag
        // again.
        stopped = true;
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.log(tag, "onTrimMemory level:" + level);
    }

    public static void setMediaProjection(MediaProjection mediaProjection) {
        mMediaProjection = mediaProjection;
    }

    public static void setFrameListener(FrameTimingListener frameListener) {
        CastScreenService.frameListener = frameListener;
    }

    /**
     * Width, height and bitrate travel as the extras width_key, height_key and bit_key, which
     * onHandleIntent reads.
     */
    public static void startCastService(int width, int height, float bit) {
        Logger.log("CastScreenService", "startCastService width:" + width + "height:" + height + "bit:" + bit);
        Intent intent = new Intent(GlobalApplication.getContext(), CastScreenService.class);
        intent.setAction("start_cast_action");
        intent.putExtra("height_key", height);
        intent.putExtra("width_key", width);
        intent.putExtra("bit_key", bit);
        GlobalApplication.getContext().startService(intent);
    }

    /**
     * Stopping the service leads to onDestroy, which sets stopped and releases the codec and
     * display.
     */
    public static void stopCastService() {
        Logger.log("CastScreenService", "stopCastService");
        Intent intent = new Intent(GlobalApplication.getContext(), CastScreenService.class);
        GlobalApplication.getContext().stopService(intent);
    }


    /**
     * Splits the encoded buffer into chunks of at most maxChunkSize bytes and marks only the last
     * one as the end of the frame. For example, 25000 bytes go out as 10240, 10240 and 4520, with
     * only the last flagged. An exception mid-frame is printed and the rest of the chunks are
     * dropped.
     */
    private void writeOutputBuffer(int index) {
        ByteBuffer buffer = videoCodec.getOutputBuffer(index);
        // get remain length
        if (buffer != null) {
            try {
                int encodedRemain = buffer.remaining();
                while (encodedRemain > 0) {
                    boolean isLast = true;
                    byte[] bytes;
                    if (encodedRemain > maxChunkSize) {
                        bytes = new byte[maxChunkSize];
                        isLast = false;
                    } else {
                        bytes = new byte[encodedRemain];
                    }
                    buffer.get(bytes, 0, bytes.length);
                    encodedRemain -= bytes.length;
                    sendPacket(bytes, isLast);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    long lastFrameTime;

    /**
     * Prefixes the chunk with three zero bytes and a flag byte: 0x02 for the last chunk of a
     * frame, 0x00 otherwise. A 4520-byte chunk becomes a 4524-byte packet. The listener gets only
     * the time spent building the packet, measured before LinkManager.sendData.
     */
    final void sendPacket(byte[] data, boolean eof) {
        long sendStartTime = System.currentTimeMillis();
        int length = data.length + 4;
        byte[] bytes = new byte[length];
        bytes[0] = 0x00;
        bytes[1] = 0x00;
        bytes[2] = 0x00;
        if (eof) {
            // H264_FRAME_END
            bytes[3] = 0x02;
        } else {
            // H264_FRAME_NOT_END
            bytes[3] = 0x00;
        }
        System.arraycopy(data, 0, bytes, 4, data.length);
        long packTime = System.currentTimeMillis() - sendStartTime;
        LinkManager.sendData(bytes);
        if (frameListener != null) {
            frameListener.onFrameSent(packTime);
        }
    }

}
