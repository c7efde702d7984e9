package com.melvovan.wxcastprotocol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * 网络断开时关闭所有投屏连接
 */
final class WifiChangeReceiver2 extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            WXCastLog.d("WifiChangeReceiver2", "network lost, close all connection");
            WxCastProtocol.getInstance().closeAllConnection();
        }
    }
}
