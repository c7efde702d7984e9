package com.pelnemex.airplayreceiver;

import android.content.Context;

import com.pelnemex.airplayreceiver.api.callback.AirplayServiceCallback;
import com.pelnemex.airplayreceiver.api.callback.AudioChannelCallback;
import com.pelnemex.airplayreceiver.api.callback.OnlineVideoChannelCallback;
import com.pelnemex.airplayreceiver.api.callback.VideoChannelCallback;

/**
 * Settings and callbacks of the running receiver. The inner callbacks take the source data for
 * the caller; the plain ones belong to the receiver's own player.
 */
public class ReceiverConfig {
    public String ipAddress = "";
    public String deviceName = "";
    public Context context;
    public boolean appForeground = true;
    public int resolution;
    public AirplayServiceCallback serviceCallback;
    public AudioChannelCallback audioChannelCallback;
    public AudioChannelCallback innerAudioChannelCallback;
    public VideoChannelCallback videoChannelCallback;
    public VideoChannelCallback renderVideoChannelCallback;
    public OnlineVideoChannelCallback onlineVideoChannelCallback;
    public OnlineVideoChannelCallback innerOnlineVideoChannelCallback;
}
