/*
 * Advertises the receiver over mDNS with JmDNS as two services, _raop._tcp and _airplay._tcp, on
 * the same port and both named MAC@device name. run fills the TXT maps and creates one JmDNS per
 * service on the device's IP address. It then hands the outcome to a NotifyResultTask on a new
 * thread, or on any exception reports failure itself. Queued callbacks hear the result once
 * through notifyCallbacks and are then dropped. stopService closes every JmDNS that was created,
 * resets the running flags and clears the static instance.
 */
package com.pelnemex.airplayreceiver.dns;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.util.Log;

import com.pelnemex.airplayreceiver.config.AirplayConfig;
import com.pelnemex.airplayreceiver.utils.MacAddressProvider;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

/**
 * mDNS发现服务
 */
public final class AirplayJmdnsServer implements Runnable {
    public static AirplayJmdnsServer instance;
    /**
     * TXT entries for the _raop._tcp registration, filled by run; put overwrites, so a repeated
     * run keeps one value per key.
     */
    public final HashMap raopTxtRecords = new HashMap();
    public final HashMap airplayTxtRecords = new HashMap();
    public int port = 5001;
    /**
     * Pending JmdnsRegisterCallback objects; the list itself is also the lock that notifyCallbacks
     * holds while delivering.
     */
    public final ArrayList callbacks = new ArrayList();

    /**
     * Set together by run once both registrations return, cleared by stopService or a failed run;
     * NotifyResultTask reports success only when both are true.
     */
    public boolean raopRunning = false;
    public boolean airplayRunning = false;
    public final String serviceName;
    /**
     * Every JmDNS created by run, in creation order, so stopService can unregister and close each
     * one.
     */
    public final LinkedList jmdnsServices = new LinkedList();

    public AirplayJmdnsServer() {
        serviceName = AirplayConfig.deviceName;
    }


    /**
     * 获取NsdManager，结果未被保存
     */
    public static void initNsdManager(Context ctx) {
        NsdManager nsdManager = (NsdManager) ctx.getSystemService(Context.NSD_SERVICE);
    }

    /**
     * 异步回调
     *
     * @param jmdnsServer 服务
     * @param result      结果
     * @param port        端口
     */
    public static void notifyCallbacks(AirplayJmdnsServer jmdnsServer, boolean result, int port) {
        // Every queued callback gets success(port) or fail(port) according to result, then the
        // list is emptied, so a callback added afterwards waits for the next notification.
        synchronized (jmdnsServer.callbacks) {
            Iterator iterator = jmdnsServer.callbacks.iterator();

            while (iterator.hasNext()) {
                JmdnsRegisterCallback callback = (JmdnsRegisterCallback) iterator.next();
                if (result) {
                    callback.success(port);
                } else {
                    callback.fail(port);
                }
            }

            jmdnsServer.callbacks.clear();
        }

    }

    /**
     * 停止服务
     */
    public void stopService() {
        try {

            // Unregistering and closing are tried separately for each registry, so a failure is
            // logged and the registry is still closed before the loop moves on.
            for (JmDNS registry : (LinkedList<JmDNS>) jmdnsServices) {
                try {
                    registry.unregisterAllServices();
                    WXCastLog.i("JmdnsAirplayServer", "Unregistered all services on " + registry.getInetAddress());
                } catch (IOException ex) {
                    WXCastLog.e("JmdnsAirplayServer", "Level.WARNING Failed to unregister some services " + Log.getStackTraceString(ex));
                }
                try {
                    registry.close();
                } catch (IOException ex) {
                    WXCastLog.e("JmdnsAirplayServer", "Level.WARNING Failed to close registry " + Log.getStackTraceString(ex));
                }
            }
            // After the list is cleared and the flags reset, a NotifyResultTask that is still
            // running sees false. Clearing instance means a later start needs a new server object.
            jmdnsServices.clear();
            raopRunning = false;
            airplayRunning = false;

            instance = null;

        } catch (Exception e) {
            WXCastLog.d("JmdnsAirplayServer", "stopService Exception" + e.toString());
            e.printStackTrace();
        }

    }

    @Override
    public void run() {
        // The port is read once, so the log, both registrations and the result task use one value
        // even if the field changes meanwhile.
        int port = this.port;
        try {
            WXCastLog.d("JmdnsAirplayServer", "startService Launched RTSP AirTurns service on port " + port + "AirPlay service on port " + port);
            // Sets the shared provider only; getMacAddressString is static and does not need it.
            if (MacAddressProvider.instance == null) {
                MacAddressProvider.instance = new MacAddressProvider();
            }

            String MacAddress = MacAddressProvider.getMacAddressString();
            WXCastLog.d("JmdnsAirplayServer", "MacAddress:" + MacAddress);

            // All TXT values are fixed except deviceid, which is the colon-separated MAC string.
            airplayTxtRecords.put("deviceid", MacAddress);
            airplayTxtRecords.put("model", "AppleTV3,2");
            airplayTxtRecords.put("srcvers", "220.68");
            airplayTxtRecords.put("vv", "2");
            airplayTxtRecords.put("flags", "0x4");
            airplayTxtRecords.put("pw", "false");
            airplayTxtRecords.put("pk", "f3769a660475d27b4f6040381d784645e13e21c53e6d2da6a8c3d757086fc336");
            airplayTxtRecords.put("features", "0x5A7FFFF7,0x1E");
            airplayTxtRecords.put("rmodel", "PC1.0");
            airplayTxtRecords.put("rrv", "1.01");
            airplayTxtRecords.put("rsv", "1.00");

            raopTxtRecords.put("txtvers", "1");
            raopTxtRecords.put("cn", "0,1,3");
            raopTxtRecords.put("ch", "2");
            raopTxtRecords.put("ek", "1");
            raopTxtRecords.put("et", "0,3,5");
            raopTxtRecords.put("sv", "false");
            raopTxtRecords.put("tp", "UDP");
            raopTxtRecords.put("sm", "false");
            raopTxtRecords.put("ss", "16");
            raopTxtRecords.put("sr", "44100");
            raopTxtRecords.put("vn", "65537");
            raopTxtRecords.put("da", "true");
            raopTxtRecords.put("md", "0,1,2");
            raopTxtRecords.put("am", "AppleTV3,2");
            raopTxtRecords.put("pw", "false");
            raopTxtRecords.put("vs", "220.68");
            raopTxtRecords.put("sf", "0x4");
            raopTxtRecords.put("ft", "0x5A7FFFF7,0x1E");
            raopTxtRecords.put("pk", "f3769a660475d27b4f6040381d784645e13e21c53e6d2da6a8c3d757086fc336");

            // Both JmDNS objects bind to the address NetWorkUtil reports for
            // AirplayConfig.context; a value that cannot be resolved throws into the catch below.
            InetAddress ipAddress = InetAddress.getByName(NetWorkUtil.getIpAddress(AirplayConfig.context));
            JmDNS raop = JmDNS.create(ipAddress, this.serviceName + "-jmdns");
            // Each JmDNS joins the list before registerService, so if registration throws,
            // stopService can still close it.
            jmdnsServices.add(raop);
            raop.registerService(ServiceInfo.create("_raop._tcp.local.", MacAddress + "@" + this.serviceName, port, 0, 0, raopTxtRecords));
            JmDNS airplay = JmDNS.create(ipAddress, this.serviceName + "-jmdns");
            jmdnsServices.add(airplay);
            airplay.registerService(ServiceInfo.create("_airplay._tcp.local.", MacAddress + "@" + this.serviceName, port, 0, 0, airplayTxtRecords));
            // The flags are set only after both registrations return; the result task started next
            // reads them on its own thread.
            airplayRunning = true;
            raopRunning = true;
            (new Thread(new NotifyResultTask(this, port))).start();
        } catch (Exception e) {
            // On failure no NotifyResultTask starts, so pending callbacks are told of the failure
            // and cleared here.
            airplayRunning = false;
            raopRunning = false;
            WXCastLog.d("JmdnsAirplayServer", "startService Failed" + e.toString());
            e.printStackTrace();
            notifyCallbacks(this, false, port);
        }
    }


}
