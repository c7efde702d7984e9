/*
 * Turns the connection type reported by NetworkUtils into a short label. For Wi-Fi it reads the
 * connected frequency to tell the 2.4 GHz and 5 GHz bands apart.
 */
package com.belvetro.baselib.uitl;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.belvetro.baselib.init.GlobalApplication;

public abstract class NetworkTypeHelper {


    public static String getNetworkTypeName() {
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_2G -> {
                return "2G";
            }
            case NETWORK_3G -> {
                return "3G";
            }
            case NETWORK_4G -> {
                return "4G";
            }
            case NETWORK_5G -> {
                return "5G";
            }
            case NETWORK_WIFI -> {
                WifiManager wifiManager = (WifiManager) GlobalApplication.getInstance()
                        .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // getFrequency() is in MHz and integer division truncates: 2412 gives 2 (2.4GWiFi)
                // and 5180 gives 5 (5GWiFi), while 6000 gives 6 and returns the empty string.
                int wifiFrequencyGhz = wifiManager.getConnectionInfo().getFrequency() / 1000;
                if (wifiFrequencyGhz == 5) {
                    return "5GWiFi";
                } else if (wifiFrequencyGhz == 2) {
                    return "2.4GWiFi";
                }
                return "";
            }
            case NETWORK_ETHERNET -> {
                return "network_ethernet";
            }
            case NETWORK_NO -> {
                return "No_Network";
            }
            // Reached by any NetworkUtils value not named above.
            default -> {
                return "Un_Know";
            }
        }
    }


}
