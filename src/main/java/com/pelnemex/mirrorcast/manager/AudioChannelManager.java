package com.pelnemex.mirrorcast.manager;

import android.text.TextUtils;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.screencast.client.AudioChannelSocketClient;
import com.pelnemex.mirrorcast.screencast.client.AudioConnectListener;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 每个接收端 IP 最多一个音频通道 AudioChannelSocketClient，关闭或出错时移除
 */
public class AudioChannelManager {
    private final String TAG = "AudioChannelManager";
    private final Map<String, AudioChannelSocketClient> mDeviceMap = new HashMap<>();

    public static AudioChannelManager getInstance() {
        return Instance.INSTANCE;
    }

    public void addDevice(DeviceModel deviceModel, AudioConnectListener connectCallback) {
        WXCastLog.d(TAG, "addDevice");
        if (deviceModel == null || TextUtils.isEmpty(deviceModel.ip) || deviceModel.ip.equals(NetWorkUtil.getIpAddress())) {
            WXCastLog.d(TAG, "addDevice return");
            return;
        }
        synchronized (mDeviceMap) {
            if (mDeviceMap.containsKey(deviceModel.ip)) {
                return;
            }
            AudioChannelSocketClient client = new AudioChannelSocketClient(deviceModel);
            mDeviceMap.put(deviceModel.ip, client);
            client.connectListener = new AudioConnectListener() {
                @Override
                public void onConnectSuc(AudioChannelSocketClient client) {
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
                public void onConnectClose() {
                    removeDevice(deviceModel.ip);
                    if (connectCallback != null) {
                        connectCallback.onConnectClose();
                    }
                }
            };
        }
    }

    public Map<String, AudioChannelSocketClient> getDeviceMap() {
        return mDeviceMap;
    }

    public void removeDevice(String ip) {
        synchronized (mDeviceMap) {
            AudioChannelSocketClient client = mDeviceMap.remove(ip);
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
        public static final AudioChannelManager INSTANCE = new AudioChannelManager();

        private Instance() {
        }
    }
}
