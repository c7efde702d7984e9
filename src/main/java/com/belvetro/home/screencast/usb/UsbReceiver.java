/*
 * Listens for USB attach, detach and state broadcasts through a single dynamically registered
 * receiver, which the mirror service registers in onCreate and unregisters in onDestroy. Most
 * actions are only logged. On a USB state broadcast that reports the cable as disconnected, it
 * drops the first active link when that link's IP is the loopback address 127.0.0.1. The static
 * instance holds the registration and also keeps register from registering twice.
 */
package com.belvetro.home.screencast.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

import lib.common.util.log.Logger;

import com.belvetro.home.data.link.LinkManager;

public class UsbReceiver extends BroadcastReceiver {
    /**
     * Non-null while registered; register and unregister test it, so repeated calls to either are
     * harmless.
     */
    private static UsbReceiver instance;

    public static void register(Context context) {
        try {
            if (instance == null) {
                // Assigned before registerReceiver is called, so if registration throws, instance
                // stays set and a later register call will not try again.
                instance = new UsbReceiver();
                // 注册广播
                IntentFilter filter = new IntentFilter();
                filter.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED);
                filter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED);
                filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
                filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
                filter.addAction("android.hardware.usb.action.USB_STATE");
                context.registerReceiver(instance, filter);
            }
        } catch (Exception e) {
            Logger.error(e, "UsbReceiverstartRegister!");
        }
    }

    public static void unregister(Context context) {
        try {
            if (instance != null) {
                context.unregisterReceiver(instance);
                // Reset only after a successful unregister; if unregisterReceiver throws, instance
                // stays set.
                instance = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e, "UsbReceiverstopRegister!");
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The permission extra is logged for any action that carries it, before the action switch
        // runs.
        if(intent.hasExtra(UsbManager.EXTRA_PERMISSION_GRANTED)) {
            boolean permissionGranted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED,false);
            Log.d("UsbReceiver", "permissionGranted : " + permissionGranted);
        }
        switch (action) {
            case "android.hardware.usb.action.USB_STATE": {
                // The USB state action is matched by its literal string, and each of its boolean
                // extras defaults to false when absent.
                boolean connected = intent.getBooleanExtra("connected",false);
                Log.d("UsbReceiver", "connected : " + connected);
                Log.d("UsbReceiver", "configured : " + intent.getBooleanExtra("configured",false));
                Log.d("UsbReceiver", "function_adb : " + intent.getBooleanExtra("adb",false));
                Log.d("UsbReceiver", "function_rndis : " + intent.getBooleanExtra("rndis",false));
                Log.d("UsbReceiver", "function_mtp : " + intent.getBooleanExtra("mtp",false));
                Log.d("UsbReceiver", "usb_function_ptp : " + intent.getBooleanExtra("ptp",false));
                Log.d("UsbReceiver", "function_audio_source : " + intent.getBooleanExtra("audio_source",false));
                Log.d("UsbReceiver", "function_midi : " + intent.getBooleanExtra("midi",false));
                if(!connected && LinkManager.getLinks().size() > 0) {
                    String ip = ((LinkManager.Link) LinkManager.getLinks().get(0)).getIp();
                    Logger.info("UsbReceiver","onReceive mirror link ip:" + ip);
                    if("127.0.0.1".equals(ip)) {
                        LinkManager.disconnect();
                    }
                }
                break;
            }
            case UsbManager.ACTION_USB_DEVICE_ATTACHED:
            case UsbManager.ACTION_USB_DEVICE_DETACHED: {
                // Device attach and detach share one branch because both carry the device in
                // EXTRA_DEVICE; the accessory actions below likewise share EXTRA_ACCESSORY.
                UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                Log.d("UsbReceiver", usbDevice.toString());
                break;
            }
            case UsbManager.ACTION_USB_ACCESSORY_DETACHED:
            case UsbManager.ACTION_USB_ACCESSORY_ATTACHED: {
                UsbAccessory usbAccessory = intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY);
                Log.d("UsbReceiver", usbAccessory.toString());
                break;
            }
            default:
                break;
        }
    }
}
