/*
 * Receives the outcome of one network-service resolution and turns it into a device-found or
 * device-lost event on the shared WxDiscoverManager. The found flag, fixed at construction,
 * decides which. Found devices have their TXT attributes decoded into a string map keyed by the
 * resolved IP, and that map is stored in deviceInfoMap and passed to each listener. Lost devices
 * are removed from that map instead.
 */
package com.melvovan.wxcastprotocol;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import java.util.HashMap;
import java.util.Map;

public final class WxDiscoverResolveListener implements NsdManager.ResolveListener {
    public final WxDiscoverManager manager;
    public final boolean found;

    public WxDiscoverResolveListener(WxDiscoverManager manager, boolean found) {
        this.manager = manager;
        this.found = found;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        // A failed resolution is only logged, so listeners get neither a found nor a lost event.
        WXCastLog.d("WxDiscoverManager", "onServiceFound onResolveFailed: " + serviceInfo.getServiceName() + " " + errorCode + "  3");

    }

    @Override
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        try {
            WXCastLog.d("WxDiscoverManager", "found: " + found + " onServiceResolved: " + serviceInfo.getHost().getHostAddress() + " " + serviceInfo.getServiceName());

            String ip = serviceInfo.getHost().getHostAddress();
            // The device's own address is skipped, so it never reports itself.
            if (ip.equals(NetWorkUtil.getIpAddress())) {
                return;
            }
            if (found) {
                Map<String, byte[]> attributes = serviceInfo.getAttributes();

                WXCastLog.d("WxDiscoverManager", "onServiceFound onServiceResolved: " + serviceInfo.toString());
                HashMap<String, String> infoMap = new HashMap<>();
                // The address is stored under "ip" first, so a TXT attribute that is also named
                // "ip" overwrites it.
                infoMap.put("ip", ip);

                for (String key : attributes.keySet()) {
                    byte[] value = attributes.get(key);
                    String str = "";
                    // drop a trailing NUL byte from the attribute value
                    if (value != null && value.length > 0 && value[value.length - 1] == 0) {
                        // The bytes are decoded with the platform default charset. For example,
                        // {'a','b',0} becomes "ab", and a null value is stored as "".
                        str = new String(value, 0, value.length - 1);
                    } else if (value != null) {
                        str = new String(attributes.get(key));
                    }

                    WXCastLog.d("WxDiscoverManager", "onServiceFound onServiceResolved: " + key + " " + str);
                    infoMap.put(key, str);
                }
                // A later resolution of the same IP replaces the stored map.
                manager.deviceInfoMap.put(ip, infoMap);
                for (OnDiscoverDeviceListener listener : manager.deviceListeners) {
                    listener.onDeviceFound(ip, infoMap);
                }
            } else {
                manager.deviceInfoMap.remove(ip);
                for (OnDiscoverDeviceListener listener : manager.deviceListeners) {
                    listener.onDeviceLost(ip);
                }
            }
        } catch (Exception e) {
            // Exceptions, such as a missing host on the service info, are only printed, so a
            // failed resolution produces no listener event.
            e.printStackTrace();
        }
    }
}
