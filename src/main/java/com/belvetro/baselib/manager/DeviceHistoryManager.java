/*
 * Keeps a most-recent-first list of at most five devices, matched by IP address. Each mutating
 * method first edits the list, then calls every registered listener, then writes the list as Gson
 * JSON to preferences under the given key. When the key is null, nothing is written and the list
 * lives only in memory. Nothing in this class reads the stored JSON back, so each instance starts
 * with an empty list.
 */
package com.belvetro.baselib.manager;

import com.pelnemex.mirrorcast.api.DeviceBean;
import com.google.gson.Gson;
import com.belvetro.baselib.uitl.PrefsManager;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 管理连接过的设备
 */
public class DeviceHistoryManager {
    private final String cacheKey;
    private Gson gson = new Gson();
    /**
     * Listeners receive the live list itself, so any change they make to it alters this manager's
     * state.
     */
    private ArrayList<DeviceHistoryManager.DevicesListener> listeners = new ArrayList<>();

    private ArrayList<DeviceBean> devices = new ArrayList<>();

    /**
     * Largest size the list has reached through addDevice in this instance. Removals never lower
     * it, and it cannot exceed five.
     */
    private int peakCount = 0;

    private PrefsManager storage = PrefsManager.getInstance();

    public DeviceHistoryManager(String key) {
        cacheKey = key;
        initialize();
    }

    private void initialize() {
    }


    private void persist() {
        // 只有当cacheKey不为null时才持久化数据
        if (cacheKey != null) {
            String deviceJson = gson.toJson(devices);
            storage.putString("device_list_info", cacheKey, deviceJson);
        }
    }

    private void notifyListeners() {
        for (DevicesListener listener : listeners) {
            listener.onDevicesChanged(devices);
        }
    }

    public void addListener(DeviceHistoryManager.DevicesListener listener) {
        listeners.add(listener);
    }

    public boolean hasDevice(String ip) {
        if (devices != null) {
            for (int i = 0; i < devices.size(); i++) {
                DeviceBean device = devices.get(i);
                // Every stored device needs a non-null IP, because equals is called on it; a null
                // ip argument simply matches nothing.
                if (device.getIpAddress().equals(ip)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void clearDevices() {
        if (devices != null) {
            devices.clear();
            notifyListeners();
            persist();
        }
    }

    public void removeAllDevices(DeviceHistoryManager.DeviceRemoveCallback callback) {
        if (devices != null) {
            // 从尾部开始删除
            for (int i = devices.size() - 1; i >= 0; i--) {
                DeviceBean removedDevice = devices.remove(i);
                if (callback != null) {
                    callback.onDeviceRemoved(removedDevice);
                }
            }
        }
        notifyListeners();
        persist();
    }

    public void removeDevice(String ip) {
        if (devices != null) {
            for (Iterator<DeviceBean> iterator = devices.iterator(); iterator.hasNext(); ) {
                DeviceBean device = iterator.next();
                if (device.getIpAddress().equals(ip)) {
                    // Only the first match is removed. Listeners and storage are updated even when
                    // no device matched.
                    iterator.remove();
                    break;
                }
            }
        }
        notifyListeners();
        persist();
    }

    public DeviceBean getDevice(String ip) {
        if (devices != null) {
            for (int i = 0; i < devices.size(); i++) {
                DeviceBean device = devices.get(i);
                if (device.getIpAddress().equals(ip)) {
                    return device;
                }
            }
        }
        return null;
    }

    public int getPeakCount() {
        return peakCount;
    }

    public void removeListener(DevicesListener listener) {
        listeners.remove(listener);
    }

    public void addDevice(DeviceBean device) {
        if (devices != null) {
            for (int i = 0; i < devices.size(); i++) {
                // Any existing entry with the same IP is dropped first, so adding a known device
                // again moves it to the front instead of duplicating it.
                if (devices.get(i).getIpAddress().equals(device.getIpAddress())) {
                    devices.remove(i);
                    break;
                }
            }
        }

        // 控制设备总数不超过5个
        if (devices.size() >= 5) {
            // With five stored devices and a new IP, index 4 (the oldest) is removed and the new
            // device is inserted at 0, so the count stays at five. Adding an IP that is already
            // stored first drops it to four entries, so nothing is evicted.
            devices.remove(devices.size() - 1);
        }

        devices.add(0, device);

        if (devices.size() > peakCount) {
            peakCount = devices.size();
        }
        notifyListeners();
        persist();
    }

    public ArrayList<DeviceBean> getDevices() {
        // This is the live list; callers that modify it skip both listener notification and
        // persistence.
        return devices;
    }

    public interface DevicesListener {
        void onDevicesChanged(ArrayList<DeviceBean> deviceBeans);
    }

    public interface DeviceRemoveCallback {
        void onDeviceRemoved(DeviceBean device);
    }
}
