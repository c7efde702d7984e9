/*
 * Keeps the sender's list of cast receivers and tells registered OnDeviceListeners, on the main
 * thread, when receivers appear, vanish, connect or disconnect. Receivers come from three sources:
 * a TCP discovery socket server, the protocol discovery manager, and web status events carrying
 * channel sockets. Each source builds a CastDevice and passes it to addDevice, which keeps one
 * entry per IP and posts a device-up notice. openDiscover starts the sources and registers the web
 * observer; closeDiscover stops them and empties both the device list and the listener list. Both
 * lists are plain ArrayLists, changed from discovery callbacks and main-thread runnables without
 * locking.
 */
package com.pelnemex.mirrorcast.manager;

import android.os.Handler;
import android.os.Looper;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.api.DeviceBean;
import com.pelnemex.mirrorcast.api.OnDeviceListener;
import com.pelnemex.mirrorcast.screencast.bean.CastDevice;
import com.pelnemex.mirrorcast.screencast.jetty.MirrorWebService;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusManager;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusObserver;
import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;
import com.pelnemex.wxcastcommonlib.discover.DeviceDiscoverListener;
import com.pelnemex.wxcastcommonlib.discover.DeviceDiscoverSocketServer;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.AuthUtils;
import com.melvovan.wxcastprotocol.OnDiscoverDeviceListener;
import com.melvovan.wxcastprotocol.ProtocolUtils;
import com.melvovan.wxcastprotocol.WxDiscoverManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class WxSenderDeviceManager {
    /**
     * Created on the first getInstance call; the constructor is private, so no other code can make
     * a second manager.
     */
    private static WxSenderDeviceManager instance;

    private final String TAG = "WxSenderDeviceManager";

    /**
     * Known receivers, looked up by their ip field. Every stored entry must have a non-null ip,
     * because the lookups call ip.equals on it.
     */
    private final List<CastDevice> deviceInfos;

    /**
     * Read when each posted notification runs, not when it is posted. A listener removed or
     * cleared before that point misses the event.
     */
    private final List<OnDeviceListener> onDeviceListeners;
    /**
     * Bound to the main looper, so every notify method delivers its callbacks on the main thread,
     * whatever thread calls it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stays null until openDiscover runs; setEncodeType checks for null so that calling it early
     * does nothing.
     */
    private DeviceDiscoverSocketServer deviceDiscoverSocketServer;

    private WxSenderDeviceManager() {
        deviceInfos = new ArrayList<>();
        onDeviceListeners = new ArrayList<>();
    }

    /**
     * Lazily creates the shared instance and returns it on every later call.
     */
    public static WxSenderDeviceManager getInstance() {
        if (instance == null) {
            instance = new WxSenderDeviceManager();
        }
        return instance;
    }

    public void addDevice(CastDevice device) {
        for (CastDevice dev : deviceInfos) {
            if (dev.ip.equals(device.ip)) {
                deviceInfos.remove(dev);
                // The break is needed: the loop must stop right after removing from the list it is
                // iterating, or the next step would throw ConcurrentModificationException.
                break;
            }
        }
        deviceInfos.add(device);
        // An up notice is sent even when the device replaces an existing entry, so listeners may
        // see onDeviceUp twice for one IP.
        notifyDeviceUp(device);
    }

    public void addOnDeviceListener(OnDeviceListener onDeviceListener) {
        WXCastLog.d(TAG, "addOnDeviceListener");
        onDeviceListeners.add(onDeviceListener);
    }


    /**
     * Stops TCP discovery, detaches the web observer and stops protocol discovery. It then clears
     * both lists, so callers must add their listeners again after the next openDiscover.
     */
    public void closeDiscover() {
        DeviceDiscoverSocketServer.getInstance().closeSenderDiscover();
        WebStatusManager statusManager = WebStatusHolder.manager;
        // The toggle runs only while the observer is in the observers set; openDiscover uses the
        // opposite check.
        if (mWebStatusObserver != null && statusManager.observers.contains(mWebStatusObserver)) {
            statusManager.toggleObserver(mWebStatusObserver);
        }
        if (onDeviceListener != null)
            WxDiscoverManager.getInstance().stopDiscover(onDeviceListener);
        onDeviceListeners.clear();
        deviceInfos.clear();
    }

    /**
     * Linear search that returns the first entry whose IP matches, or null when no entry matches,
     * including when the list is empty.
     */
    public CastDevice getDevice(String ip) {
        for (CastDevice deviceInfo : deviceInfos) {
            if (deviceInfo.ip.equals(ip)) {
                return deviceInfo;
            }
        }
        return null;
    }

    /**
     * Builds a new list of DeviceBean snapshots. The two support flags come from each device's
     * features value through ProtocolUtils.
     */
    public List<DeviceBean> getDiscoveredDevices() {
        List<DeviceBean> discoveredDevices = new ArrayList<>();
        for (CastDevice deviceInfo : deviceInfos) {
            DeviceBean deviceBean = new DeviceBean(deviceInfo.name, deviceInfo.ip, deviceInfo.deviceType);
            deviceBean.setSupportPullExMonitor(ProtocolUtils.isSupportPullExMonitor(deviceInfo.features));
            deviceBean.setSupportSetQuality(ProtocolUtils.isSupportSetQuality(deviceInfo.features));
            discoveredDevices.add(deviceBean);
        }
        return discoveredDevices;
    }


    /**
     * Returns the live list, not a copy; changes the caller makes to it change who receives
     * notifications.
     */
    public List<OnDeviceListener> getOnDeviceListeners() {
        return onDeviceListeners;
    }

    /**
     * Unlike the other notify methods, this one takes no device and does no null check.
     */
    public void notifyAllDeviceDisconnect() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnDeviceListener onDeviceListener : onDeviceListeners) {
                    onDeviceListener.onAllDeviceDisconnect();
                }
            }
        });
    }

    /**
     * A null device is ignored. The DeviceBean is built inside the runnable, so it reflects the
     * device's fields when the runnable runs, not when it was posted.
     */
    public void notifyDeviceConnect(final CastDevice wxCastDeviceInfo) {
        if (wxCastDeviceInfo == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                DeviceBean deviceBean = new DeviceBean(wxCastDeviceInfo.name, wxCastDeviceInfo.ip, wxCastDeviceInfo.deviceType);
                deviceBean.setSupportPullExMonitor(ProtocolUtils.isSupportPullExMonitor(wxCastDeviceInfo.features));
                deviceBean.setSupportSetQuality(ProtocolUtils.isSupportSetQuality(wxCastDeviceInfo.features));
                for (OnDeviceListener onDeviceListener : onDeviceListeners) {
                    onDeviceListener.onDeviceConnect(deviceBean);
                }

            }
        });
    }

    /**
     * The code is passed to every listener unchanged.
     */
    public void notifyDeviceDisconnect(final CastDevice wxCastDeviceInfo, final int code) {
        if (wxCastDeviceInfo == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                DeviceBean deviceBean = new DeviceBean(wxCastDeviceInfo.name, wxCastDeviceInfo.ip, wxCastDeviceInfo.deviceType);
                deviceBean.setSupportPullExMonitor(ProtocolUtils.isSupportPullExMonitor(wxCastDeviceInfo.features));
                deviceBean.setSupportSetQuality(ProtocolUtils.isSupportSetQuality(wxCastDeviceInfo.features));
                for (OnDeviceListener onDeviceListener : onDeviceListeners) {
                    onDeviceListener.onDeviceDisconnect(deviceBean, code);
                }
            }
        });
    }

    /**
     * Called by removeDevice and removeDeviceIfTcp before the entry leaves the list. The bean is
     * built later from the same object, so the listener still gets the device's details.
     */
    public void notifyDeviceDown(final CastDevice wxCastDeviceInfo) {
        if (wxCastDeviceInfo == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                DeviceBean deviceBean = new DeviceBean(wxCastDeviceInfo.name, wxCastDeviceInfo.ip, wxCastDeviceInfo.deviceType);
                deviceBean.setSupportPullExMonitor(ProtocolUtils.isSupportPullExMonitor(wxCastDeviceInfo.features));
                deviceBean.setSupportSetQuality(ProtocolUtils.isSupportSetQuality(wxCastDeviceInfo.features));
                for (OnDeviceListener onDeviceListener : onDeviceListeners) {
                    onDeviceListener.onDeviceDown(deviceBean);
                }
            }
        });
    }

    /**
     * Called by addDevice for every added device, including replacements.
     */
    public void notifyDeviceUp(final CastDevice wxCastDeviceInfo) {
        if (wxCastDeviceInfo == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                DeviceBean deviceBean = new DeviceBean(wxCastDeviceInfo.name, wxCastDeviceInfo.ip, wxCastDeviceInfo.deviceType);
                deviceBean.setSupportPullExMonitor(ProtocolUtils.isSupportPullExMonitor(wxCastDeviceInfo.features));
                deviceBean.setSupportSetQuality(ProtocolUtils.isSupportSetQuality(wxCastDeviceInfo.features));
                for (OnDeviceListener onDeviceListener : onDeviceListeners) {
                    onDeviceListener.onDeviceUp(deviceBean);
                }
            }
        });
    }

    /**
     * Starts TCP discovery, then protocol discovery, and seeds the list from devices the protocol
     * manager already knows. Last, it registers the web status observer.
     */
    public void openDiscover() {

        String uuid = String.valueOf(System.currentTimeMillis());
        // The builder chain configures the shared discovery server with this device's name, type
        // and screen size, marks it as the sender, and attaches tcpDeviceDiscoverListener. The
        // server is kept so that setEncodeType can reach it later.
        deviceDiscoverSocketServer = DeviceDiscoverSocketServer.getInstance()
                .setUp(MirrorCastApplication.getInstance().getDeviceName(), MirrorCastApplication.getInstance().getDeviceType()
                        , 1, 25333, 25555)
                .setScreenSize(MirrorCastApplication.screenWidth, MirrorCastApplication.screenHeight)
                .setSender(true).setEncodeType(MirrorSettingManager.getInstance().getEncodeType())
                .addDeviceDiscoverListener(tcpDeviceDiscoverListener);
        deviceDiscoverSocketServer.start();

        WxDiscoverManager.getInstance().startDiscover(onDeviceListener);
        // Protocol devices found before this call would not trigger onDeviceFound, so the map is
        // scanned once here using the same auth check and connectType 2 as the listener.
        Set<String> keys = WxDiscoverManager.getInstance().getDeviceInfoMap().keySet();
        for (String key : keys) {
            try {
                CastDevice device = new CastDevice();
                device.parseFromMap(WxDiscoverManager.getInstance().getDeviceInfoMap().get(key));
                if (AuthUtils.checkCastAuthString(device.ip, device.authCode)) {
                    device.verified = true;
                    device.connectType = 2;
                    WXCastLog.d(TAG, "onDeviceFound " + device.toString());
                    addDevice(device);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        WebStatusManager statusManager = WebStatusHolder.manager;
        // The observer is registered only when it is not already in the set, so a second
        // openDiscover does not toggle it again.
        if (mWebStatusObserver == null || !statusManager.observers.contains(mWebStatusObserver)) {
            statusManager.toggleObserver(mWebStatusObserver);
        }
    }

    /**
     * Receives devices from the protocol discovery manager. Devices that pass the auth check are
     * stored with connectType 2.
     */
    private OnDiscoverDeviceListener onDeviceListener = new OnDiscoverDeviceListener() {
        @Override
        public void onDeviceFound(String deviceUUID, Map<String, String> info) {
            // deviceUUID is compared with stored IPs, so the early return applies only when the
            // key equals a stored device's IP and that entry is verified. An unverified entry with
            // the same IP, added from a web status event, is replaced.
            for (CastDevice dev : deviceInfos) {
                if (dev.ip.equals(deviceUUID)) {
                    if (dev.verified) {
                        //已存在的设备
                        return;
                    }
                }
            }
            try {
                CastDevice device = new CastDevice();
                device.parseFromMap(info);
                // A device whose auth string fails the check is dropped without any notice.
                if (AuthUtils.checkCastAuthString(device.ip, device.authCode)) {
                    device.verified = true;
                    device.connectType = 2;
                    WXCastLog.d(TAG, "onDeviceFound " + device.toString());
                    addDevice(device);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDeviceLost(String deviceUUID) {
            removeDeviceByIp(deviceUUID);
        }
    };

    public void removeAllDeviceListener() {
        onDeviceListeners.clear();
        WXCastLog.d(TAG, "removeAllDeviceListener");
    }

    /**
     * Posts the down notice first and then removes the entry; the notice still works because it
     * reads the device object itself.
     */
    public void removeDevice(CastDevice device) {
        notifyDeviceDown(device);
        deviceInfos.remove(device);
    }

    /**
     * The match is found first and removed after the loop, so the list is never changed while it
     * is being iterated.
     */
    public void removeDeviceByIp(String ip) {
        CastDevice needRemove = null;
        for (CastDevice deviceInfo : deviceInfos) {
            if (deviceInfo.ip.equals(ip)) {
                needRemove = deviceInfo;
                break;
            }
        }
        if (needRemove != null) {
            removeDevice(needRemove);
        }
    }

    /**
     * Only devices from the TCP listener have connectType 1, so this removes those and leaves
     * protocol and web entries in place.
     */
    public void removeDeviceIfTcp(CastDevice device) {
        if (device.connectType == 1) {
            notifyDeviceDown(device);
            deviceInfos.remove(device);
        }
    }

    /**
     * Null is ignored; otherwise the first equal listener is removed.
     */
    public void removeDeviceListener(OnDeviceListener onDeviceListener) {
        if (onDeviceListener == null) {
            return;
        }
        onDeviceListeners.remove(onDeviceListener);
        WXCastLog.d(TAG, "removeDeviceListener");
    }

    /**
     * Forwards the type to the discovery server only after openDiscover has created it.
     */
    public void setEncodeType(int encodeType) {
        if (deviceDiscoverSocketServer != null) {
            deviceDiscoverSocketServer.setEncodeType(encodeType);
        }
    }

    /**
     * Turns TCP discovery replies into devices with connectType 1. These are marked verified
     * without the auth check that protocol devices go through.
     */
    private DeviceDiscoverListener tcpDeviceDiscoverListener = new DeviceDiscoverListener() {

        @Override
        public void onDeviceFound(final String deviceIP, String json) {
            // As with protocol discovery, a verified entry with the same IP wins, while an
            // unverified web entry is replaced.
            for (CastDevice dev : deviceInfos) {
                if (dev.ip.equals(deviceIP)) {
                    if (dev.verified) {
                        //已存在的设备
                        return;
                    }
                }
            }
            CastDevice device = new CastDevice();
            try {
                JSONObject jsonObject = new JSONObject(json);
                device.ip = deviceIP;
                // PORT, NAME, DEVICETYPE and VERSION are required. If any is missing, getInt or
                // getString throws JSONException, and the device is skipped.
                device.port = jsonObject.getInt("PORT");
                device.name = jsonObject.getString("NAME");
                device.deviceType = jsonObject.getInt("DEVICETYPE");
                device.version = jsonObject.getInt("VERSION");
                // Height and width are set only when both keys are present; if only one is
                // present, both keep their default values.
                if (jsonObject.has("HEIGHT") && jsonObject.has("WIDTH")) {
                        device.height = jsonObject.getInt("HEIGHT");
                        device.width = jsonObject.getInt("WIDTH");
                    }
                device.verified = true;
                device.connectType = 1;
                // FEATURES is optional; without it, features keeps its default, and the support
                // flags come from that value.
                if (jsonObject.has("FEATURES")) {
                    device.features = jsonObject.getInt("FEATURES");
                }
                WXCastLog.d(TAG, "WebStatus DEVICE_UP " + device.toString());
                addDevice(device);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // These callbacks do nothing, so a receiver lost over TCP stays in the list until
        // removeDeviceIfTcp, removeDeviceByIp or closeDiscover removes it.
        @Override
        public void onDeviceLost(String deviceIP, String deviceName) {

        }

        @Override
        public void onOpen() {

        }

        @Override
        public void onClose() {

        }

        @Override
        public void onError(Exception ex) {

        }
    };

    /**
     * Handles channel-socket events from the web service. It adds unverified devices when sockets
     * come up and removes them when they go down.
     */
    private final WebStatusObserver mWebStatusObserver = new WebStatusObserver() {
        @Override
        public void onDataChanged(String msgName, Object obj) {

            final ChannelSocketServlet.ChannelSocket finalChannelSocket;
            // Any payload that is not a ChannelSocket leaves finalChannelSocket null, and both
            // cases below then do nothing.
            if (obj instanceof ChannelSocketServlet.ChannelSocket) {
                finalChannelSocket = (ChannelSocketServlet.ChannelSocket) obj;
            } else {
                finalChannelSocket = null;
            }
            // A new main-looper Handler is made for each event, so the list is changed on the main
            // thread, the same thread where the notices run.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    switch (msgName) {
                        case "DEVICE_UP":
                            if (finalChannelSocket != null && !"127.0.0.1".equals(finalChannelSocket.getIP())) {
                                for (CastDevice device : deviceInfos) {
                                    if (device.ip.equals(finalChannelSocket.getIP())) {
                                        // Removing the old entry first sends a down notice, so
                                        // listeners see down then up for a reconnecting IP. The
                                        // break is required because the list has just been
                                        // changed.
                                        removeDevice(device);
                                        break;
                                    }
                                }
                                CastDevice device = new CastDevice();
                                device.ip = finalChannelSocket.getIP();
                                device.name = finalChannelSocket.getDeviceName();
                                device.deviceType = finalChannelSocket.getDeviceType();
                                // Web devices take the port of the local web service, not a port
                                // reported by the peer.
                                device.port = MirrorWebService.port;
                                device.version = finalChannelSocket.getmVersion();
                                // Unverified entries give way to TCP or protocol discovery and can
                                // be removed by DEVICE_DOWN.
                                device.verified = false;
                                WXCastLog.d(TAG, "WebStatus DEVICE_UP " + device.toString());
                                addDevice(device);
                            }
                            break;
                        case "DEVICE_DOWN":
                            WXCastLog.d(TAG, "WebStatus DEVICE_DOWN");
                            if (finalChannelSocket != null && !"127.0.0.1".equals(finalChannelSocket.getIP())) {
                                CastDevice needRemove = null;
                                for (CastDevice deviceInfo : deviceInfos) {
                                    if (deviceInfo.ip.equals(finalChannelSocket.getIP())) {
                                        // A verified entry at this IP ends the whole runnable, so
                                        // a web disconnect never removes a receiver found by TCP
                                        // or protocol discovery. Otherwise the last unverified
                                        // match is removed.
                                        if (deviceInfo.verified) {
                                            return;
                                        } else {
                                            needRemove = deviceInfo;
                                        }
                                    }
                                }
                                if (needRemove != null) {
                                    WXCastLog.d(TAG, "WebStatus DEVICE_DOWN " + needRemove.toString());
                                    removeDevice(needRemove);
                                }
                            }
                            break;
                    }
                }
            });

        }
    };
}
