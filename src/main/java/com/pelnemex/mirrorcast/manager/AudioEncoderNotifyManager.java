package com.pelnemex.mirrorcast.manager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 音频编码数据分发，录音线程把每帧 AAC 数据通知给所有观察者
 */
public class AudioEncoderNotifyManager {
    private final List<ICastEncoderNotifyObserver> mObservers = new CopyOnWriteArrayList<>();

    private AudioEncoderNotifyManager() {
    }

    public static class Instance {
        public static final AudioEncoderNotifyManager INSTANCE = new AudioEncoderNotifyManager();

        private Instance() {
        }
    }

    public static AudioEncoderNotifyManager getInstance() {
        return Instance.INSTANCE;
    }

    public void registerObserver(ICastEncoderNotifyObserver observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void unRegisterObserver(ICastEncoderNotifyObserver observer) {
        if (observer != null) {
            mObservers.remove(observer);
        }
    }

    public void notifyCastAudioData(byte[] data, int size) {
        for (ICastEncoderNotifyObserver observer : mObservers) {
            observer.onCastAudioData(data, size);
        }
    }

    public interface ICastEncoderNotifyObserver {
        void onCastAudioData(byte[] data, int size);

        void onAudioStart(int sampleRate, int channels);
    }
}
