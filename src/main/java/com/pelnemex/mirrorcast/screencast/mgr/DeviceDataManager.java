package com.pelnemex.mirrorcast.screencast.mgr;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 把服务器状态事件（如信令客户端的 DEVICE_UP、DEVICE_DOWN）转给页面监听
 */
public class DeviceDataManager implements WebStatusObserver {
    private static final DeviceDataManager instance = new DeviceDataManager();
    private final List<DataChangeListener> listeners = new CopyOnWriteArrayList<>();

    private DeviceDataManager() {
        WebStatusHolder.manager.registerObserver(this);
    }

    public static DeviceDataManager getInstance() {
        return instance;
    }

    public void addListener(DataChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DataChangeListener listener) {
        listeners.remove(listener);
    }

    public void register(DataChangeListener listener) {
        addListener(listener);
    }

    public void unregister(DataChangeListener listener) {
        removeListener(listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDataChanged(String tag, Object data) {
        for (DataChangeListener listener : listeners) {
            listener.onDataChanged(tag, data);
        }
    }

    public interface DataChangeListener<T> {
        void onDataChanged(String key, T data);
    }
}
