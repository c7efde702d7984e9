package com.melvovan.wxcastprotocol;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * 发现或丢失服务时交给管理类解析出 ip 和 TXT
 */
final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    private final WxDiscoverManager manager;

    ServiceDiscoveryListener(WxDiscoverManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDiscoveryStarted(String serviceType) {
        WXCastLog.d("WxDiscoverManager", "onDiscoveryStarted " + serviceType);
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {
        WXCastLog.d("WxDiscoverManager", "onDiscoveryStopped " + serviceType);
    }

    @Override
    public void onServiceFound(NsdServiceInfo serviceInfo) {
        manager.reslove(serviceInfo, true);
    }

    @Override
    public void onServiceLost(NsdServiceInfo serviceInfo) {
        manager.reslove(serviceInfo, false);
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        WXCastLog.d("WxDiscoverManager", "onStartDiscoveryFailed " + serviceType + " " + errorCode);
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        WXCastLog.d("WxDiscoverManager", "onStopDiscoveryFailed " + serviceType + " " + errorCode);
    }
}
