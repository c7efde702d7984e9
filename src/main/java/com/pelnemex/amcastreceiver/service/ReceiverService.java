package com.pelnemex.amcastreceiver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pelnemex.amcastreceiver.ReceiverApp;
import com.pelnemex.amcastreceiver.logic.PushReceiverServerLogic;

/**
 * Hosts the push receiver server (WxCast protocol and the discovery socket) while it runs.
 */
public class ReceiverService extends Service {
    public static volatile boolean isRunning;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        PushReceiverServerLogic.getInstance().startReceiverServer2(ReceiverApp.getInstance().getPort());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        PushReceiverServerLogic.getInstance().stopReceiverServer2();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
