package com.pelnemex.mirrorcast.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;

/**
 * 网络状态与端口，沿用 wxcastcommonlib 的实现并加上是否联网
 */
public class NetWorkUtil extends com.pelnemex.wxcastcommonlib.utils.NetWorkUtil {
    public static boolean isConnectNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 当前 Wi-Fi 子网的广播地址；未连 Wi-Fi 时为 null（局域网发现只在 Wi-Fi 下进行）
     */
    public static InetAddress getWifiBroadcastAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcp = wifi == null ? null : wifi.getDhcpInfo();
            if (dhcp == null || dhcp.ipAddress == 0 || dhcp.netmask == 0) {
                return null;
            }
            int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
            return InetAddress.getByAddress(new byte[]{(byte) broadcast, (byte) (broadcast >> 8), (byte) (broadcast >> 16), (byte) (broadcast >> 24)});
        } catch (Exception e) {
            return null;
        }
    }
}
