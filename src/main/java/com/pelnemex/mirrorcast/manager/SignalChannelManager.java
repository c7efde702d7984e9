package com.pelnemex.mirrorcast.manager;

import android.text.TextUtils;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.screencast.client.SignalConnectListener;
import com.pelnemex.mirrorcast.screencast.client.SignalSocketClient;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 每个接收端 IP 最多一个信令通道 SignalSocketClient，关闭或出错时移除
 */
public class SignalChannelManager {
    private final String TAG = "SignalChannelManager";
    private final Map<String, SignalSocketClient> mDeviceMap = new HashMap<>();

    public static SignalChannelManager getInstance() {
        return Instance.INSTANCE;
    }

    public void addDevice(DeviceModel deviceModel, SignalConnectListener connectCallback) {
        WXCastLog.d(TAG, "addDevice");
        if (deviceModel == null || TextUtils.isEmpty(deviceModel.ip)) {
            return;
        }
        synchronized (mDeviceMap) {
            if (mDeviceMap.containsKey(deviceModel.ip)) {
                return;
            }
            mDeviceMap.put(deviceModel.ip, new SignalSocketClient(deviceModel, new SignalConnectListener() {
                @Override
                public void onConnectSuc(SignalSocketClient client) {
                    if (connectCallback != null) {
                        connectCallback.onConnectSuc(client);
                    }
                }

                @Override
                public void onConnectError() {
                    removeDevice(deviceModel.ip);
                    if (connectCallback != null) {
                        connectCallback.onConnectError();
                    }
                }

                @Override
                public void onConnectClose(int code, String message) {
                    removeDevice(deviceModel.ip);
                    if (connectCallback != null) {
                        connectCallback.onConnectClose(code, message);
                    }
                }
            }));
        }
    }

    public boolean containsConnect(String ip) {
        return mDeviceMap.containsKey(ip);
    }

    public Map<String, SignalSocketClient> getDeviceMap() {
        return mDeviceMap;
    }

    public void sendMsg(String ip, String msg) {
        SignalSocketClient client = mDeviceMap.get(ip);
        if (client != null) {
            client.sendMessage(msg);
        }
    }

    public void removeDevice(String ip) {
        synchronized (mDeviceMap) {
            SignalSocketClient client = mDeviceMap.remove(ip);
            if (client != null) {
                client.disconnect();
            }
        }
    }

    public void closeAllDevices() {
        synchronized (mDeviceMap) {
            for (String ip : new ArrayList<>(mDeviceMap.keySet())) {
                removeDevice(ip);
            }
        }
    }

    public static class Instance {
        public static final SignalChannelManager INSTANCE = new SignalChannelManager();

        private Instance() {
        }
    }
}
