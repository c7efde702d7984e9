/*
 * Tracks one DeviceConnection per remote IP and caches a DeviceModel per IP alongside it.
 * addDevice filters out this receiver's own device id and local address. It replaces an existing
 * connection when the stored device token differs, then registers a listener that drops the map
 * entry when that connection fails or closes. removeDevice and closeAllDevices close connections
 * and clear both maps. Every change to deviceMap happens while holding deviceMap's own monitor;
 * modelMap is written by cacheModel and addDevice and read by getModel.
 */
package com.pelnemex.amcastreceiver.manager;

import android.text.TextUtils;

import com.pelnemex.amcastreceiver.ReceiverApp;
import com.pelnemex.amcastreceiver.client.DeviceConnection;
import com.pelnemex.amcastreceiver.model.DeviceModel;
import com.pelnemex.amcastreceiver.service.ReceiverService;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AMCastDeviceManager {
    private final String tag = "AMCastDeviceManager";
    /**
     * Keyed by IP string and guarded by synchronizing on this map itself.
     */
    private Map deviceMap = new HashMap<String, DeviceConnection>();
    /**
     * Keyed by the same IP as deviceMap; removeDevice and closeAllDevices drop a cached model
     * together with its connection.
     */
    private Map modelMap = new HashMap<String, DeviceModel>();

    public AMCastDeviceManager() {

    }

    /**
     * Loaded on the first getInstance call, so the shared instance is created lazily and JVM class
     * initialisation makes that creation happen once.
     */
    private abstract static class InstanceHolder {
        public static final AMCastDeviceManager instance = new AMCastDeviceManager();
    }

    public static AMCastDeviceManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Does nothing while ReceiverService.isRunning is false. The flag is checked again just before
     * a connection is created, since the lock wait and the 200 ms sleep can span a service
     * shutdown.
     */
    public void addDevice(DeviceModel deviceModel, DeviceConnection.ConnectListener listener) {
        for (Object key : deviceMap.keySet()) {
            WXCastLog.d(tag, "mDeviceMap key:" + key);
        }

        if (!ReceiverService.isRunning) {
            WXCastLog.d(tag, "服务关闭");
            return;
        }
        WXCastLog.d(tag, "addDevice");

        // Accepts a model whose device id is empty or differs from this receiver's id, so the
        // receiver never connects to itself by id. A null model falls to the else branch and only
        // logs.
        if (deviceModel != null &&
                (TextUtils.isEmpty(deviceModel.getDeviceId()) || !deviceModel.getDeviceId().equals(ReceiverApp.getInstance().getDeviceId())
                )) {
            // The IP is the map key, so an empty IP or this device's own address is rejected
            // before the lock is taken.
            if (TextUtils.isEmpty(deviceModel.getIp()) || deviceModel.getIp().equals(NetWorkUtil.getIpAddress())) {
                WXCastLog.d(tag, "addDevice return" + NetWorkUtil.getIpAddress());
                return;
            }
            //连接
            synchronized (this.deviceMap) {
                // For a duplicate IP, the old connection is replaced only when its stored token is
                // non-empty and differs from the new model's token. With an equal or empty old
                // token the existing connection stays, and the check below skips creation.
                if (deviceMap.containsKey(deviceModel.getIp())) {
                    //检测到重复连接，关闭一个
                    String oldDeviceToken = ((DeviceConnection)deviceMap.get(deviceModel.getIp())).getDeviceModel().getDeviceToken();

                    if (!TextUtils.isEmpty(oldDeviceToken) && !oldDeviceToken.equals(deviceModel.getDeviceToken())) {
                        WXCastLog.d(tag, "close old connect new is" + oldDeviceToken);
                        // removeDevice takes the same monitor again, which Java allows on the
                        // holding thread; it closes the old connection and drops its cached model.
                        // The 200 ms sleep then runs with the lock held, so other add and remove
                        // calls wait.
                        getInstance().removeDevice(deviceModel.getIp());
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }

                if (!deviceMap.containsKey(deviceModel.getIp())) {
                    if (!ReceiverService.isRunning) {
                        WXCastLog.d(tag, "服务关闭");
                        return;
                    }
                    WXCastLog.d(tag, "addDevice deviceModel:" + deviceModel.getIp());

                    DeviceConnection deviceConnection = new DeviceConnection(deviceModel);
                    deviceMap.put(deviceModel.getIp(), deviceConnection);

                    // A cached model for this IP is replaced by the new one unless the cached
                    // model is the main channel, so a main-channel model is kept when another
                    // connection arrives.
                    if (modelMap.containsKey(deviceModel.getIp())) {
                        DeviceModel model = (DeviceModel)modelMap.get(deviceModel.getIp());
                        //不是主通道连接，则更新modle
                        if (!model.isMainChannel()) {
                            modelMap.put(deviceModel.getIp(), deviceModel);
                        }
                    }

                    deviceConnection.setConnectListener(new DeviceConnection.ConnectListener() {
                        @Override
                        public void onConnected(DeviceConnection deviceConnection) {
                            if (listener != null) {
                                listener.onConnected(deviceConnection);
                            }
                        }

                        @Override
                        public void onConnectError() {
                            synchronized (deviceMap) {
                                //移除
                                if (deviceMap.get(deviceModel.getIp()) == deviceConnection) {
                                    deviceMap.remove(deviceModel.getIp());
                                }
                                if (listener != null) {
                                    listener.onConnectError();
                                }
                            }
                        }

                        @Override
                        public void onConnectClose() {
                            synchronized (deviceMap) {
                                //移除
                                if (deviceMap.get(deviceModel.getIp()) == deviceConnection) {
                                    deviceMap.remove(deviceModel.getIp());
                                }
                                if (listener != null) {
                                    listener.onConnectClose();
                                }
                            }
                        }
                    });
                }
            }
        } else {
            WXCastLog.d(tag, "addDevice return" + NetWorkUtil.getIpAddress());
        }
    }

    /**
     * Stores without the deviceMap lock and overwrites any model already cached for the IP.
     */
    public void cacheModel(DeviceModel deviceModel) {
        modelMap.put(deviceModel.getIp(), deviceModel);
    }

    /**
     * Returns the live map, not a copy; callers iterating it need to hold its monitor to stay in
     * step with addDevice and removeDevice.
     */
    public Map getDeviceMap() {
        return deviceMap;
    }

    public DeviceModel getModel(String key) {
        return (DeviceModel)modelMap.get(key);
    }

    public void removeDevice(String key) {
        WXCastLog.d(tag, "removeDevice key:" + key);
        synchronized (deviceMap) {
            if (deviceMap.containsKey(key)) {
                DeviceConnection deviceConnection = (DeviceConnection)deviceMap.get(key);
                if (deviceConnection != null) {
                    deviceConnection.close();
                }
                deviceMap.remove(key);

                modelMap.remove(key);
            }
        }
    }

    public void closeAllDevices() {
        WXCastLog.d(tag, "closeAllDevices");

        synchronized (deviceMap) {
            // Keys are copied first, so if close() leads to onConnectClose on this thread, that
            // removal does not touch the list being walked.
            List keys = new ArrayList();
            for (Object next : deviceMap.keySet()) {
                keys.add((String)next);
            }
            int i = 0;

            for (int size = keys.size(); i < size; ++i) {
                String key = (String)keys.get(i);
                ((DeviceConnection)deviceMap.get(key)).close();
            }

            // Clearing both maps after the loop also drops cached models for IPs that had no
            // connection.
            deviceMap.clear();
            modelMap.clear();
        }
    }

}
