package com.melvovan.wxcastprotocol;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * 记录注册状态：0 未注册，2 已注册
 */
final class ServiceRegistrationListener implements NsdManager.RegistrationListener {
    private final WxDiscoverManager manager;

    ServiceRegistrationListener(WxDiscoverManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo serviceInfo) {
        WXCastLog.d("WxDiscoverManager", "onServiceRegistered " + serviceInfo.getServiceName());
        manager.nsdServiceInfo = serviceInfo;
        manager.serverStatus = 2;
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        WXCastLog.d("WxDiscoverManager", "onRegistrationFailed " + errorCode);
        manager.serverStatus = 0;
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
        WXCastLog.d("WxDiscoverManager", "onServiceUnregistered " + serviceInfo.getServiceName());
        manager.serverStatus = 0;
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        WXCastLog.d("WxDiscoverManager", "onUnregistrationFailed " + errorCode);
    }
}
