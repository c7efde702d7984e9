package com.melvovan.wxcastprotocol;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.Map;

/**
 * 以 serviceName 注册 _wsraop._tcp 服务，端口取 deviceInfo 的 "port"（默认 25333），deviceInfo 全部写入 TXT
 */
final class ServiceRegisterTask implements Runnable {
    private final WxDiscoverManager manager;
    private final int deviceType;
    private final Map<String, String> deviceInfo;
    private final String serviceName;

    ServiceRegisterTask(WxDiscoverManager manager, int deviceType, Map<String, String> deviceInfo, String serviceName) {
        this.manager = manager;
        this.deviceType = deviceType;
        this.deviceInfo = deviceInfo;
        this.serviceName = serviceName;
    }

    @Override
    public void run() {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(serviceName);
        info.setServiceType(WxDiscoverManager.OUR_SERVER_TYPE);
        String port = deviceInfo.get("port");
        info.setPort(port == null ? 25333 : Integer.parseInt(port));
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            info.setAttribute(entry.getKey(), entry.getValue());
        }
        manager.currentDeviceType = deviceType;
        manager.serverStatus = 1;
        manager.nsdManager.registerService(info, NsdManager.PROTOCOL_DNS_SD, manager.registrationListener);
    }
}
