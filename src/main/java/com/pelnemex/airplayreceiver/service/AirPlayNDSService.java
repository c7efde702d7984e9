/*
 * Android Service that starts the AirplayDisplay NDS service once per lifetime of the static
 * started flag: onStartCommand starts it only while the flag is false, and onDestroy clears the
 * flag so a later start runs it again.
 */
package com.pelnemex.airplayreceiver.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pelnemex.airplay.AirplayDisplay;
import com.pelnemex.airplayreceiver.log.ReceiverLog;

public class AirPlayNDSService extends Service {
    private static boolean started;

    public AirPlayNDSService() {}
    private final int port = 9029;
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReceiverLog.log("AirPlayNDSService","onDestroy");
        started = false;
    }
    Handler handler=new Handler(Looper.getMainLooper()){};
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ReceiverLog.log("AirPlayNDSService","onStartCommand isStart:"+started);
        if (!started) {
            started = true;
            AirplayDisplay.getInstance().startNDSService();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
