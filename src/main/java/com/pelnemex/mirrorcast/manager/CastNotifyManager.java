package com.pelnemex.mirrorcast.manager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 投屏控制通知：重新投屏（刷新参数）或暂停编码
 */
public class CastNotifyManager {
    public static final int NOTIFY_RESET = 1;
    public static final int NOTIFY_PAUSE = 2;
    private final List<ICastNotifyObserver> mObservers = new CopyOnWriteArrayList<>();

    private CastNotifyManager() {
    }

    public static class Instance {
        public static final CastNotifyManager INSTANCE = new CastNotifyManager();

        private Instance() {
        }
    }

    public static CastNotifyManager getInstance() {
        return Instance.INSTANCE;
    }

    public void notifyCastReset() {
        notifyCast(NOTIFY_RESET);
    }

    public void notifyCastPause() {
        notifyCast(NOTIFY_PAUSE);
    }

    private void notifyCast(int type) {
        for (ICastNotifyObserver observer : mObservers) {
            observer.onCastNotify(type);
        }
    }

    public void registerObserver(ICastNotifyObserver observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void unRegisterObserver(ICastNotifyObserver observer) {
        if (observer != null) {
            mObservers.remove(observer);
        }
    }

    public interface ICastNotifyObserver {
        void onCastNotify(int type);
    }
}
