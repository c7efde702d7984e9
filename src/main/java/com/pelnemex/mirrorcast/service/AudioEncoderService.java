/*
 * Captures 44.1 kHz stereo 16-bit PCM, encodes it to AAC with MediaCodec, and hands each frame,
 * wrapped in a 7-byte ADTS header, to AudioEncoderNotifyManager. The static startRecording and
 * stopRecording methods post starter and stopper tasks to the main thread, and the shared static
 * recordStopped flag tells them whether a session is running. Each start runs onHandleIntent on
 * the IntentService worker thread, where configureEncoder must run before captureAudio.
 * captureAudio picks an audio source from captureMode and loops until recordStopped or destroyed
 * is set, and the finally block then releases the recorder and codec on that same thread.
 */
package com.pelnemex.mirrorcast.service;

import android.app.IntentService;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.pelnemex.mirrorcast.facade.NotificationSupport;
import com.pelnemex.mirrorcast.manager.AudioEncoderNotifyManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class AudioEncoderService extends IntentService {
    public static final int processId = Process.myPid();
    public static MediaProjection mediaProjection = null;
    /**
     * Shared across instances and threads. It is false from a start request until onDestroy or a
     * failed startForeground sets it back, so startRecording ignores calls while a session runs
     * and stopRecording ignores calls while none does.
     */
    public static boolean recordStopped = true;
    /**
     * 2 selects playback capture through mediaProjection, falling back to VOICE_RECOGNITION
     * without a projection or before Android 10. 1 selects REMOTE_SUBMIX, and any other value
     * selects VOICE_RECOGNITION.
     */
    public static int captureMode;
    // 录音工具
    private AudioRecord audioRecord;
    // 编码器
    private MediaCodec encoder;
    private MediaCodec.BufferInfo bufferInfo;
    private ByteBuffer[] outputBuffers;
    private ByteBuffer[] inputBuffers;
    // Set by onDestroy of this instance; ends its capture loop even if a new start has cleared
    // recordStopped again.
    private volatile boolean destroyed = false;
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition condition = lock.newCondition();
    private final Bundle bundle = new Bundle();
    /**
     * Holds one read of PCM. Its 4096 bytes fit within the 10240-byte max-input-size set on the
     * encoder, and the whole array is queued on each pass.
     */
    final byte[] readBuffer = new byte[4096];
    /**
     * Counts frames logged in this session and is reset at each start, so only the first 10 frames
     * are logged.
     */
    int sentCount = 0;

    public AudioEncoderService() {
        super("AudioEncoderService");
    }

    //重写onHandleIntent方法,在子线程中进行比较耗时的操作
    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            WXCastLog.e("AudioEncoderService", "录制开始");
            // Set here as well as in startRecording, so a start intent that did not go through
            // startRecording still enters the capture loop.
            recordStopped = false;
            sentCount = 0;
            // The order matters because captureAudio uses the encoder, inputBuffers and
            // outputBuffers set up here. An exception from either call jumps to the catch, and the
            // finally block then releases whatever was opened.
            configureEncoder();
            captureAudio();
        } catch (Exception e) {
            WXCastLog.e(e, "AudioEncoderService录音异常:" + e.toString());
            // Stopping ends the service; the finally block releases whatever configureEncoder or
            // captureAudio had already opened.
            stopSelf();
        } finally {
            // Released on this worker thread once the capture loop has ended.
            if (audioRecord != null) {
                try {
                    audioRecord.setRecordPositionUpdateListener(null);
                    audioRecord.stop();
                    audioRecord.release();
                } catch (Exception e) {
                    WXCastLog.d("AudioEncoderService", e.toString());
                    e.printStackTrace();
                }
                audioRecord = null;
            }
            // stop and release are tried separately, so a failing stop still lets release run.
            if (encoder != null) {
                try {
                    encoder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    encoder.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                encoder = null;
            }
            WXCastLog.e("AudioEncoderService", "释放完成");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.O) {
                if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On Android 14 and later the foreground-service type is passed here, and the
                    // microphone type is used for every capture mode.
                    startForeground(processId, NotificationSupport.controller.createNotification().notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
                } else {
                    startForeground(processId, NotificationSupport.controller.createNotification().notification);
                }
            }
        } catch (Exception e) {
            // On failure the flag is reset so a later startRecording can try again. Returning
            // without calling super keeps the intent from ever reaching onHandleIntent.
            recordStopped = true;
            WXCastLog.e(e, "AudioEncoderService startForeground Exception: " + e.toString());
            stopSelf(startId);
            return Service.START_NOT_STICKY;
        }
        // The IntentService implementation queues the intent for onHandleIntent on its worker
        // thread.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        WXCastLog.d("AudioEncoderService", "onCreate");
    }

    private void configureEncoder() throws IOException {
        String mime = MediaFormat.MIMETYPE_AUDIO_AAC;
        MediaFormat currentFormat = MediaFormat
                .createAudioFormat(mime, 44100,
                        2);
        // AAC LC at 128 kbit/s. max-input-size has to cover the 4096 bytes queued per read.
        currentFormat.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        currentFormat.setInteger("bitrate", 128000);
        currentFormat.setInteger("max-input-size", 1024 * 10);
        WXCastLog.d("AudioEncoderService", "created audio format: " + currentFormat);
        encoder = MediaCodec.createEncoderByType(mime);
        encoder.configure(
                currentFormat,
                null,
                null,
                MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();
        // These legacy buffer arrays are indexed by the values that dequeueInputBuffer and
        // dequeueOutputBuffer return in the capture loop.
        inputBuffers = encoder.getInputBuffers();
        outputBuffers = encoder.getOutputBuffers();
        bufferInfo = new MediaCodec.BufferInfo();
    }

    private void captureAudio() {
        if (captureMode == 2) {
            if (mediaProjection != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                audioRecord = null;
                if (Build.VERSION.SDK_INT >= 29) {
                    // The minimum buffer size the platform reports for 44.1 kHz, stereo, 16-bit
                    // PCM is used as the recorder buffer size.
                    int audioBufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
                    AudioFormat audioFormat = new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(44100)
                            .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
                            .build();

                    EmptyHelper.doNothing();
                    AudioPlaybackCaptureConfiguration.Builder builder = AudioCaptureConfigFactory.createPlaybackCaptureBuilder(mediaProjection);
                    // Only playback with media, unknown or game usage is captured. Other usages
                    // are not recorded.
                    builder.addMatchingUsage(AudioAttributes.USAGE_MEDIA);
                    builder.addMatchingUsage(AudioAttributes.USAGE_UNKNOWN);
                    builder.addMatchingUsage(AudioAttributes.USAGE_GAME);

                    AudioPlaybackCaptureConfiguration build = builder.build();
                    audioRecord = new AudioRecord.Builder().setAudioFormat(audioFormat).setBufferSizeInBytes(audioBufferSize).setAudioPlaybackCaptureConfig(build).build();
                    WXCastLog.d("AudioEncoderService", "audioRecord getAudioFormat:" + audioRecord.getAudioFormat());
                    audioRecord.startRecording();
                    WXCastLog.d("AudioEncoderService", "recordVirtualDisplay audioBufferSize:" + audioBufferSize);
                }
            } else {
                initRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION);
            }
        } else if (captureMode == 1) {
            initRecord(MediaRecorder.AudioSource.REMOTE_SUBMIX);
        } else {
            initRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION);
        }
        // Each pass reads one block, drops it if it looks silent, queues it to the encoder, and
        // then drains every output frame that is ready.
        while (!recordStopped && !destroyed) {
            String manufacturer = Build.MANUFACTURER;
            if ("motorola".equals(manufacturer) || "HUAWEI".equals(manufacturer) || "meizu".equals(manufacturer.toLowerCase())) {
                lock.lock();
                lock.unlock();
            }
            // Read the field once into a local before the null check.
            AudioRecord definedAudioRecord = audioRecord;
            // A null recorder ends the loop, and the finally block in onHandleIntent then releases
            // the encoder.
            if (definedAudioRecord == null) {
                break;
            }
            int readSize = definedAudioRecord.read(readBuffer, 0, readBuffer.length);

            // A read error stops the service. The break here ends the loop at once, and onDestroy
            // later sets destroyed as well.
            if (readSize == AudioRecord.ERROR_INVALID_OPERATION ||
                    readSize == AudioRecord.ERROR ||
                    readSize == AudioRecord.ERROR_BAD_VALUE
            ) {
                WXCastLog.d("AudioEncoderService", "read Error readSize" + readSize);
                stopSelf();
                break;
            }

            // check muted
            if (readBuffer[0] == 0 && readBuffer[1] == 0 && readBuffer[2] == 0 &&
                    readBuffer[3] == 0 && readBuffer[10] == 0 && readBuffer[11] == 0 &&
                    readBuffer[12] == 0 && readBuffer[13] == 0) {
                // Only eight bytes are sampled: bytes 0 to 3, which are the first stereo frame,
                // and bytes 10 to 13. If all eight are zero, the block is dropped and never
                // reaches the encoder.
                continue;
            }
            if (encoder == null) {
                continue;
            }
            // A timeout of -1 blocks until an input buffer is free. A negative index skips queuing
            // this block.
            int BUFFER_INDEX = encoder.dequeueInputBuffer(-1);
            if (BUFFER_INDEX >= 0) {
                ByteBuffer buffer = inputBuffers[BUFFER_INDEX];
                buffer.clear();
                buffer.put(readBuffer);
                buffer.limit(readBuffer.length);
                encoder.queueInputBuffer(BUFFER_INDEX, 0, readBuffer.length, System.currentTimeMillis(), 0);
            }

            // A zero timeout returns at once. Any negative result, such as no frame being ready
            // yet, ends the drain until the next pass.
            int outputBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, 0);
            while (outputBufferIndex >= 0) {
                // Each frame grows by 7 bytes for the ADTS header, and the header's frame-length
                // field counts those 7 bytes too.
                int aacDataLen = bufferInfo.size + 7;
                bufferInfo.presentationTimeUs = System.currentTimeMillis();
                ByteBuffer outBuffer = outputBuffers[outputBufferIndex];
                outBuffer.position(bufferInfo.offset);
                outBuffer.limit(bufferInfo.offset + bufferInfo.size);
                byte[] outData = new byte[aacDataLen];
                // fill ADTS header: AAC LC, 44.1 kHz, stereo
                outData[0] = (byte) 0xFF; // sync header begin 0xFFF
                outData[1] = (byte) 0xF9; // sync header end
                outData[2] = (byte) 0x50;
                // The 13-bit frame length is split over bytes 3 to 5. For a 371-byte AAC frame,
                // aacDataLen is 378, which gives 0x80 here, (378 & 0x7FF) >> 3 = 47 in byte 4, and
                // ((378 & 7) << 5) + 0x1F = 95 in byte 5.
                outData[3] = (byte) ((aacDataLen >> 11) + 0x80);
                outData[4] = (byte) ((aacDataLen & 0x7FF) >> 3);
                outData[5] = (byte) (((aacDataLen & 0x07) << 5) + 0x1F);
                outData[6] = (byte) 0xFC;
                // The payload is copied in after the header, and the buffer position is reset
                // before the buffer goes back to the codec.
                outBuffer.get(outData, 7, bufferInfo.size);
                outBuffer.position(bufferInfo.offset);
                long sendBefore = System.currentTimeMillis();
                long lastVideoSentTimeStamp = System.currentTimeMillis();
                if (sentCount < 10) {
                    sentCount++;
                    WXCastLog.i("AudioEncoderService", "sendAudio data length:" + outData.length);
                }
                AudioEncoderNotifyManager.getInstance().notifyCastAudioData(outData, outData.length);
                // The output buffer is released only after its bytes have been copied into outData
                // and passed on.
                encoder.releaseOutputBuffer(outputBufferIndex, false);
                outputBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        WXCastLog.d("AudioEncoderService", "onDestroy");
        // Setting the flags ends the capture loop; the worker thread then releases the recorder
        // and codec.
        destroyed = true;
        // The flag is shared with startRecording, so setting it here both ends the loop and lets
        // the next start go ahead.
        if (!recordStopped) {
            recordStopped = true;
        }
        super.onDestroy();
    }

    private void initRecord(int audioSource) {
        int audioBufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        WXCastLog.d("AudioEncoderService", "初始化录制");
        // Used for every source except playback capture. The recording callback is registered only
        // on Android 10 and later.
        audioRecord = new AudioRecord(audioSource,
                44100,
                AudioFormat.CHANNEL_IN_STEREO,
                AudioFormat.ENCODING_PCM_16BIT,
                audioBufferSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioRecord.registerAudioRecordingCallback(new DirectExecutor(), new AudioRecordingWatcher());
        }
        WXCastLog.d("AudioEncoderService", "audioRecord getAudioFormat:" + audioRecord.getAudioFormat());
        audioRecord.startRecording();
        WXCastLog.d("AudioEncoderService", "recordVirtualDisplay audioBufferSize:" + audioBufferSize);
    }

    /**
     * Whether audio casting is switched on (the record-audio setting).
     */
    public static boolean isAudioEnabled() {
        return com.pelnemex.mirrorcast.manager.MirrorSettingManager.getInstance().isbRecordAudio();
    }

    public static void startRecording(Context c) {
        WXCastLog.d("AudioEncoderService", "startAudioEncoderService");
        if (!recordStopped) {//录制服务在运行
            WXCastLog.d("AudioEncoderService", "startAudioEncoderService  RecordStoped" + recordStopped);
            return;
        }
        // The flag is cleared before the post, so a second call arriving before the service starts
        // returns at the check above.
        recordStopped = false;

        new Handler(Looper.getMainLooper()).post(new AudioServiceStarter(c));
    }

    public static void stopRecording(Context c) {
        WXCastLog.d("AudioEncoderService", "stopAudioEncoderService");
        if (recordStopped) {//录制服务不在运行
            WXCastLog.d("AudioEncoderService", "stopAudioEncoderService  RecordStoped" + recordStopped);
            return;
        }
        // The flag is not changed here. It is set back when the service's onDestroy runs.
        new Handler(Looper.getMainLooper()).post(new AudioServiceStopper(c));

    }

}
