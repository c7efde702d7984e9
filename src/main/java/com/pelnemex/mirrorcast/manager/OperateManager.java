package com.pelnemex.mirrorcast.manager;

import android.graphics.Path;

import com.pelnemex.mirrorcast.event.GestureEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 反控操作监听的登记处：手势和按键
 */
public class OperateManager {
    private final List<OperateTouchListener> touchListeners = new CopyOnWriteArrayList<>();
    private final List<OperateKeyListener> keyListeners = new CopyOnWriteArrayList<>();

    private OperateManager() {
    }

    public static class Instance {
        public static final OperateManager INSTANCE = new OperateManager();

        private Instance() {
        }
    }

    public static OperateManager getInstance() {
        return Instance.INSTANCE;
    }

    public void addTouchListener(OperateTouchListener listener) {
        if (listener != null && !touchListeners.contains(listener)) {
            touchListeners.add(listener);
        }
    }

    public void removeTouchListener(OperateTouchListener listener) {
        touchListeners.remove(listener);
    }

    public void addKeyListener(OperateKeyListener listener) {
        if (listener != null && !keyListeners.contains(listener)) {
            keyListeners.add(listener);
        }
    }

    public void removeKeyListener(OperateKeyListener listener) {
        keyListeners.remove(listener);
    }

    public interface OperateTouchListener {
        void onGesture(GestureEvent event, Path path, long startTime, long duration);
    }

    public interface OperateKeyListener {
        void onKey(int keyType);
    }
}
