/*
 * Maintains one ReceiverSignalClient per remote IP and relays its connection events and messages
 * to a caller's listener. addDevice applies the same self-filtering as AMCastDeviceManager, and
 * for a repeated IP first asks AMCastDeviceManager to drop its connection at that address.
 * Connection errors and closes remove the entry under the IP, while removeDevice and closeAll
 * disconnect clients explicitly. sendMessage posts each send to ReceiverThreadPool, so it runs off
 * the calling thread.
 */
package com.pelnemex.amcastreceiver.manager;

import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.amcast.advanced.receiver.ReceiverThreadPool;
import com.pelnemex.amcastreceiver.ReceiverApp;
import com.pelnemex.amcastreceiver.model.DeviceModel;
import com.pelnemex.amcastreceiver.service.ReceiverService;
import com.pelnemex.amcastreceiver.servlet.ReceiverSignalClient;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignalChannelManager2 {
    private final String tag = "SignalChannelManager";
    /**
     * Maps IP to client. Writes happen while holding this map's monitor, but containsDevice,
     * getChannelMap and the first check in sendMessage read it without that lock.
     */
    private final Map channelMap = new HashMap<String, ReceiverSignalClient>();

    public SignalChannelManager2() {

    }

    private abstract static class InstanceHolder {
        public static final SignalChannelManager2 instance = new SignalChannelManager2();
    }

    public static SignalChannelManager2 getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Unlike AMCastDeviceManager, there is no service check before filtering;
     * ReceiverService.isRunning is checked only right before a client is created.
     */
    public void addDevice(DeviceModel deviceModel, ReceiverSignalClient.SignalListener listener) {

        WXCastLog.d(tag, "addDevice");

        // A null model, or one whose id equals this receiver's id, only logs in the else branch;
        // an empty id passes.
        if (deviceModel != null &&
                (TextUtils.isEmpty(deviceModel.getDeviceId()) || !deviceModel.getDeviceId().equals(ReceiverApp.getInstance().getDeviceId())
                )) {
            if (TextUtils.isEmpty(deviceModel.getIp()) || deviceModel.getIp().equals(NetWorkUtil.getIpAddress())) {
                WXCastLog.d(tag, "addDevice return" + NetWorkUtil.getIpAddress());
                return;
            }
            //连接
            synchronized (this.channelMap) {
                // A repeated IP triggers AMCastDeviceManager.removeDevice for that address, which
                // takes deviceMap's lock while channelMap's is held. A 200 ms sleep follows with
                // channelMap still locked.
                if (channelMap.containsKey(deviceModel.getIp())) {
                    //检测到重复连接，关闭一个
                    WXCastLog.d(tag, "close old connect");
                    AMCastDeviceManager.getInstance().removeDevice(deviceModel.getIp());
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // A client is created and stored only when no entry for the IP exists at this
                // point.
                if (!channelMap.containsKey(deviceModel.getIp())) {
                    if (!ReceiverService.isRunning) {
                        WXCastLog.d(tag, "服务关闭");
                        return;
                    }
                    // The client gets the model's IP, port and device name; its listener is set
                    // after the client is stored in the map.
                    ReceiverSignalClient signalClient = new ReceiverSignalClient(deviceModel.getIp(), deviceModel.getPort(), deviceModel.getDeviceName());
                    channelMap.put(deviceModel.getIp(), signalClient);
                    signalClient.setListener(new ReceiverSignalClient.SignalListener() {
                        @Override
                        public void onConnected(ReceiverSignalClient client) {
                            if (listener != null) {
                                listener.onConnected(client);
                            }
                        }

                        @Override
                        public void onConnectError(Exception e) {
                            // Removes whatever entry is stored under this IP without checking that
                            // it is this client, then tells the caller's listener while still
                            // holding the lock.
                            synchronized (channelMap) {
                                //移除
                                channelMap.remove(deviceModel.getIp());
                                if (listener != null) {
                                    listener.onConnectError(e);
                                }
                            }
                        }

                        @Override
                        public void onConnectClose(int i, String s) {
                            synchronized (channelMap) {
                                //移除
                                channelMap.remove(deviceModel.getIp());
                                if (listener != null) {
                                    listener.onConnectClose(i, s);
                                }
                            }
                        }

                        @Override
                        public void onMessage(String msg) {
                            if (listener != null) {
                                listener.onMessage(msg);
                            }
                        }
                    });
                }
            }
        } else {
            WXCastLog.d(tag, "addDevice return" + NetWorkUtil.getIpAddress());
        }
    }

    public void closeAll() {
        Log.d(tag, "closeAllDevices");

        synchronized (channelMap) {
            // Keys are copied first, so if disconnect() leads to a callback on this thread that
            // removes an entry, the list being walked is unaffected.
            List keys = new ArrayList();
            for (Object next : channelMap.keySet()) {
                keys.add((String)next);
            }
            int i = 0;

            for (int size = keys.size(); i < size; ++i) {
                String key = (String)keys.get(i);
                ((ReceiverSignalClient)channelMap.get(key)).disconnect();
            }

            channelMap.clear();
        }
    }

    /**
     * Unsynchronized read, so the answer can change right after it returns.
     */
    public boolean containsDevice(String key) {
        return channelMap.containsKey(key);
    }

    public Map getChannelMap() {
        return channelMap;
    }

    /**
     * No-op for an unknown key; otherwise disconnects the client and removes it while holding the
     * lock.
     */
    public void removeDevice(String key) {
        synchronized (channelMap) {
            if (channelMap.containsKey(key)) {
                ReceiverSignalClient signalClient = (ReceiverSignalClient)channelMap.get(key);
                if (signalClient != null) {
                    signalClient.disconnect();
                }
                channelMap.remove(key);
            }
        }
    }

    public void sendMessage(final String key, final String message) {

        // Checked on the caller's thread to avoid scheduling work for an unknown key. The task
        // reads the map again and returns if the client was removed in between.
        if (channelMap.containsKey(key)) {
            Log.d("拓展", "sendMsg" + message);
            ReceiverThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    ReceiverSignalClient deviceSignalClient = (ReceiverSignalClient)channelMap.get(key);
                    if (deviceSignalClient == null) {
                        return;
                    }
                    deviceSignalClient.sendMessage(message);
                    Log.d("拓展run", "sendMsg" + message);
                }
            });
        }
    }
}
