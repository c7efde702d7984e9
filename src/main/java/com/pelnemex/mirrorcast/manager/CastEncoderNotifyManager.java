package com.pelnemex.mirrorcast.manager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 视频编码数据分发，编码线程把开始、分片数据和方向变化通知给所有观察者
 */
public class CastEncoderNotifyManager {
    private final List<ICastEncoderNotifyObserver> mObservers = new CopyOnWriteArrayList<>();

    private CastEncoderNotifyManager() {
    }

    public static class Instance {
        public static final CastEncoderNotifyManager INSTANCE = new CastEncoderNotifyManager();

        private Instance() {
        }
    }

    public static CastEncoderNotifyManager getInstance() {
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

    public void notifyCastStart(int width, int height) {
        for (ICastEncoderNotifyObserver observer : mObservers) {
            observer.onCastStart(width, height);
        }
    }

    public void notifyCastVideoData(byte[] data, int size) {
        for (ICastEncoderNotifyObserver observer : mObservers) {
            observer.onCastVideoData(data, size);
        }
    }

    public void notifyCastRotationChange(int rotation) {
        for (ICastEncoderNotifyObserver observer : mObservers) {
            observer.onCastRotationChange(rotation);
        }
    }

    public interface ICastEncoderNotifyObserver {
        void onCastStart(int width, int height);

        void onCastVideoData(byte[] data, int size);

        void onCastRotationChange(int rotation);
    }
}
