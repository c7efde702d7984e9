/*
 * Background service that watches the display rotation and moves event-bus events onto the main
 * thread. onCreate registers with EventBus, hands the main handler to MsgNotifyUtil and records
 * the starting rotation. Each onStartCommand sets running and submits a RotationWatcherRunnable to
 * the ListenerRotate pool; that task polls the rotation until onDestroy clears running. The two
 * subscriber methods wrap their events in runnables and post them on the main-thread handler.
 */
package com.pelnemex.mirrorcast.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import com.pelnemex.mirrorcast.event.CastStateEvent;
import com.pelnemex.mirrorcast.event.JumpNotifySettingEvent;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.mirrorcast.util.MsgNotifyUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ListenerService extends Service {

    /**
     * Loop condition for RotationWatcherRunnable; it is set true on every start command and false
     * in onDestroy.
     */
    boolean running = true;

    WindowManager windowManager;

    /**
     * Last rotation seen. The watcher compares each poll against it and overwrites it on change,
     * so a rotation that happened before onCreate is never reported.
     */
    int rotation;

    public static final int DEFAULT_VALUE = 0;

    private final MainThreadHandler mainHandler = new MainThreadHandler(Looper.getMainLooper());

    public ListenerService() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        MsgNotifyUtil.setMainHandler(mainHandler);
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        rotation = windowManager.getDefaultDisplay().getRotation();
    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        running = true;
        Runnable runnable = new RotationWatcherRunnable(this);
        // Each start command submits another watcher task to the same pool.
        PoolRegistry.getPool("ListenerRotate").execute(runnable);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("ListenerService", "onDestroy");
        // running is cleared after this call, so the watcher loop ends on its next check, within
        // about one 500 ms sleep.
        PoolRegistry.getPool("ListenerRotate").shutdown();
        EventBus.getDefault().unregister(this);
        running = false;
    }

    @Subscribe
    public void onJumpEvent(JumpNotifySettingEvent jumpNotifySettingEvent) {
        Runnable jumpSettingsRunnable = new JumpSettingsRunnable(this);
        // Posted so the settings activity is started on the main thread, whatever thread delivered
        // the event.
        mainHandler.post(jumpSettingsRunnable);

    }

    @Subscribe
    public void onCastStateEvent(CastStateEvent castStateEvent) {
        Runnable castStateRunnable = new CastStateRunnable(castStateEvent);
        // Posted so getState runs on the main thread, whatever thread delivered the event.
        mainHandler.post(castStateRunnable);
    }

}
