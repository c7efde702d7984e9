/*
 * Advertises the same two receiver services as the JmDNS path, but through Android's NsdManager.
 * initNsdManager must supply the manager before run, which otherwise returns without doing
 * anything; run then calls startService with the port field. startService fills the TXT maps,
 * registers _raop._tcp and _airplay._tcp with their own listener objects, and starts an
 * NsdRegisterResultTask with this server and the port. stopService unregisters whichever listeners
 * are set, resets state and the flags, and clears the static instance.
 */
package com.pelnemex.airplayreceiver.dns;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.pelnemex.airplayreceiver.config.AirplayConfig;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 使用android.net.nsd发现服务
 */
public final class AirplayNsdServer implements Runnable {
    public static AirplayNsdServer instance;
    public final HashMap raopTxtRecords = new HashMap();
    public final HashMap airplayTxtRecords = new HashMap();
    public int port = 5001;
    public final int protocolVersion = 1;
    /**
     * Pending RegisterCallback objects, invoked and removed by notifyCallbacks while holding this
     * list's lock.
     */
    public final ArrayList callbacks = new ArrayList();
    public int state = 0;

    public boolean raopStarted = false;
    public boolean airplayStarted = false;
    public final String serviceName;
    public NsdManager nsdManager;
    /**
     * Raised on every startService call and never reset here, so it counts start attempts over
     * this object's life.
     */
    public int startCount;
    /**
     * Kept so stopService can hand the same listener back to unregisterService; null before a
     * start and after unregistering.
     */
    public AirplayRaopRegistrationListener raopRegistration;
    public AirplayServiceRegistrationListener airplayRegistration;

    public AirplayNsdServer() {
        this.serviceName = AirplayConfig.deviceName;
    }

    /**
     * 初始化NsdManager
     */
    public void initNsdManager(Context ctx) {
        // A null context leaves nsdManager as it was, so run stays a no-op if the manager was
        // never set.
        if (ctx != null) {
            nsdManager = (NsdManager) ctx.getSystemService(Context.NSD_SERVICE);
        }
    }

    /**
     * Same once-only delivery as the JmDNS server: every queued callback gets success(port) or
     * fail(port), then the list is emptied under the same lock.
     */
    public static void notifyCallbacks(AirplayNsdServer mInstance, boolean result, int port) {
        synchronized (mInstance.callbacks) {
            Iterator iterator = mInstance.callbacks.iterator();

            while (iterator.hasNext()) {
                RegisterCallback callback = (RegisterCallback) iterator.next();
                if (result) {
                    callback.success(port);
                } else {
                    callback.fail(port);
                }
            }

            mInstance.callbacks.clear();
        }

    }

    /**
     * 服务停止
     */
    public void stopService() {
        try {

            // Listeners are nulled after unregistering, so a second stopService skips them instead
            // of unregistering the same listener again.
            if (raopRegistration != null) {
                nsdManager.unregisterService(raopRegistration);
                raopRegistration = null;
            }
            if (airplayRegistration != null) {
                nsdManager.unregisterService(airplayRegistration);
                airplayRegistration = null;
            }
            state = 0;
            raopStarted = false;
            airplayStarted = false;
            instance = null;
        } catch (Exception e) {
            WXCastLog.d("AirPlayServer", "stopService Exception" + e.toString());
        }

    }


    public void startService(int port) {
        try {
            // state goes back to 0 and startCount rises on every attempt, including one that later
            // throws.
            state = 0;
            startCount++;
            WXCastLog.d("AirPlayServer", "startService Launched RTSP AirTurns service on port " + port + "AirPlay service on port " + (port + 1));

            // Takes the configured MAC string rather than MacAddressProvider's; a value longer
            // than 31 characters is cut to its first 30.
            String MacAddress = AirplayConfig.macAddress;
            if (MacAddress.length() > 31)
                MacAddress = MacAddress.substring(0, 30);
            WXCastLog.d("AirPlayServer", "MacAddress:" + MacAddress);
            airplayTxtRecords.put("deviceid", MacAddress);
            airplayTxtRecords.put("features", "0x527FFFF7,0x1E");
            airplayTxtRecords.put("flags", "0x4");
            airplayTxtRecords.put("model", "AppleTV3,2");
            airplayTxtRecords.put("pk", "f3769a660475d27b4f6040381d784645e13e21c53e6d2da6a8c3d757086fc336");
            airplayTxtRecords.put("pi", "b08f5a79-db29-4384-b456-a4784d9e6055");
            airplayTxtRecords.put("srcvers", "220.68");
            airplayTxtRecords.put("vv", "2");
            airplayTxtRecords.put("rmodel", "PC1.0");
            airplayTxtRecords.put("rrv", "1.01");
            airplayTxtRecords.put("rsv", "1.00");

            raopTxtRecords.put("ch", "2");
            raopTxtRecords.put("cn", "0,1,3");
            raopTxtRecords.put("da", "true");
            raopTxtRecords.put("et", "0,3,5");
            raopTxtRecords.put("vv", "2");
            raopTxtRecords.put("ft", "0x527FFFF7,0x1E");
            raopTxtRecords.put("am", "AppleTV3,2");
            raopTxtRecords.put("md", "0,1,2");
            raopTxtRecords.put("rhd", "5.6.0.0");
            raopTxtRecords.put("pw", "false");
            raopTxtRecords.put("sr", "44100");
            raopTxtRecords.put("ss", "16");
            raopTxtRecords.put("sv", "false");
            raopTxtRecords.put("tp", "TCP");
            raopTxtRecords.put("txtvers", "1");
            raopTxtRecords.put("sf", "0x4");
            raopTxtRecords.put("vs", "220.68");
            raopTxtRecords.put("vn", "65537");
            raopTxtRecords.put("pk", "f3769a660475d27b4f6040381d784645e13e21c53e6d2da6a8c3d757086fc336");
            raopTxtRecords.put("ek", "1");
            raopTxtRecords.put("sn", "false");
            // Colons are stripped for the raop name, e.g. "AA:BB:CC:DD:EE:FF" with device name
            // "TV" gives "AABBCCDDEEFF@TV"; the airplay service uses the device name alone.
            String raopServiceName = MacAddress.replace(":", "");
            NsdServiceInfo raopServiceInfo = new NsdServiceInfo();
            raopServiceInfo.setServiceName(raopServiceName + "@" + this.serviceName);
            raopServiceInfo.setServiceType("_raop._tcp");
            // Every map entry becomes a TXT attribute; the casts rely on all keys and values being
            // Strings, as the puts above make them.
            for (Object o : raopTxtRecords.keySet()) {
                raopServiceInfo.setAttribute((String) o, (String) raopTxtRecords.get(o));

            }
            // Both services are registered on this same port argument.
            raopServiceInfo.setPort(port);
            raopRegistration = new AirplayRaopRegistrationListener(this);
            // NsdManager registration is asynchronous, so success or failure arrives later through
            // the listener, not from this call.
            nsdManager.registerService(raopServiceInfo, NsdManager.PROTOCOL_DNS_SD, raopRegistration);

            NsdServiceInfo serviceInfo = new NsdServiceInfo();
            serviceInfo.setServiceName(this.serviceName);
            serviceInfo.setServiceType("_airplay._tcp");
            for (Object o : airplayTxtRecords.keySet()) {
                serviceInfo.setAttribute((String) o, (String) airplayTxtRecords.get(o));
            }

            serviceInfo.setPort(port);
            airplayRegistration = new AirplayServiceRegistrationListener(this);
            nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, airplayRegistration);

            (new Thread(new NsdRegisterResultTask(this, port))).start();
        } catch (Exception e) {
            // Any exception, such as a null AirplayConfig.macAddress failing at length(), is only
            // logged, and no result task is started.
            WXCastLog.d("AirPlayServer", "startService Exception" + e.toString());
        }
    }


    /**
     * 启动服务的runnable
     */
    @Override
    public void run() {
        if (nsdManager == null) {
            return;
        }
        startService(port);
    }

}
