package com.pelnemex.mirrorcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelnemex.mirrorcast.event.WifiEvent;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络变化时发出 WifiEvent，isConnect 为当前是否连着 Wi-Fi
 */
public class WifiChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new WifiEvent(NetWorkUtil.isWifiConnect(context)));
    }
}
