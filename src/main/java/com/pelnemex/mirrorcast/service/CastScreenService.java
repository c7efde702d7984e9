/*
 * Mirrors the device screen into a hardware video encoder and streams the encoded frames to
 * listeners in framed chunks, all from a started foreground service. startCastService packs the
 * projection grant and target size into an Intent. onStartCommand turns it into a MediaProjection
 * kept in a static field, shares it with the audio service, and calls restartCast, which picks an
 * output size and submits a CastScreenUpdateRunnable to the "castScreen" pool. runCast configures
 * the encoder, points a virtual display at its input surface and blocks in encodeLoop; its finally
 * block then either restarts with new dimensions or releases. The fields width/height, rotation,
 * stopped and the pending flags are shared between the thread running runCast and the callers of
 * restartCast and release.
 */
package com.pelnemex.mirrorcast.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.core.content.ContextCompat;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.StringRes;
import com.pelnemex.mirrorcast.api.CastSharpness;
import com.pelnemex.mirrorcast.facade.NotificationController;
import com.pelnemex.mirrorcast.facade.NotificationSupport;
import com.pelnemex.mirrorcast.manager.CastEncoderNotifyManager;
import com.pelnemex.mirrorcast.manager.CastNotifyManager;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.receiver.ScreenReceiver;
import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorAudioServlet;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocket;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;
import com.pelnemex.mirrorcast.util.CheckHardwareUtil;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.nio.ByteBuffer;

public class CastScreenService extends Service {


    /**
     * Encoder and virtual display size in pixels. restartCast sets them, and runCast rounds them
     * down to even values before use.
     */
    private int width;
    private int height;
    /* 截屏时，显示的界面宽高 */
    private int targetWidth;
    /**
     * Read from the width_key/height_key extras. When either is 0, restartCast sizes the stream
     * from the custom cast width alone.
     */
    private int targetHeight;

    /**
     * configureEncoder replaces this with AVC or VP8, following the encode-type setting.
     */
    private String mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;

    /**
     * Created by configureEncoder from the encoder and drawn into by the virtual display; whatever
     * is rendered here is what the codec encodes.
     */
    private Surface inputSurface;

    MediaFormat videoFormat;
    private MediaCodec videoCodec;

    /**
     * Reused for every dequeueOutputBuffer call in encodeLoop; its flags are checked for end of
     * stream after each buffer.
     */
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    /**
     * On API 34 and later this is kept across sessions, because release() leaves it alive and
     * runCast retargets it. On older versions a new one is created for each session.
     */
    private VirtualDisplay virtualDisplay;

    /**
     * Static so other components can check for a live instance: onCreate sets it and onDestroy
     * clears it.
     */
    public static boolean running;
    /**
     * Static so the grant outlives one cast session. onStartCommand reuses it when non-null, and
     * only onDestroy stops and clears it.
     */
    private static MediaProjection mediaProjection;


    /**
     * True while no encode loop should run. runCast clears it after the encoder is configured, and
     * release() sets it, which ends encodeLoop at its next check.
     */
    boolean stopped = true;

    /**
     * The process id doubles as the foreground notification id in onStartCommand.
     */
    public final static int processId = android.os.Process.myPid();

    ScreenReceiver screenReceiver;
    private final CastNotifyObserver observer = new CastNotifyObserver(this);

    private int deviceType;

    /**
     * Set by runCast when a session throws. Its text decides, in runCast's finally block, whether
     * to retry at FHD clarity.
     */
    private Exception lastException = null; // 最后一次发生的异常
    /**
     * When true, onStartCommand only sets up the projection and audio and starts no video session.
     */
    private boolean onlyCastSystemAudio;

    /**
     * Builds the start Intent from a MediaProjection grant (resultCode and data) and the
     * receiver's target size; onStartCommand reads these back under the same keys. The bit_key
     * extra is always 0 here and is never read by onStartCommand. From Android O the service must
     * be started with startForegroundService, which obliges onStartCommand to call startForeground
     * soon after.
     */
    public static void startCastService(int resultCode, Intent data,
                                        int screenW, int screenH, int deviceType,
                                        boolean onlyCastSystemAudio) {
        float bit = 0;
        WXCastLog.d("CastScreenService", "startCastService width:" + screenW + "height:" + screenH + "bit:" + bit);
        final Intent mStartIntent = new Intent(MirrorCastApplication.getContext(),
                CastScreenService.class);
        mStartIntent.putExtra("height_key", screenH);
        mStartIntent.putExtra("width_key", screenW);
        mStartIntent.putExtra("bit_key", bit);
        mStartIntent.putExtra("code_key", resultCode);
        mStartIntent.putExtra("data_key", data);
        mStartIntent.putExtra("device_type_key", deviceType);
        mStartIntent.putExtra("onlyCastSystemAudioKey", onlyCastSystemAudio);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MirrorCastApplication.getContext().startForegroundService(mStartIntent);
        } else {
            MirrorCastApplication.getContext().startService(mStartIntent);
        }
    }

    /**
     * Creates, configures and starts the video encoder with a Surface input, and sets
     * inputSurface. The bit rate is the cast-bit setting times 400000 in constant-bitrate mode, so
     * a setting of 5 gives 2,000,000 bit/s. The frame rate is the fps setting capped at 90, and
     * the key-frame interval comes from settings. createInputSurface must sit between configure
     * and start, as MediaCodec requires. An IOException here means no encoder could be created for
     * the chosen type; runCast reports that to the mirror clients.
     */
    private void configureEncoder() throws IOException {
        if (deviceType == 4) {
            MirrorCastApplication.getInstance().isAdaptTv();
        }
        videoFormat
                = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);

        WXCastLog.d("CastScreenService", "created video mHeight: " + height + "mWidth: " + width);
        videoFormat.setInteger(MediaFormat.KEY_MAX_HEIGHT, (int) height);
        videoFormat.setInteger(MediaFormat.KEY_MAX_WIDTH, (int) width);
        // COLOR_FormatSurface makes the encoder take its frames from inputSurface rather than from
        // queued input buffers.
        videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        CheckHardwareUtil.getMediaCodecModel(MirrorSettingManager.getInstance().getCastModel());
        videoFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);


        int bit = (int) (MirrorSettingManager.getInstance().getCastBit() * 400000);

        bit = 2 * bit / 2;

        int fps = MirrorSettingManager.getInstance().getCastFps();


        if (fps > 90) {
            fps = 90;
        }
        videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, bit);
        videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        videoFormat.setFloat("max-fps-to-encoder", fps);
        videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, MirrorSettingManager.getInstance().getmIFrame());

        WXCastLog.d("CastScreenService", "created video format: " + videoFormat);
        WXCastLog.d("CastScreenService", "prepareEncoder quality:" + MirrorSettingManager.getInstance().getCastQuality()
                + "bit:" + bit + "width:" + width
                + "height:" + height + "FPS:" + fps
                + "iFrame:" + MirrorSettingManager.getInstance().getmIFrame());
        // The format was created as AVC. KEY_MIME is overwritten here, so encode type 0 keeps AVC
        // and any other value switches to VP8, and the encoder is then created for that type.
        if (MirrorSettingManager.getInstance().getEncodeType() == 0) {
            mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
        } else {
            mimeType = MediaFormat.MIMETYPE_VIDEO_VP8;
        }
        videoFormat.setString(MediaFormat.KEY_MIME, mimeType);
        videoCodec = MediaCodec.createEncoderByType(mimeType);

        // No output surface and no crypto: encoded data is read back from output buffers in
        // encodeLoop.
        videoCodec.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

        WXCastLog.d("CastScreenService", "硬编码配置正常！");

        inputSurface = videoCodec.createInputSurface();
        int frameDelay = (int) (1000 / fps);

        WXCastLog.d("CastScreenService", "created mVideoCodec: " + fps);

        videoCodec.start();
    }

    /**
     * Drains encoded frames on the caller's thread. The loop ends when stopped is set, when end of
     * stream is flagged, when the codec is null, or when the live display rotation differs from
     * the stored one by anything other than 0 or 2. Each frame is split into chunks of at most
     * 102400 bytes, and each chunk is sent with a 4-byte header to CastEncoderNotifyManager.
     */
    private void encodeLoop() {
        WXCastLog.d("CastScreenService", "recordVirtualDisplay stop;" + stopped);
        while (!stopped) {
            frameStartMs = System.currentTimeMillis();

            if (videoCodec == null) {
                WXCastLog.d("CastScreenService", "mVideoCodec == null");
                return;
            }

            int eobIndex;
            long start = System.currentTimeMillis();
            bufferInfo.presentationTimeUs = System.currentTimeMillis();
            // The timeout is in microseconds, so this waits at most 20 µs. An empty poll is
            // handled below with a 10 ms sleep so the loop does not spin.
            eobIndex = videoCodec.dequeueOutputBuffer(bufferInfo, 20);

            /* 获取到底层buffer数据 */
            if (eobIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The new format is only logged; the loop keeps reading from the same codec.
                MediaFormat newFormat = videoCodec.getOutputFormat();
                WXCastLog.d("CastScreenService", "resetOutputFormat newFormat:" + newFormat);
                continue;
            }
            if (eobIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                try {
                    // wait 10ms
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            // Other negative codes, such as INFO_OUTPUT_BUFFERS_CHANGED, carry no buffer index and
            // are skipped.
            if (eobIndex < 0) {
                continue;
            }
            start = System.currentTimeMillis();
            frameCount++;
            if (frameStartMs == 0) {
                frameStartMs = System.currentTimeMillis();
            }


            // Example: with a stored rotation of 0 and a live rotation of 1, the offset is 1, so
            // the session ends for a resize. A change from 0 to 2 gives offset 2 and streaming
            // goes on at the same size.
            int displayRotation = MirrorCastApplication.getDisplayRotation();
            int offset = Math.abs(displayRotation - rotation);
            /**
             * 角度切换处理
             */
            if (offset != 0 && offset != 2) {
                WXCastLog.d("CastScreenService", "角度切换 目前rotation：" + displayRotation + ",之前Rotation" + rotation);
                /**
                 * 重置流程
                 */
                restartPending = true;
                return;
            }
            rotation = displayRotation;

            ByteBuffer encodedData = videoCodec.getOutputBuffer(eobIndex);

            if (encodedData != null) {
                try {

                    // remaining counts the bytes left in this frame. It drives the chunk loop
                    // below and is also added to the byte tally.
                    remaining = encodedData.remaining();
                    bitrateBytes += remaining;

                    if ((System.currentTimeMillis() - frameStartMs) >= 1000) {
                        frameStartMs = System.currentTimeMillis();
                        if (logCount < 50) {
                            logCount++;
                            Log.d("CastScreenService", "sendBiteRate :" + bitrateBytes / 1024f + "k");
                            Log.d("CastScreenService", "sendFrame " + frameCount);
                        }
                        bitrateBytes = 0;
                        frameCount = 0;
                    }

                    // Example: a 250,000-byte frame goes out as chunks of 102400, 102400 and 45200
                    // bytes, with header byte 3 set to 0, 0 and 2, so the receiver can tell where
                    // the frame ends. A frame of 102400 bytes or fewer goes out as one chunk
                    // marked 2.
                    while (remaining > 0) {
                        boolean lastChunk;
                        if (remaining > 1024 * 100) {
                            chunkLength = 1024 * 100;
                            lastChunk = false;
                        } else {
                            chunkLength = remaining;
                            lastChunk = true;
                        }

                        // 4 字节包头：前三字节为 0，第四字节为 2 表示最后一包
                        // 4-   原始数据
                        chunkBuffer[0] = (byte) 0;
                        chunkBuffer[1] = (byte) 0;
                        chunkBuffer[2] = (byte) 0;
                        if (lastChunk) {
                            chunkBuffer[3] = (byte) 2;
                        } else {
                            chunkBuffer[3] = (byte) 0;
                        }

                        // Copies the next chunkLength bytes in after the header and advances the
                        // buffer position, so the next pass continues where this one stopped. The
                        // same array is reused for every chunk.
                        encodedData.get(chunkBuffer, 4, chunkLength);


                        // The length passed is payload plus header, for example 102404 for a full
                        // chunk.
                        CastEncoderNotifyManager.getInstance().notifyCastVideoData(chunkBuffer, chunkLength + 4);

                        // 对齐面板旋转角度通知逻辑
                        if (rotationPending) {
                            rotation = MirrorCastApplication.getDisplayRotation();
                            CastEncoderNotifyManager.getInstance().notifyCastRotationChange(rotation);
                            rotationPending = false;
                        }
                        remaining -= chunkLength;
                    }
                } catch (Exception e) {
                    // If anything fails mid-frame, a lone header carrying the last-chunk marker
                    // closes the frame, so the receiver does not wait on a partial one. The rest
                    // of that frame is dropped.
                    CastEncoderNotifyManager.getInstance().notifyCastVideoData(new byte[]{0, 0, 0, 2}, 4);
                    // 对齐面板旋转角度通知逻辑
                    if (rotationPending) {
                        rotation = MirrorCastApplication.getDisplayRotation();
                        CastEncoderNotifyManager.getInstance().notifyCastRotationChange(rotation);
                        rotationPending = false;
                    }
                    e.printStackTrace();
                }
            }

            if (firstFramePending) {
                firstFramePending = false;
                WXCastLog.d("CastScreenService", "成功传输首帧数据");
            }
            // Returns the buffer to the codec for reuse; if buffers are not returned, the encoder
            // runs out of output buffers.
            if (videoCodec != null) {
                videoCodec.releaseOutputBuffer(eobIndex, false);
            } else {
                WXCastLog.d("CastScreenService", "mVideoCodec == null");
            }
            // End of stream stops the loop. runCast's finally block then releases, unless a
            // restart is pending.
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                break;
            }
        }
    }

    /**
     * runCast sets this at each session start, and it is cleared once the rotation has been sent
     * with the first chunk.
     */
    boolean rotationPending = true;
    int remaining;
    /**
     * Holds one chunk: 4 header bytes plus up to 102400 payload bytes.
     */
    final byte[] chunkBuffer = new byte[1024 * 100 + 4];

    /**
     * The display rotation the current session was sized for. encodeLoop compares the live
     * rotation against it, and restartCast sets it before sizing.
     */
    int rotation;
    long frameStartMs;
    int frameCount = 0;
    long bitrateBytes = 0;

    int logCount = 0;
    int chunkLength;

    /**
     * Lets encodeLoop log the first delivered frame once per session; runCast resets it.
     */
    boolean firstFramePending = true;

    /**
     * encodeLoop sets this on a rotation that needs a resize, and runCast's finally block consumes
     * it.
     */
    boolean restartPending = false;

    /**
     * Runs one cast session for the given service and blocks until encodeLoop returns. It rounds
     * the size down to even numbers (1413 becomes 1412), announces the size through
     * notifyCastStart, starts the encoder, attaches the display and streams. The finally block
     * picks the next step: a pending rotation restart, a switch to FHD clarity with a restart when
     * the last exception's text contains 0xfffffc0e, or a full release.
     */
    static void runCast(CastScreenService castScreenService) {
        {

            if ((castScreenService.width & 1) == 1) {
                castScreenService.width -= 1;
            }
            if ((castScreenService.height & 1) == 1) {
                castScreenService.height -= 1;
            }
            castScreenService.firstFramePending = true;
            /*
             * 开启Push Thread
             * */
            CastEncoderNotifyManager.getInstance().notifyCastStart(castScreenService.width, castScreenService.height);

            try {
                /* 配置编码器 */
                castScreenService.configureEncoder();
                castScreenService.stopped = false;
                Surface surface = castScreenService.inputSurface;
                castScreenService.rotationPending = true;
                // On API 34 and later, a display kept from an earlier session is retargeted to the
                // new encoder surface and resized, because release() does not free it there. From
                // that version the platform also rejects a second createVirtualDisplay call on the
                // same MediaProjection.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && castScreenService.virtualDisplay != null) {
                    castScreenService.virtualDisplay.setSurface(surface);
                    castScreenService.virtualDisplay.resize(castScreenService.width,
                            castScreenService.height,
                            MirrorCastApplication.screenDensity);
                } else {
                    /* 设置虚拟屏幕 */
                    castScreenService.virtualDisplay =
                            mediaProjection.createVirtualDisplay(
                                    "CastScreenService-display",
                                    castScreenService.width, castScreenService.height,
                                    MirrorCastApplication.screenDensity,
                                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION,
                                    surface,

                                    new VirtualDisplayCallback(),
                                    new Handler(Looper.getMainLooper())
                            );
                }

                MirrorCastApplication.getInstance().getCastClarity();
                WXCastLog.d("CastScreenService", "Display:" + castScreenService.virtualDisplay);
                castScreenService.encodeLoop();

            } catch (IOException e) {

                WXCastLog.d("CastScreenService", "castScreenRun Exception：" + e.toString());

                // In this try block only encoder creation throws IOException, so every connected
                // mirror client is sent a MIRROR_FAIL notice carrying its IP.
                for (MirrorSocket client : MirrorSocketServlet.clients) {
                    MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL",
                            new MirrorFailBean(
                                    client.clientIp, "encode Fail!"));
                }
                castScreenService.lastException = e;
                e.printStackTrace();
            } catch (Exception e) {
                WXCastLog.d("CastScreenService", "castScreenRun Exception：" + e.toString());
                e.printStackTrace();
                castScreenService.lastException = e;
            } finally {
                WXCastLog.d("CastScreenService", "finally release：");
                // A rotation restart takes priority. restartCast itself calls release() first, so
                // the old encoder is freed in every branch.
                if (castScreenService.restartPending) {
                    castScreenService.restartPending = false;
                    castScreenService.restartCast();
                } else if (castScreenService.lastException != null &&
                        castScreenService.lastException.toString().contains("0xfffffc0e")) {
                    MirrorCastApplication.getInstance().setCastClarity(CastSharpness.FHD);
                    castScreenService.restartCast();
                    castScreenService.lastException = null;
                } else {
                    castScreenService.release();
                }

            }

        }
    }

    /**
     * Detaches the projection from the audio service and stops this service; onDestroy then frees
     * the encoder, display and projection. onStartCommand calls this when it receives a null
     * Intent.
     */
    public static void stopCastService() {
        WXCastLog.d("AudioEncoderService", "setMediaProjection:" + null);
        AudioEncoderService.mediaProjection = null;
        WXCastLog.d("CastScreenService", "stopCastService");
        Intent mStartIntent = new Intent(MirrorCastApplication.getContext(),
                CastScreenService.class);
        MirrorCastApplication.getContext().stopService(mStartIntent);
    }

    /**
     * stopped makes encodeLoop exit at its next check. The codec is flushed, stopped and released
     * in separate try blocks, so a failure in one step still runs the next. synchronized keeps
     * calls from runCast's finally block, restartCast and onDestroy from interleaving. A second
     * call finds videoCodec null and skips the codec steps.
     */
    public final synchronized void release() {
        WXCastLog.d("CastScreenService", "release");
        stopped = true;

        if (videoCodec != null) {
            /* 释放掉编码器，避免内存泄露和其他问题 */
            try {
                videoCodec.flush();
            } catch (Exception e) {
                WXCastLog.e(e, "mVideoCodec flush error:");
            }
            try {
                videoCodec.stop();
            } catch (Exception e) {
                WXCastLog.e(e, "mVideoCodec stop error:");
            }
            try {
                videoCodec.release();
            } catch (Exception e) {
                WXCastLog.e(e, "mVideoCodec stop error:");
            }
            videoCodec = null;
        }

        // Below API 34 the display is released each session and recreated in runCast. From 34 it
        // is kept for reuse, and only onDestroy releases it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                    virtualDisplay = null;
                }
            } catch (Exception e) {
                WXCastLog.e("CastScreenService", "mVirtualDisplay flush error:" + e.toString());
                e.printStackTrace();
                virtualDisplay = null;

            }
        }

        WXCastLog.d("CastScreenService", "CastScreenService release over");
    }

    /**
     * Stops any running session, computes the next output size, and submits a
     * CastScreenUpdateRunnable to the castScreen pool if a projection exists and the size is
     * nonzero. With FHD clarity the full screen size is used. Otherwise the screen is scaled to
     * the area of a 16:9 box built from the custom cast width, fitted to the receiver's target
     * size when one was given, and then the width is rounded down to a multiple of 16 and the
     * height recomputed.
     */
    public final void restartCast() {
        rotation = MirrorCastApplication.getDisplayRotation();
        release();
        int screenW = MirrorCastApplication.screenWidth;
        int screenH = MirrorCastApplication.screenHeight;
        // rotation now holds the live value and is compared with the application's displayRotation
        // field. An offset other than 0 or 2 swaps the sizes, so 0 against 1 turns 1080x2340 into
        // 2340x1080.
        int offset = Math.abs(MirrorCastApplication.displayRotation - rotation);

        if (offset != 0 && offset != 2) {
            screenW = MirrorCastApplication.screenHeight;
            screenH = MirrorCastApplication.screenWidth;
        }

        if (MirrorCastApplication.getInstance().getCastClarity() == CastSharpness.FHD) {
            this.width = screenW;
            this.height = screenH;
        } else {
            if (targetWidth != 0 && targetHeight != 0) {
                WXCastLog.d("CastScreenService", "reset size  targetWidth: " + targetWidth + " targetHeight:" + targetHeight);

                WXCastLog.d("CastScreenService", "reset size  mScreenW: " + screenW + " mScreenH:" + screenH);
                // Adjust CastDisplaySize if needed
                if (MirrorCastApplication.getInstance().getCastClarity() != CastSharpness.FHD) {
                    int customWidth = MirrorSettingManager.getInstance().getCastWidth();

                    // 16 * customWidth is computed as an int before dividing by 9f. A customWidth
                    // of 720 gives 1280 by 720, and a landscape screen swaps this to 720 by 1280,
                    // which keeps the same area.
                    int baseWidth
                            = (int) ((16 * customWidth / 9f));
                    int baseHeight = customWidth;
                    if (screenW > screenH) {
                        WXCastLog.d("CastScreenService", "reset size  baseWidth: " + baseWidth + " baseHeight:" + baseHeight);
                        int t = baseWidth;
                        baseWidth = baseHeight;
                        baseHeight = t;
                    }
                    float bitRate = baseWidth * baseHeight;
                    float tempWidth = screenW;
                    float tempHeight = screenH;
                    float screenSize = tempWidth * tempHeight;
                    // Scales the screen so its area matches the base area while keeping its
                    // aspect. Example: base 1280x720 (921,600) on a 1080x2340 screen (2,527,200)
                    // gives a ratio of 960 / 1589.7 ≈ 0.6039, which yields 652 by 1413.
                    float ratio = (float) Math.sqrt(bitRate) / (float) Math.sqrt(screenSize);
                    int w = Math.round(tempWidth * ratio);
                    int h = Math.round(tempHeight * ratio);
                    screenW = w;
                    screenH = h;
                }

                float widthRatio;
                float heightRatio;

                // Device type 0 compares the target with the screen as given. Other types first
                // turn the target to match the screen's orientation, so a 1920x1080 target on a
                // portrait 652x1413 screen is read as 1080 wide and 1920 high.
                if (deviceType == 0) {
                    widthRatio = targetWidth * 1.0f / screenW;
                    heightRatio = targetHeight * 1.0f / screenH;
                } else {
                    if (screenW > screenH) {
                        if (targetWidth > targetHeight) {
                            widthRatio = targetWidth * 1.0f / screenW;
                            heightRatio = targetHeight * 1.0f / screenH;
                        } else {
                            widthRatio = targetHeight * 1.0f / screenW;
                            heightRatio = targetWidth * 1.0f / screenH;
                        }
                    } else {
                        if (targetHeight > targetWidth) {
                            widthRatio = targetWidth * 1.0f / screenW;
                            heightRatio = targetHeight * 1.0f / screenH;
                        } else {
                            widthRatio = targetHeight * 1.0f / screenW;
                            heightRatio = targetWidth * 1.0f / screenH;
                        }
                    }
                }
                //横保持纵横比缩放 仅保留较小缩小比
                float ratio = Math.min(widthRatio, heightRatio);

                // 进行缩放
                int scaledW = (int) (screenW * ratio);
                int scaledH = (int) (screenH * ratio);

                // Fitting never enlarges. Continuing the example, ratios of about 1.656 and 1.359
                // give 1.359 and roughly 886 by 1920. That area exceeds 652x1413, so the size
                // stays 652 by 1413.
                if (scaledW * scaledH > screenW * screenH) {
                    scaledW = screenW;
                    scaledH = screenH;
                }

                this.width = scaledW;
                this.height = scaledH;
            } else {

                //竖屏锁定16：9 横屏以宽为准
                int customWidth = MirrorSettingManager.getInstance().getCastWidth();

                int baseWidth
                        = (int) ((16 * customWidth / 9f));
                int baseHeight = customWidth;
                if (screenW > screenH) {
                    WXCastLog.d("CastScreenService", "reset size  baseWidth: " + baseWidth + " baseHeight:" + baseHeight);
                    int t = baseWidth;
                    baseWidth = baseHeight;
                    baseHeight = t;
                }
                float bitRate = baseWidth * baseHeight;
                float tempWidth = screenW;
                float tempHeight = screenH;
                float screenSize = tempWidth * tempHeight;
                float ratio = (float) Math.sqrt(bitRate) / (float) Math.sqrt(screenSize);
                int w = Math.round(tempWidth * ratio);
                int h = Math.round(tempHeight * ratio);
                WXCastLog.d("CastScreenService", "投屏分辨率 w:" + w + "h:" + h);
                // If the base box is larger than the screen, the full screen size is used instead,
                // so this path never scales up.
                if ((w * h) > screenSize) {
                    w = screenW;
                    h = screenH;
                }
                this.width = w;
                this.height = h;
            }
            // 宽度按 16 对齐，高度按屏幕宽高比重新计算
            width = width / 16 * 16;
            // The width has just been rounded down to a multiple of 16 (652 becomes 640), and the
            // height follows the screenW/screenH aspect: 1413 * 640 / 652 gives 1386. In the
            // target branch these are the scaled sizes; in the other branch they are the screen
            // size.
            height = (int) (((screenH * 1.0f) * width) / (screenW));
        }


        WXCastLog.d("CastScreenService", "mWidth " + width + "mHeight " + height);
        // A zero size or a missing projection leaves the service idle, with the encoder already
        // released.
        if (mediaProjection != null && width != 0 && height != 0) {
            PoolRegistry.getPool("castScreen").execute(new CastScreenUpdateRunnable(this));
        }
    }

    /**
     * Marks the service running, subscribes the cast observer and registers a receiver for
     * screen-off, screen-on and user-present broadcasts. A registration failure is only printed,
     * so the service still starts.
     */
    @Override
    public final void onCreate() {

        super.onCreate();

        running = true;
        CastNotifyManager.getInstance().registerObserver(observer);
        /* 注册屏幕监听 */
        screenReceiver = new ScreenReceiver();
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            registerReceiver(screenReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Tears down in this order: notification text, encoder via release(), screen receiver, virtual
     * display, observer, then the projection. The display is released here on every API level,
     * which covers the one release() keeps from API 34. Stopping and clearing the static
     * projection means the next onStartCommand asks MediaProjectionManager for a new one.
     */
    @Override
    public final void onDestroy() {
        WXCastLog.d("CastScreenService", "onDestroy");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationController notificationController
                    = NotificationSupport.controller;
            String s = getString(StringRes.notification_message);
            notificationController.updateText(s);
        }

        release();

        try {
            if (screenReceiver != null) {
                unregisterReceiver(screenReceiver);
                screenReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (virtualDisplay != null) {
                /* 取消虚拟屏幕 */
                virtualDisplay.release();
                virtualDisplay = null;
            }
        } catch (Exception e) {
            WXCastLog.e("CastScreenService", "mVirtualDisplay flush error:" + e.toString());
            e.printStackTrace();
            virtualDisplay = null;

        }

        running = false;

        CastNotifyManager.getInstance().unRegisterObserver(observer);
        try {
            if (mediaProjection != null) {
                mediaProjection.stop();
                mediaProjection = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            mediaProjection = null;
        }

        super.onDestroy();


    }

    /**
     * Returns null: the service is only started, never bound.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Promotes the service to the foreground, then reads the target size, device type and
     * audio-only flag set by startCastService. A null Intent stops the service. A projection is
     * created only when none is held, and it is shared with AudioEncoderService. Audio recording
     * starts only if an audio client is connected, RECORD_AUDIO is not denied and the record-audio
     * setting is on. Any exception schedules CastScreenResetRunnable after 500 ms.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        WXCastLog.d("CastScreenService", "onStartCommand");
        if (intent == null) {
            stopCastService();
            return super.onStartCommand(intent, flags, startId);
        }
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.O) {
            // From API 34, a foreground service that uses MediaProjection must pass the
            // mediaProjection type to startForeground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                NotificationController notificationController
                        = NotificationSupport.controller;
                startForeground(processId, notificationController.createNotification().notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
                String s = getString(StringRes.notification_message_record);
                notificationController.updateText(s);
            } else {
                NotificationController notificationController
                        = NotificationSupport.controller;
                startForeground(processId, notificationController.createNotification().notification);
                String s = getString(StringRes.notification_message_record);
                notificationController.updateText(s);
            }


        }
        PoolRegistry.getPool("castScreen").prepare();
        WXCastLog.d("CastScreenService", "START_CAST_ACTION");
        try {
            this.targetWidth = intent.getIntExtra("width_key", 0);
            this.targetHeight = intent.getIntExtra("height_key", 0);
            WXCastLog.d("CastScreenService", "targetWidth:" + targetWidth + " targetHeight:" + targetHeight);
            this.deviceType = intent.getIntExtra("device_type_key", 0);
            this.onlyCastSystemAudio = intent.getBooleanExtra("onlyCastSystemAudioKey", false);
            /* 已有 mMediaProjection 时直接复用，不再重新获取 */
            if (mediaProjection == null) {
                MediaProjectionManager mediaProjectionManager
                        = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
                mediaProjection = mediaProjectionManager.getMediaProjection(
                        intent.getIntExtra("code_key", 0),
                        intent.getParcelableExtra("data_key"));
                // If getMediaProjection returned null, this call throws, and the catch below
                // schedules the reset.
                mediaProjection.registerCallback(new ProjectionStopCallback(), new Handler(Looper.getMainLooper()));

                WXCastLog.d("CastScreenService", "getMediaProjection success ");
                if (mediaProjection != null) {
                    WXCastLog.d("AudioEncoderService", "setMediaProjection:" + mediaProjection);
                    AudioEncoderService.mediaProjection = mediaProjection;
                    if (MirrorAudioServlet.clients.size() > 0) {
                        WXCastLog.d("CastScreenService", "音频连接>0");
                        if (ContextCompat.checkSelfPermission(MirrorCastApplication.getContext(), Manifest.permission.RECORD_AUDIO)
                                != PackageManager.PERMISSION_DENIED
                                && MirrorSettingManager.getInstance().isbRecordAudio()) {
                            WXCastLog.d("CastScreenService", "启动音频服务");
                            AudioEncoderService.startRecording(MirrorCastApplication.getContext());
                        }

                    }
                }
            }
            // Audio-only mode stops here, after the projection and audio are set up, without
            // starting a video session.
            if (onlyCastSystemAudio) {
                return super.onStartCommand(intent, flags, startId);
            }

            restartCast();

        } catch (Exception e) {
            WXCastLog.d("CastScreenService", " mMediaProjection 获取异常");
            WXCastLog.d("CastScreenService", e.toString());
            // new Handler() binds to the calling thread's looper. onStartCommand runs on the main
            // thread, so the reset runs there 500 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new CastScreenResetRunnable(), 500);
            return super.onStartCommand(intent, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        WXCastLog.d("CastScreenService", "onTrimMemory level:" + level);

    }
}
