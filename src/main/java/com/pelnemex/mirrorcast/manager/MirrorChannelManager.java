/*
 * Keeps one MirrorChannelSocketClient per remote device IP in a shared map and handles their
 * lifecycle. addDevice rejects our own device by id or by local IP, and replaces an existing
 * client whose serverDate differs from the new announcement. It then registers a fresh client
 * whose listener drops it from the map on close or error before passing the event on to the
 * caller's listener. removeDevice and closeAllDevices disconnect clients and remove their entries.
 * Changes lock the map itself, but containsConnect and both getters use the map without that lock.
 */
package com.pelnemex.mirrorcast.manager;

import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.screencast.client.MirrorChannelSocketClient;
import com.pelnemex.mirrorcast.screencast.client.MirrorConnectListener;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MirrorChannelManager {
    private final String TAG = "SignalChannelManager";
    /**
     * Keyed by IP, so each address has at most one client.
     */
    private final Map<String, MirrorChannelSocketClient> mDeviceMap;

    public MirrorChannelManager() {
        mDeviceMap = new HashMap<>();
    }

    public static MirrorChannelManager getInstance() {
        return Instance.INSTANCE;
    }

    public void addDevice(DeviceModel deviceModel, MirrorConnectListener connectCallback) {
        WXCastLog.d(TAG, "addDevice");
        // skip our own device and devices with our own ip
        if (deviceModel != null && (TextUtils.isEmpty(deviceModel.deviceId) || !deviceModel.deviceId.equals(MirrorSettingManager.getInstance().getId()))) {
            // A device with an empty id passes the id check and is then judged by IP alone; an
            // empty IP is rejected.
            if (!TextUtils.isEmpty(deviceModel.ip) &&
                    !deviceModel.ip.equals(NetWorkUtil.getIpAddress())){

                synchronized (mDeviceMap) {
                    if (mDeviceMap.containsKey(deviceModel.ip)) {
                        MirrorChannelSocketClient client = mDeviceMap.get(deviceModel.ip);
                        String time = client.config.serverDate;
                        // For example, stored date "A" and announced "B" lead to a disconnect,
                        // removal and a 200 ms pause, all while the lock is held. An empty or
                        // equal stored date keeps the current client, and no new one is made.
                        if (!TextUtils.isEmpty(time) && !time.equals(deviceModel.serverDate)) {
                            WXCastLog.d(TAG, "close old connect new is" + time);
                            // removeDevice takes the same monitor again; Java monitors are
                            // reentrant, so this does not block.
                            removeDevice(deviceModel.ip);
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (!mDeviceMap.containsKey(deviceModel.ip)) {
                        MirrorChannelSocketClient clientInstance = new MirrorChannelSocketClient(deviceModel);
                        mDeviceMap.put(deviceModel.ip, clientInstance);
                        clientInstance.connectListener = new MirrorConnectListener() {
                            @Override
                            public void onConnectSuc(MirrorChannelSocketClient client) {
                                if (connectCallback != null) {
                                    connectCallback.onConnectSuc(client);
                                }
                            }

                            @Override
                            public void onConnectClose(int reason, String remote) {
                                synchronized (mDeviceMap) {
                                    // The identity check removes the entry only if it still holds
                                    // this client, so a late event from a replaced client leaves
                                    // its successor in place. The caller's listener then runs
                                    // while the map is locked.
                                    if (mDeviceMap.get(deviceModel.ip) == clientInstance) {
                                        removeDevice(deviceModel.ip);
                                    }
                                    if (connectCallback != null) {
                                        connectCallback.onConnectClose(reason, remote);
                                    }
                                }
                            }

                            @Override
                            public void onConnectError() {
                                synchronized (mDeviceMap) {
                                    if (mDeviceMap.get(deviceModel.ip) == clientInstance) {
                                        removeDevice(deviceModel.ip);
                                    }
                                    if (connectCallback != null) {
                                        connectCallback.onConnectError();
                                    }
                                }
                            }
                        };
                    }
                }

                // Returning here means the log below marks only rejected devices.
                return;
            }
        }
        WXCastLog.d(TAG, "addDevice return");
    }

    public void closeAllDevices() {
        Log.d(TAG, "closeAllDevices");
        synchronized (mDeviceMap) {
            // Keys are copied first so the loop stays valid even if a disconnect leads back into
            // removeDevice on this thread.
            ArrayList<String> names = new ArrayList<>();
            Set<String> keys = mDeviceMap.keySet();
            for (String key : keys) {
                names.add(key);
            }
            for (String name : names) {
                MirrorChannelSocketClient client = mDeviceMap.get(name);
                client.disconnect();
            }
            mDeviceMap.clear();
        }
    }

    public boolean containsConnect(String ip) {
        return mDeviceMap.containsKey(ip);
    }

    /**
     * Both getters return the live map, not a copy, so a caller's changes reach this manager and
     * are unguarded unless that caller locks on the map.
     */
    public Map<String, MirrorChannelSocketClient> getDeviceMap() {
        return mDeviceMap;
    }

    public Map<String, MirrorChannelSocketClient> getmDeviceMap() {
        return mDeviceMap;
    }

    public void removeDevice(String ip) {
        //投屏通道断开
        synchronized (mDeviceMap) {
            if (mDeviceMap.containsKey(ip)) {
                MirrorChannelSocketClient client = mDeviceMap.get(ip);
                // The null check covers a null value stored under the key; the key is removed
                // either way.
                if (client != null) {
                    client.disconnect();
                }
                mDeviceMap.remove(ip);
            }
        }
    }

    public static class Instance {
        /**
         * Built once by class initialization when getInstance first touches this holder; the
         * public constructor still allows further instances.
         */
        public static final MirrorChannelManager INSTANCE = new MirrorChannelManager();

        private Instance() {
        }
    }
}
