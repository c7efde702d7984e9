/*
 * Holds process-wide switches for the mirroring receiver and wraps two calls into AirplayDisplay:
 * starting its native detection service when the device ABIs allow it, and ending one device's
 * mirror session. The single instance is created lazily by double-checked locking, while the
 * static methods need no instance at all.
 */
package com.pelnemex.airplayreceiver.api;

import android.os.Build;
import android.util.Log;

import com.pelnemex.airplay.AirplayDisplay;

import java.util.Arrays;

/**
 * Airplay镜像统一管理类
 */
public final class AirplayManager {

    /**
     * Gate read by startNdsIfSupported; while false, that method returns at once and leaves
     * AirplayDisplay.bAutoClose untouched.
     */
    public static volatile boolean enabled;
    public static volatile AirplayManager instance;
    public static boolean running;
    public static boolean stopped;
    public static boolean autoCloseDisabled;

    /**
     * 单例模式
     *
     * @return AirplayManager
     */
    public static AirplayManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance; volatile on instance lets other threads see the finished
            // object.
            synchronized (AirplayManager.class) {
                if (instance == null) {
                    instance = new AirplayManager();
                }
            }
        }
        return instance;
    }


    /**
     * 启动Native检测服务
     */
    public static void startNdsIfSupported() {
        if (!enabled) {
            return;
        }
        boolean supported = true;
        String[] abis = Build.SUPPORTED_ABIS;
        int abiCount = abis.length;

        // Any x86 or x86_64 entry disables the native service, e.g. {"x86_64", "arm64-v8a"} ends
        // with supported = false, while bAutoClose is still cleared below.
        for (int i = 0; i < abiCount; ++i) {
            String abi = abis[i];
            if (Arrays.asList("x86", "x86_64").contains(abi)) {
                supported = false;
            }
        }

        if (supported) {
            AirplayDisplay.getInstance().startNDSService();
        }
        AirplayDisplay.bAutoClose = false;
    }


    /**
     * 断开设备连接
     *
     * @param device_id 设备的id
     */
    public static void disconnectDevice(String device_id) {
        try {
            // The map entry is removed before the id is parsed, so an id such as "abc" still
            // leaves the map but reaches neither native call; its NumberFormatException is caught
            // and logged.
            AirplayDisplay.mOnlinePlayMap.remove(device_id);
            //断开
            AirplayDisplay.DisconnectAirplayMirror(Long.parseLong(device_id));
            AirplayDisplay.userStopAirplayMirror(Long.parseLong(device_id));
        } catch (Exception e) {
            Log.e("AirPlayReceiver", "错误的ip");
        }

    }

}
