/*
 * Creates one pair of device histories on the first getInstance call. One history is saved under a
 * fixed key for connected devices; the other has a null key, so it is never written and stays in
 * memory only.
 */
package com.belvetro.baselib.manager;

public class DeviceHistoryRegistry {
    private static DeviceHistoryRegistry instance;

    private final DeviceHistoryManager connectHistory;
    private final DeviceHistoryManager tempHistory;

    private DeviceHistoryRegistry() {
        connectHistory = new DeviceHistoryManager("history_device_connect_info_key");
        tempHistory = new DeviceHistoryManager(null);
    }

    public static DeviceHistoryRegistry getInstance() {
        if (instance == null) {
            instance = new DeviceHistoryRegistry();
        }
        return instance;
    }

    public DeviceHistoryManager getTempHistory() {
        return tempHistory;
    }

    public DeviceHistoryManager getConnectHistory() {
        return connectHistory;
    }
}
