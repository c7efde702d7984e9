package com.pelnemex.airplay.advanced.receiver;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pelnemex.airplay.advanced.api.callback.AirplayViewCallback;
import com.pelnemex.airplayreceiver.api.callback.AudioChannelCallback;
import com.pelnemex.airplayreceiver.api.callback.VideoChannelCallback;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The receiver's own player: mirror layouts in the player activity and the sender's audio
 * through an AudioTrack.
 */
public class AirPlayManager {
    private static final AirPlayManager instance = new AirPlayManager();
    private final Map<String, AirplayMirrorLayout> layouts = new ConcurrentHashMap<>();
    private final Map<String, AudioTrack> tracks = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Activity activity;
    private volatile AirplayViewCallback viewCallback;
    private volatile boolean waitDisturbed;
    private volatile boolean playAudio = true;
    private volatile boolean softDecode;

    public static AirPlayManager getInstance() {
        return instance;
    }

    public void init(Activity activity, AirplayViewCallback viewCallback) {
        this.activity = activity;
        this.viewCallback = viewCallback;
    }

    public void release() {
        activity = null;
        viewCallback = null;
    }

    /** True while the receiver plays the sender's audio itself. */
    public boolean isMuteAudio() {
        return playAudio;
    }

    /** True while a player activity shows the mirror. */
    public boolean isRender() {
        return activity != null;
    }

    public void setSoftDecode(boolean softDecode) {
        this.softDecode = softDecode;
    }

    /** Ends a wait for the player activity when no session is left. */
    public void disturbWaitActivityInit(boolean noSessionLeft) {
        waitDisturbed = noSessionLeft;
    }

    private void waitActivityInit() {
        waitDisturbed = false;
        while (activity == null && !waitDisturbed) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public final VideoChannelCallback videoChannelCallback = new VideoChannelCallback() {
        @Override
        public void videoInit(int width, int height, String id) {
            waitActivityInit();
            Activity act = activity;
            if (act == null) {
                return;
            }
            AirplayMirrorLayout layout = new AirplayMirrorLayout(act, id, width, height);
            layout.setDecodeMode(softDecode);
            layout.startDecode(width, height, 0, null);
            layouts.put(id, layout);
            mainHandler.post(() -> {
                AirplayViewCallback callback = viewCallback;
                if (callback != null) {
                    callback.addView(layout, id);
                }
            });
        }

        @Override
        public void videoWriteByteBuffer(byte[] data, String id) {
            AirplayMirrorLayout layout = layouts.get(id);
            if (layout != null) {
                layout.putData(data, data.length);
            }
        }

        @Override
        public void videoQuit(String id) {
            AirplayMirrorLayout layout = layouts.remove(id);
            if (layout == null) {
                return;
            }
            layout.release();
            mainHandler.post(() -> {
                AirplayViewCallback callback = viewCallback;
                if (callback != null) {
                    callback.removeView(layout, id);
                }
            });
        }
    };

    public final AudioChannelCallback audioChannelCallback = new AudioChannelCallback() {
        @Override
        public void setAudioVolume(float volume, String id) {
            AudioTrack track = tracks.get(id);
            if (track != null) {
                track.setVolume(volume);
            }
        }

        @Override
        public int audioInit(int sampleRate, boolean is16bit, boolean isStereo, int desiredFrames, String id) {
            audioQuit(id);
            int channels = isStereo ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
            int encoding = is16bit ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT;
            int size = Math.max(AudioTrack.getMinBufferSize(sampleRate, channels, encoding), desiredFrames * (isStereo ? 2 : 1) * (is16bit ? 2 : 1));
            try {
                AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channels, encoding, size, AudioTrack.MODE_STREAM);
                track.play();
                tracks.put(id, track);
                return 0;
            } catch (Exception e) {
                return -1;
            }
        }

        @Override
        public void audioQuit(String id) {
            AudioTrack track = tracks.remove(id);
            if (track != null) {
                track.release();
            }
        }

        @Override
        public void audioWriteShortBuffer(short[] pcmBuffer, String id) {
            AudioTrack track = tracks.get(id);
            if (track != null) {
                track.write(pcmBuffer, 0, pcmBuffer.length);
            }
        }

        @Override
        public void audioWriteByteBuffer(byte[] pcmBuffer, String id) {
            AudioTrack track = tracks.get(id);
            if (track != null) {
                track.write(pcmBuffer, 0, pcmBuffer.length);
            }
        }
    };
}
