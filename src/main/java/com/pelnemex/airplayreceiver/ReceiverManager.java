package com.pelnemex.airplayreceiver;

import android.app.Application;

import com.pelnemex.airplayreceiver.api.callback.AirplayDeviceStatusCallback;
import com.pelnemex.airplayreceiver.api.callback.AirplayServiceCallback;
import com.pelnemex.airplayreceiver.api.callback.AudioChannelCallback;
import com.pelnemex.airplayreceiver.api.callback.OnlineVideoChannelCallback;
import com.pelnemex.airplayreceiver.api.callback.VideoChannelCallback;
import com.pelnemex.airplayreceiver.config.AirplayConfig;
import com.pelnemex.airplayreceiver.utils.MacAddressProvider;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

/**
 * Fills both forms of the receiver configuration and keeps the callbacks in it.
 */
public class ReceiverManager {
    private static final ReceiverManager instance = new ReceiverManager();
    private AirplayDeviceStatusCallback deviceStatusCallback;

    public static ReceiverManager getInstance() {
        return instance;
    }

    /** channel is the name the receiver advertises. */
    public void init(Application application, String channel) {
        ReceiverConfig config = AirplayReceiver.AirplayConfig;
        config.context = application;
        config.deviceName = channel;
        config.ipAddress = NetWorkUtil.getIpAddress(application);
        AirplayConfig.context = application;
        AirplayConfig.deviceName = channel;
        AirplayConfig.macAddress = MacAddressProvider.getMacAddressString();
    }

    public AirplayDeviceStatusCallback getAirplayDeviceStatusCallback() {
        return deviceStatusCallback;
    }

    public void setAirplayDeviceStatusCallback(AirplayDeviceStatusCallback callback) {
        this.deviceStatusCallback = callback;
    }

    public void setAirplayServiceCallback(AirplayServiceCallback callback) {
        AirplayReceiver.AirplayConfig.serviceCallback = callback;
    }

    public void setAudioChannelCallback(AudioChannelCallback callback) {
        AirplayReceiver.AirplayConfig.audioChannelCallback = callback;
    }

    public void setIAudioChannelCallback(AudioChannelCallback callback) {
        AirplayReceiver.AirplayConfig.innerAudioChannelCallback = callback;
    }

    public void setVideoChannelCallback(VideoChannelCallback callback) {
        AirplayReceiver.AirplayConfig.videoChannelCallback = callback;
    }

    public void setIVideoChannelCallback(VideoChannelCallback callback) {
        AirplayReceiver.AirplayConfig.renderVideoChannelCallback = callback;
    }

    public void setOnlineVideoChannelCallback(OnlineVideoChannelCallback callback) {
        AirplayReceiver.AirplayConfig.onlineVideoChannelCallback = callback;
    }

    public void setIOnlineVideoChannelCallback(OnlineVideoChannelCallback callback) {
        AirplayReceiver.AirplayConfig.innerOnlineVideoChannelCallback = callback;
    }
}
