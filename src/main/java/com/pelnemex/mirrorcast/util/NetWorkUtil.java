package com.pelnemex.mirrorcast.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态与端口，沿用 wxcastcommonlib 的实现并加上是否联网
 */
public class NetWorkUtil extends com.pelnemex.wxcastcommonlib.utils.NetWorkUtil {
    public static boolean isConnectNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
