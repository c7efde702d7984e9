// Stand-in for the RTC sample code io.agora.advancedvideo.WxExternalAudioService (no source in the
// project): records the audio other apps play, through the screen-capture projection, and pushes it to
// the RTC engine as its external audio source (16-bit PCM, 44.1 kHz, stereo). Needs Android 10 and
// the RECORD_AUDIO permission; without a projection it does nothing.
package io.agora.advancedvideo;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;
import android.os.Build;

import io.agora.rtc.RtcEngine;

public class WxExternalAudioService {
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = 2;

    private static MediaProjection mediaProjection;
    private static Thread captureThread;

    public static void setMediaProjection(MediaProjection projection) {
        mediaProjection = projection;
    }

    public static synchronized void startCastService() {
        if (mediaProjection == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || (captureThread != null && captureThread.isAlive())) {
            return;
        }
        captureThread = new Thread(WxExternalAudioService::capture, "WxExternalAudioService");
        captureThread.start();
    }

    @SuppressWarnings("MissingPermission")
    private static void capture() {
        AudioPlaybackCaptureConfiguration config = new AudioPlaybackCaptureConfiguration.Builder(mediaProjection)
                .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                .addMatchingUsage(AudioAttributes.USAGE_GAME)
                .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                .build();
        AudioFormat format = new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setSampleRate(SAMPLE_RATE)
                .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
                .build();
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord.Builder()
                .setAudioFormat(format)
                .setBufferSizeInBytes(size * 2)
                .setAudioPlaybackCaptureConfig(config)
                .build();
        RtcEngine engine = AgoraApplication.getInstance().rtcEngine();
        engine.setExternalAudioSource(true, SAMPLE_RATE, CHANNELS);
        byte[] buffer = new byte[size];
        record.startRecording();
        try {
            while (!Thread.currentThread().isInterrupted()) {
                int read = record.read(buffer, 0, buffer.length);
                if (read <= 0) {
                    break;
                }
                byte[] frame = new byte[read];
                System.arraycopy(buffer, 0, frame, 0, read);
                engine.pushExternalAudioFrame(frame, System.currentTimeMillis());
            }
        } finally {
            record.stop();
            record.release();
        }
    }
}
