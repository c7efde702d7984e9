package com.pelnemex.amcastreceiver.manager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells registered listeners about device changes ("DEVICE_UP", "DEVICE_DOWN").
 */
public class DataChangeManager {
    private static final DataChangeManager instance = new DataChangeManager();
    private final List<OnDataChangeListener> listeners = new CopyOnWriteArrayList<>();

    public interface OnDataChangeListener {
        void onDataChanged(String key, Object model);
    }

    public static DataChangeManager getInstance() {
        return instance;
    }

    public void register(OnDataChangeListener listener) {
        listeners.add(listener);
    }

    public void unregister(OnDataChangeListener listener) {
        listeners.remove(listener);
    }

    public boolean isRegistered(OnDataChangeListener listener) {
        return listeners.contains(listener);
    }

    public void notifyDataChanged(String key, Object model) {
        for (OnDataChangeListener listener : listeners) {
            listener.onDataChanged(key, model);
        }
    }
}
