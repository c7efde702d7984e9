/*
 * Mirrors the device screen into the Agora RTC engine as OES texture frames from a foreground
 * service. startCastService passes size and projection result in an intent; onStartCommand obtains
 * a MediaProjection once, starts the audio service and calls openEncode, which runs castScreenRun
 * on the "cloudCastScreen" single-thread pool. castScreenRun builds an H.264 MediaCodec fed
 * through EGLRender, points a virtual display at the render surface and starts rendering. Each
 * rendered frame is pushed to the engine's consumer and one encoder output buffer is drained. The
 * render thread, engine callbacks and main thread share bStop, restartPending, mConsumer and the
 * static projection.
 */
package io.agora.advancedvideo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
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
import android.os.Process;
import android.view.Surface;

import com.pelnemex.mirrorcast.facade.NotificationChannelFactory;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import io.agora.advancedvideo.opengl.EGLRender;
import io.agora.advancedvideo.utils.ThreadManager;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Acts as the engine's custom video source: the engine hands over a consumer in onInitialize, and
 * frames are pushed to it from the render callback instead of being pulled.
 */
public class WxExternalVideoService extends Service implements IVideoSource {

    private final String TAG = "WxExternalVideoService";
    private final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC; // H.264 Advanced
    public static final String START_CAST_ACTION = "start_cast_action";
    /**
     * Extra keys written by startCastService and read back by onStartCommand, so both sides must
     * use these same constants.
     */
    private static final String WIDTH_KEY = "width_key";
    private static final String HEIGHT_KEY = "height_key";
    private static final String CODE_KEY = "code_key";
    private static final String DATA_KEY = "data_key";
    private static final String BIT_KEY = "bit_key";

    /**
     * Static so it outlives a service instance; onStartCommand requests a new projection only
     * while this is null, and stopMediaProjection clears it.
     */
    private static MediaProjection mMediaProjection;
    /**
     * On Android 14+ release() keeps this display, and castScreenRun retargets it instead of
     * creating another.
     */
    private VirtualDisplay mVirtualDisplay;
    /**
     * Capture size from the intent; a zero in either dimension makes openEncode do nothing, and
     * resetCast swaps the two.
     */
    private int mWidth;
    private int mHeight;
    private Surface mSurface;
    private int IFRAME_INTERVAL = 1;
    private MediaCodec mVideoCodec;
    /**
     * Microseconds dequeueOutputBuffer may wait, kept tiny because the drain runs inside the
     * per-frame render callback.
     */
    private final int TIMEOUT_US = 20;
    private MediaCodec.BufferInfo mVideoBufferInfo = new MediaCodec.BufferInfo();

    /**
     * Counts encoder output buffers handled; logSize below caps the per-frame log at 10 lines.
     */
    int sendFrame;
    int logSize;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    @Override
    public int getCaptureType() {
        return 0;
    }

    @Override
    public int getBufferType() {
        // Texture buffers match onUpdate, which hands the engine an OES texture id rather than
        // pixel bytes.
        return MediaIO.BufferType.TEXTURE.intValue();
    }

    @Override
    public boolean onInitialize(IVideoFrameConsumer iVideoFrameConsumer) {
        // The engine supplies the consumer here; it is stored in the volatile field that the
        // render thread reads each frame.
        mConsumer = iVideoFrameConsumer;
        return true;
    }

    @Override
    public boolean onStart() {
        return true;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDispose() {
        // With the consumer cleared, onUpdate stops pushing frames but still drains the encoder.
        mConsumer = null;
    }

    @Override
    public int getContentHint() {
        return 0;
    }


    /**
     * True while stopped: openEncode clears it, release and onDestroy set it, and castScreenRun's
     * finally restarts only while it is false.
     */
    boolean bStop = true;
    /**
     * Volatile because engine callbacks write it while the render thread reads it.
     */
    private volatile IVideoFrameConsumer mConsumer;
    private EGLRender eglRender;
    /**
     * 4x4 texture transform refreshed from the SurfaceTexture before each frame is passed on.
     */
    private float[] mTransform = new float[16];
    /**
     * Surface.ROTATION_* value taken in prepareEncoder and updated in onUpdate whenever the
     * display rotates.
     */
    int mCurrentRotation;
    /**
     * Set by onUpdate on a portrait/landscape flip and consumed once in castScreenRun's finally.
     */
    boolean restartPending;
    private MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();

    /**
     * True from onCreate until onDestroy.
     */
    public static boolean isOpen;

    /**
     * Runs on the pool thread; its finally decides whether to restart with swapped size or tear
     * everything down.
     */
    private void castScreenRun() {
        try {
            // Must run first, since it creates eglRender, whose decode surface becomes the display
            // target.
            prepareEncoder();

            Surface tempSurface = eglRender.getDecodeSurface();
            // Android 14+ reuses the existing virtual display instead of creating a new one
            if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) || (mVirtualDisplay == null)) {
                // Below Android 14, or when no display exists yet, a new presentation display of
                // mWidth x mHeight renders into the render surface; its callbacks only call super.
                mVirtualDisplay = mMediaProjection.createVirtualDisplay("WxExternalVideoService-display", mWidth, mHeight, AgoraApplication.mScreenDpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION, tempSurface, new VirtualDisplay.Callback() {
                            @Override
                            public void onPaused() {
                                super.onPaused();
                            }

                            @Override
                            public void onResumed() {
                                super.onResumed();
                            }

                            @Override
                            public void onStopped() {
                                super.onStopped();
                            }
                        }, new Handler(Looper.getMainLooper()));
            }else{
                // The kept display is pointed at the new render surface and resized, which after
                // resetCast carries the swapped dimensions.
                mVirtualDisplay.setSurface(tempSurface);
                mVirtualDisplay.resize(mWidth, mHeight, AgoraApplication.mScreenDpi);
            }
            WXCastLog.d(TAG, "Display:" + mVirtualDisplay);
            // When start returns or anything above throws, the finally block below runs.
            eglRender.start();
        } catch (IOException e) {
            WXCastLog.d(TAG, "castScreenRun IOException:" + e.toString());
            e.printStackTrace();
        } catch (Exception e) {
            WXCastLog.d(TAG, "castScreenRun Exception:" + e.toString());
            e.printStackTrace();
        } finally {
            // Restart only when a rotation flip asked for it and nothing stopped the cast
            // meanwhile; onDestroy sets bStop, so a pending flip then ends in release instead.
            boolean restart = restartPending && !bStop;
            // Cleared before acting so the next run starts without a stale request.
            restartPending = false;
            if (restart) {
                resetCast();
            } else {
                release();
            }
        }
    }

    /**
     * Channel creation exists only on Android 8.0+, and startForeground calls this twice with the
     * same id, which Android accepts.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = NotificationChannelFactory.createChannel(CHANNEL_ID,
                    CHANNEL_ID,
                    NotificationManager.IMPORTANCE_DEFAULT);
            serviceChannel.setDescription(CHANNEL_ID);

            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    boolean firstIndex = true;
    private final int MAX_BUFFER_SIZE = 10240;

    /**
     * Reads the encoded buffer in chunks of at most 10240 bytes, e.g. 25000 bytes become 10240,
     * 10240 and 4520; the bytes are not kept, and only sendFrame and the first-output time change.
     */
    private void encodeToVideoTrack(int index) {
        sendFrame++;
        if (time == 0) {
            time = System.currentTimeMillis();
        }

        //获取输出缓存
        ByteBuffer outputBuffer = mVideoCodec.getOutputBuffer(index);

        if (null != outputBuffer) {
            try {
                // remaining is limit minus position, the encoded payload still unread.
                int remaining = outputBuffer.remaining();
                while (remaining > 0) {
                    byte[] mData;
                    if (remaining > MAX_BUFFER_SIZE) {
                        mData = new byte[MAX_BUFFER_SIZE];
                    } else {
                        mData = new byte[remaining];
                    }

                    // get advances the buffer position, so the loop walks the payload once.
                    outputBuffer.get(mData, 0, mData.length);
                    remaining -= mData.length;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    MediaFormat format;
    //初始化编码器
    private void prepareEncoder() throws IOException {

        // Registering this service as the engine's video source leads the engine to call
        // onInitialize with a consumer.
        AgoraApplication.getInstance().rtcEngine().setVideoSource(this);

        format = MediaFormat.createVideoFormat(MIME_TYPE, mWidth, mHeight);
        //分辨率
        WXCastLog.d(TAG, "created video mHeight: " + mHeight + "mWidth: " + mWidth);
        format.setInteger(MediaFormat.KEY_MAX_HEIGHT, mHeight);
        format.setInteger(MediaFormat.KEY_MAX_WIDTH, mWidth);
        // Surface color format because input arrives through createInputSurface rather than byte
        // buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // Read before setVideoConfig, which chooses portrait or landscape from this value.
        mCurrentRotation = AgoraApplication.getDisplayRotation();// 获取当前旋转角度状态
        format.setInteger(MediaFormat.KEY_BIT_RATE, 3000 * 1000); //配置视频比特率
        format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30); //配置视频帧率
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5); //配置视频帧间隔5秒刷新间隔
        // Configures the engine's own encoder, separate from the MediaCodec set up here.
        setVideoConfig(mWidth, mHeight);
        mVideoCodec = MediaCodec.createEncoderByType(MIME_TYPE);

        // Profile and level are added before configure, which is when the codec reads the format.
        format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
        format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel13);
        mVideoCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

        WXCastLog.d(TAG, "硬编码配置正常！");
        //创建视频编码输入参考
        mSurface = mVideoCodec.createInputSurface();

        // EGLRender draws into the codec's input surface, so everything it renders is also
        // encoded.
        eglRender = new EGLRender(mSurface, mWidth, mHeight, 30);
        eglRender.setCallBack(new EGLRender.onFrameCallBack() {

            @Override
            public void onUpdate() {
                if (logSize < 10) {
                    WXCastLog.d("rtc start Send Frame: mVideoWidth" + mWidth + " mVideoHeight:" + mHeight);
                    logSize++;
                }
                if (mConsumer != null) {
                    // Matrix is refreshed per frame because the SurfaceTexture can change it
                    // between frames.
                    eglRender.getmSurfaceTexture().getTransformMatrix(mTransform);
                    // Sends texture id, OES format, capture size, rotation 0 and a millisecond
                    // timestamp.
                    mConsumer.consumeTextureFrame(
                            eglRender.getmTextureRender().getTextureId(),
                            MediaIO.PixelFormat.TEXTURE_OES.intValue(),
                            mWidth,
                            mHeight,
                            0,
                            System.currentTimeMillis(),
                            mTransform);
                    int rotation = AgoraApplication.getDisplayRotation();
                    // A change between portrait and landscape restarts the whole pipeline with
                    // width and height swapped, so 1280x720 becomes 720x1280.
                    if(rotation!=mCurrentRotation){
                        WXCastLog.d(TAG, "角度切换 目前rotation：" + rotation + ",之前Rotation" + mCurrentRotation);
                        // Rotations 0 and 2 are even and 1 and 3 odd, so differing parity means a
                        // 90 degree turn: 0 to 1 swaps the size, while 1 to 3 only updates
                        // mCurrentRotation.
                        boolean swapSize = rotation % 2 != mCurrentRotation % 2;
                        mCurrentRotation = rotation;
                        if (swapSize) {
                            // The render loop ends first; castScreenRun's finally then restarts.
                            restartPending = true;
                            eglRender.stop();
                            // Returning skips startEncode for this last frame before shutdown.
                            return;
                        }
                    }
                }
                // Drains at most one encoder output buffer per rendered frame.
                startEncode();
            }

            @Override
            public void onCutScreen(Bitmap bitmap) {
            }
        });
        // Started last, after its input surface and the render callback exist.
        mVideoCodec.start();

    }

    boolean isFirst = true;
    private void resetOutputFormat() {
        // Called on INFO_OUTPUT_FORMAT_CHANGED; the new format is only logged.
        MediaFormat newFormat = mVideoCodec.getOutputFormat();
        WXCastLog.d(TAG, "resetOutputFormat newFormat:" + newFormat);
    }

    /**
     * Synchronized so the pool thread and onDestroy cannot tear down together; each codec step has
     * its own try so one failure does not skip the rest.
     */
    private synchronized void release() {
        bStop = true;
        WXCastLog.d(TAG, "release");
        if (mVideoCodec != null) {
            try {
                mVideoCodec.flush();
            } catch (Exception e) {
                WXCastLog.e(e, "mVideoCodec flush error:");
            }
            try {
                mVideoCodec.stop();
            } catch (Exception e) {
                WXCastLog.e(e, "mVideoCodec stop error:");
            }
            try {
                mVideoCodec.release();
            } catch (Exception e) {
                WXCastLog.e(e, "mVideoCodec stop error:");
            }
            // Cleared so a second release call skips the codec block.
            mVideoCodec = null;
        }
        if (eglRender != null) {
            eglRender.stop();
        }

        // Android 14+ keeps the display for reuse by the next castScreenRun.
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            try {
                if (mVirtualDisplay != null) {
                    mVirtualDisplay.release();
                    mVirtualDisplay = null;
                }

            } catch (Exception e) {
                WXCastLog.e(TAG, "mVirtualDisplay flush error:" + e.toString());
                e.printStackTrace();
                mVirtualDisplay = null;
            }
        }

        ThreadManager.getSinglePool("cloudCastScreen").stop();
    }

    /**
     * Runs from castScreenRun's finally after a rotation flip: tear down, swap the size, start
     * again.
     */
    private void resetCast() {
        release();
        // swap width and height
        mWidth = mWidth + mHeight;
        mHeight = mWidth - mHeight;
        mWidth = mWidth - mHeight;
        // Requeues castScreenRun on the pool with the swapped size.
        openEncode();
    }

    /**
     * 设置视频配置
     *
     * @param width
     * @param height
     */
    private void setVideoConfig(int width, int height) {
        // ROTATION_0 gives portrait; every other rotation, including 180, gives landscape.
        VideoEncoderConfiguration.ORIENTATION_MODE orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
        if (mCurrentRotation == Surface.ROTATION_0) {
            orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        }

        // Video is enabled before the encoder configuration is applied.
        AgoraApplication.getInstance().rtcEngine().enableVideo();
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(new VideoEncoderConfiguration.VideoDimensions(width, height),
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30, 0, orientationMode);
        configuration.bitrate = 3420;
        AgoraApplication.getInstance().rtcEngine().setVideoEncoderConfiguration(configuration);
    }


    /**
     * Static entry point; code and data are the screen-capture permission result that
     * onStartCommand passes to getMediaProjection.
     */
    public static void startCastService(int code, Intent data, int width, int height) {
        WXCastLog.d("CastScreenService", "startCastService width:" + width + "height:" + height);
        Intent itent = new Intent(AgoraApplication.agoraContext, WxExternalVideoService.class);
        itent.putExtra(HEIGHT_KEY, height);
        itent.putExtra(WIDTH_KEY, width);
        itent.putExtra(CODE_KEY, code);
        itent.putExtra(DATA_KEY, data);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // startForegroundService obliges the service to call startForeground soon, which
            // onCreate does.
            AgoraApplication.agoraContext.startForegroundService(itent);
        } else {
            AgoraApplication.agoraContext.startService(itent);
        }
    }

    @Override
    public void onCreate() {
        // Foreground is entered before any capture work; on Android 14+ it declares the media
        // projection type.
        startForeground();
        super.onCreate();
        isOpen = true;
    }

    @Override
    public void onDestroy() {
        WXCastLog.d(TAG, "onDestroy");
        // Passing true also removes the notification.
        stopForeground(true);
        bStop = true;
        release();
        isOpen = false;
        // Stopping the projection after release also clears the static field, so a later start
        // requests a new one.
        stopMediaProjection();

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WXCastLog.d(TAG, "onStartCommand mConsumer =null ");
        // Stops any previous cast loop before reading the new size.
        ThreadManager.getSinglePool("cloudCastScreen").stop();
        WXCastLog.d(TAG, "START_CAST_ACTION");
        try {
            // Missing extras give 0, which makes openEncode skip starting the cast.
            mWidth = intent.getIntExtra(WIDTH_KEY, 0);
            mHeight = intent.getIntExtra(HEIGHT_KEY, 0);
            if (mMediaProjection == null) {
                MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                // Only the first command with no live projection uses the code and data extras;
                // later commands reuse the static projection.
                mMediaProjection = mediaProjectionManager.getMediaProjection(intent.getIntExtra(CODE_KEY, 0), intent.getParcelableExtra(DATA_KEY));
                WXCastLog.d(TAG, "getMediaProjection success ");
                // When the projection stops, the service is stopped, leading to onDestroy and
                // release.
                mMediaProjection.registerCallback(new MediaProjection.Callback() {
                    @Override
                    public void onStop() {
                        super.onStop();
                        stopCastService();
                    }
                }, new Handler(Looper.getMainLooper()));
                if (mMediaProjection != null) {
                    WXCastLog.d(TAG, "media projection start success");
                    // The audio service gets the same projection and is started alongside the
                    // video.
                    WxExternalAudioService.setMediaProjection(mMediaProjection);
                    WxExternalAudioService.startCastService();
                }
            }
            openEncode();
        } catch (Exception e) {
            WXCastLog.d(TAG, " mMediaProjection 获取异常");
            WXCastLog.d(TAG, e.toString());
            // On failure the service is stopped after 500 ms through a handler on the calling
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopCastService();
                }
            }, 500);
            return super.onStartCommand(intent, flags, startId);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Clears bStop even when nothing is scheduled; a cast starts only with a projection and a
     * non-zero size.
     */
    public void openEncode() {
        bStop = false;
        isFirst = true;
        if (mMediaProjection != null && mWidth != 0 && mHeight != 0) {
            ThreadManager.getSinglePool("cloudCastScreen").execute(new Runnable() {
                @Override
                public void run() {
                    castScreenRun();
                }
            });
        }
    }

    /**
     * Wall-clock millis of the first encoder output, set once in encodeToVideoTrack.
     */
    long time;
    long sendBiteRate;
    long spaceTime;

    private void startEncode() {
        int res;

        mBufferInfo.presentationTimeUs = System.currentTimeMillis();

        // Returns a buffer index, or a negative INFO_ code after waiting at most TIMEOUT_US.
        res = mVideoCodec.dequeueOutputBuffer(mBufferInfo, TIMEOUT_US);
        if (res == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {

            resetOutputFormat();
        }   else if (res == MediaCodec.INFO_TRY_AGAIN_LATER) {
            //请求超时
        }  else if (res >= 0) {
            encodeToVideoTrack(res);
            // Each dequeued buffer must go back to the codec, or it runs out of output buffers;
            // false means nothing is rendered.
            mVideoCodec.releaseOutputBuffer(res, false);
        }
    }

    /**
     * Stopping through the application context triggers onDestroy on the running instance.
     */
    public static void stopCastService() {
        Intent itent = new Intent(AgoraApplication.agoraContext, WxExternalVideoService.class);
        AgoraApplication.agoraContext.stopService(itent);
    }

    /**
     * The field is cleared even if stop throws, so the next onStartCommand requests a fresh
     * projection.
     */
    public static void stopMediaProjection() {
        try {
            if (mMediaProjection != null) {
                mMediaProjection.stop();
                mMediaProjection = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mMediaProjection = null;
        }
    }


    private static final String CHANNEL_ID = "ExternalVideo";
    private static final int NOTIFICATION_ID = 1;
    /**
     * The process id serves as the foreground notification id.
     */
    public static final int NOTIFY_ID = Process.myPid();

    private void startForeground() {
        createNotificationChannel();
        Intent mediaPlayIntent = new Intent(getApplicationContext(), getApplicationContext().getClass());
        PendingIntent mediaPlayPendingIntent;
        // Android 12+ requires a mutability flag on PendingIntents, so immutable is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mediaPlayPendingIntent = PendingIntent.getActivity(this, 0, mediaPlayIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            mediaPlayPendingIntent = PendingIntent.getActivity(this, 0, mediaPlayIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        }

        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle(CHANNEL_ID)

                .setContentIntent(mediaPlayPendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            String NOTIFICATION_CHANNEL_ID = CHANNEL_ID;

            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        // Android 14+ requires the media projection foreground type for screen capture services.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(NOTIFY_ID, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFY_ID, builder.build());
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        WXCastLog.d(TAG, "onTrimMemory level:" + level);
    }
}
