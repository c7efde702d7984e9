/*
 * Lazily created singleton around Android's NsdManager for the _wsraop._tcp DNS-SD service type.
 * It registers this device's service through a single-pool task, runs one shared discovery for any
 * number of listeners, and resolves found services after a short delay. Discovery starts with the
 * first listener and stops when the last listener is removed, both under the instance lock. Found
 * device details go into deviceInfoMap, which getDeviceInfoMap returns by reference.
 */
package com.melvovan.wxcastprotocol;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.pelnemex.sdk.manager.CommonThreadManager;
import com.pelnemex.wxcastcommonlib.WxCastCommonApplication;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务注册 服务发现管理类
 */
public class WxDiscoverManager {
    //发送端发现一台或多台接收端
    public static final String OUR_SERVER_TYPE = "_wsraop._tcp";

    private final String TAG = "WxDiscoverManager";

    private Context context;
    private static WxDiscoverManager instance;
    NsdManager nsdManager;
    /**
     * True while discoverServices is active, so further startDiscover calls only add their
     * listener instead of starting discovery again.
     */
    private boolean isDiscover = false;
    public static final int DEVICE_NONE = -1;//发送端和接收端都没初始化
    public static final int DEVICE_SENDER = 1;
    public static final int DEVICE_RECEIVER = 2;
    public static final int DEVICE_SENDER_ADN_RECEIVER = 3;//两者都有初始化
    private static final int SERVER_UNREGISTER = 0;
    private static final int SERVER_REGISTERING = 1;
    private static final int SERVER_REGISTERED = 2;


    int currentDeviceType = DEVICE_NONE;
    /**
     * stopRegistration unregisters only in SERVER_REGISTERED, so a stop made during
     * SERVER_REGISTERING does nothing.
     */
    int serverStatus = SERVER_UNREGISTER;
    //服务注册信息
    NsdServiceInfo nsdServiceInfo;

    //服务发现监听器
    private final NsdManager.DiscoveryListener discoveryListener = new ServiceDiscoveryListener(this);

    //注册监听器
    public NsdManager.RegistrationListener registrationListener = new ServiceRegistrationListener(this);

    /**
     * Returned by reference from getDeviceInfoMap, so callers see later changes and can change it
     * too.
     */
    Map<String, Map<String, String>> deviceInfoMap;

    /**
     * Kept free of duplicates by startDiscover. Discovery keeps running while this list is not
     * empty.
     */
    List<OnDiscoverDeviceListener> deviceListeners;

    private WxDiscoverManager() {
        nsdManager = (NsdManager) WxCastCommonApplication.getContext().getSystemService(Context.NSD_SERVICE);
        deviceInfoMap = new HashMap<>();
        deviceListeners = new ArrayList<>();
    }

    public static WxDiscoverManager getInstance() {
        if (instance == null) {
            instance = new WxDiscoverManager();
        }
        return instance;
    }

    /**
     * 广播自己作为投屏目标，以便其他设备连接自己投屏
     *
     * @param deviceInfo 设备信息
     * @param deviceType 发送端/接收端
     * @param serviceName 服务名称
     */
    public void startRegistration(Map<String, String> deviceInfo, int deviceType,String serviceName) {
        // Registration runs on the single pool, so this returns before NsdManager is called.
        CommonThreadManager.getSinglePool().execute(new ServiceRegisterTask(this, deviceType, deviceInfo,serviceName));
    }

    /**
     * 开始服务目标扫描
     *
     * @param listener 设备扫描监听器，用于返回扫描得到的端服务列表
     */
    public void startDiscover(OnDiscoverDeviceListener listener) {

        synchronized (this) {
            try {
                // isDiscover is set only after discoverServices returns. If that call throws, the
                // listener is not added either.
                if (!isDiscover) {
                    nsdManager.discoverServices(
                            OUR_SERVER_TYPE, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
                    isDiscover = true;
                }
                if (!deviceListeners.contains(listener)) {
                    deviceListeners.add(listener);
                }
            } catch (Exception e) {
                WXCastLog.d(TAG, "startDiscover error e = " + e.getMessage());
            }
        }
    }

    /**
     * 停止端服务目标扫描
     *
     * @param listener 设备扫描监听器
     */
    public void stopDiscover(OnDiscoverDeviceListener listener) {
        synchronized (this) {
            try {
                deviceListeners.remove(listener);
                // Other listeners remain, so discovery keeps running for them.
                if (deviceListeners.size() != 0) {
                    return;
                }
                if (isDiscover) {
                    // Uses the same discoveryListener instance that was passed to
                    // discoverServices.
                    nsdManager.stopServiceDiscovery(discoveryListener);
                    isDiscover = false;
                }
            } catch (Exception e) {
                WXCastLog.d(TAG, "stopDiscover error e = " + e.getMessage());
            }
        }
    }

    /**
     * 停止端服务广播
     */
    public void stopRegistration() {
        try {
            if (serverStatus == SERVER_REGISTERED) {
                nsdManager.unregisterService(registrationListener);
                serverStatus = SERVER_UNREGISTER;
            }
        } catch (Exception e) {
            WXCastLog.d(TAG, "stopRegistration error e = " + e.getMessage());
        }
    }

    public Map<String, Map<String, String>> getDeviceInfoMap() {
        return deviceInfoMap;
    }

    /**
     * 解析服务目标信息，主要用于得到服务目标的ip及port
     *
     * @param serviceInfo 服务目标信息
     */
    final void reslove(NsdServiceInfo serviceInfo, boolean register) {
        try {
            // Waits 500 ms on the calling thread before resolving. An interrupt becomes a
            // RuntimeException and the resolve is skipped.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // The register flag goes to the resolve listener together with this manager.
        nsdManager.resolveService(serviceInfo, new WxDiscoverResolveListener(this, register));
    }

}
