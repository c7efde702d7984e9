/*
 * Listens for USB accessory and device attach and detach broadcasts and for the USB state
 * broadcast, and logs what each one carries. One shared receiver lives in a static field. register
 * creates and registers it only when none exists, and unregister removes it and clears the field
 * so that a later register works again. When a USB state broadcast reports the cable as not
 * connected and the first mirror client came from the loopback address, every mirror client is
 * closed.
 */
package com.pelnemex.mirrorcast.screencast.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbDevice;
import android.util.Log;

import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocket;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.concurrent.CopyOnWriteArrayList;

public class UsbReceiver extends BroadcastReceiver {

    /**
     * The shared receiver, where null means not registered. Both static methods read and write it
     * without any lock.
     */
    private static UsbReceiver instance = null;

    public static void register(Context context) {
        try {
            // A second register while the receiver exists does nothing, so the same receiver is
            // never registered twice.
            if (instance == null) {
                instance = new UsbReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.hardware.usb.action.USB_ACCESSORY_ATTACHED");
                intentFilter.addAction("android.hardware.usb.action.USB_ACCESSORY_DETACHED");
                intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
                intentFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
                intentFilter.addAction("android.hardware.usb.action.USB_STATE");
                context.registerReceiver(instance, intentFilter);
            }
        } catch (Exception e) {
            WXCastLog.e(e, "UsbReceiverstartRegister!");
        }
    }

    public static void unregister(Context context) {
        try {
            if (instance != null) {
                // The field is cleared only after a successful unregister, which lets register
                // build a fresh receiver next time. If unregisterReceiver throws, the field keeps
                // its value.
                context.unregisterReceiver(instance);
                instance = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            WXCastLog.e(e, "UsbReceiverstopRegister!");
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The permission extra is only logged and does not change what follows.
        if (intent.hasExtra("permission")) {
            Log.d("UsbReceiver", "permissionGranted : " + intent.getBooleanExtra("permission", false));
        }
        switch (action) {
            case "android.hardware.usb.action.USB_DEVICE_ATTACHED":
            case "android.hardware.usb.action.USB_DEVICE_DETACHED":
                // Attach and detach share one branch: the device extra is cast and printed, and
                // nothing else is done with it.
                Log.d("UsbReceiver", ((UsbDevice) intent.getParcelableExtra("device")).toString());
                break;
            case "android.hardware.usb.action.USB_ACCESSORY_ATTACHED":
            case "android.hardware.usb.action.USB_ACCESSORY_DETACHED":
                Log.d("UsbReceiver", ((UsbAccessory) intent.getParcelableExtra("accessory")).toString());
                break;
            case "android.hardware.usb.action.USB_STATE":
                // A missing extra reads as false, so an intent without it is treated as
                // disconnected.
                boolean connected = intent.getBooleanExtra("connected", false);
                Log.d("UsbReceiver", "connected : " + connected);
                Log.d("UsbReceiver", "configured : " + intent.getBooleanExtra("configured", false));
                Log.d("UsbReceiver", "function_adb : " + intent.getBooleanExtra("adb", false));
                Log.d("UsbReceiver", "function_rndis : " + intent.getBooleanExtra("rndis", false));
                Log.d("UsbReceiver", "function_mtp : " + intent.getBooleanExtra("mtp", false));
                Log.d("UsbReceiver", "usb_function_ptp : " + intent.getBooleanExtra("ptp", false));
                Log.d("UsbReceiver", "function_audio_source : " + intent.getBooleanExtra("audio_source", false));
                Log.d("UsbReceiver", "function_midi : " + intent.getBooleanExtra("midi", false));
                if (!connected) {
                    // Only the first client in the shared list is checked. A loopback address
                    // there makes the disconnect close all clients, while any other address leaves
                    // them open.
                    CopyOnWriteArrayList<MirrorSocket> clients = MirrorSocketServlet.clients;
                    if (clients.size() > 0) {
                        String clientIp = clients.get(0).clientIp;
                        WXCastLog.d("UsbReceiver", "onReceive mirror link ip:" + clientIp);
                        if ("127.0.0.1".equals(clientIp)) {
                            MirrorSocketServlet.closeClients();
                            break;
                        }
                    }
                }
                break;
        }
    }

}
