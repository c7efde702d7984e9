/*
 * Keeps two socket servers and a network monitor running, relays EventBus events onto the main
 * thread and tracks screen rotation. onCreate registers with EventBus, hands the main-thread
 * handler to ForegroundHelper, sets a connection listener on ServerHub and initialises the
 * monitor. onStartCommand then launches the rotation task and starts the servers, and onDestroy
 * stops them and unregisters. Cast-state and jump events are posted to mainHandler, while Wi-Fi
 * events run as a named TaskRunner task.
 */
package com.belvetro.home.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.WindowManager;

import com.belvetro.baselib.uitl.ForegroundHelper;
import com.belvetro.home.event.CastStateEvent;
import com.belvetro.home.event.JumpEvent;
import com.belvetro.home.event.WifiEvent;
import lib.core.net.monitor.NetworkMonitor;
import lib.core.util.task.TaskRunner;
import lib.core.util.log.Logger;
import lib.core.server.ServerHub;
import lib.core.server.socket.SocketServer;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ListenerService extends Service {
    /**
     * Set true on each start command and false in onDestroy.
     */
    boolean isRunning = true;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * delivered the event.
     */
    Handler mainHandler = new MainHandler(this, Looper.getMainLooper());

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe
    public void onCastStateEvent(CastStateEvent event) {
        mainHandler.post(new CastStateRunnable(this, event));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        ForegroundHelper.setHandler(mainHandler);
        ServerHub.getInstance().setConnectionListener(new ConnectionListener(this));
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Rotation is sampled once here as the starting value, before any RotateListener task is
        // launched.
        screenRotation = windowManager.getDefaultDisplay().getRotation();
        networkMonitor = NetworkMonitor.getInstance();
        // init must run before start, which startServers calls.
        networkMonitor.init(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ListenerService", "onDestroy");
        // The individual servers and the monitor are stopped before ServerHub itself.
        stopServers();
        ServerHub.getInstance().stop();
        EventBus.getDefault().unregister(this);
        isRunning = false;
    }

    @Subscribe
    public void onJumpEvent(JumpEvent event) {
        mainHandler.post(new JumpRunnable(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isRunning = true;
        // A new RotateListener task is launched on every start command, not just the first.
        TaskRunner.named("ListenerRotate").execute(new RotateListener(this));
        startServers();
        return super.onStartCommand(intent, flags, startId);
    }

    @Subscribe
    public void onWifiEvent(WifiEvent event) {
        TaskRunner.named("wifiChange").execute(new WifiRunnable(this, event));
    }

    /**
     * Fields are nulled after stopping so that startServers builds fresh instances next time.
     */
    final void stopServers() {
        if (this.primaryServer != null) {
            this.primaryServer.stop();
            this.primaryServer = null;
        }
        if (this.secondaryServer != null) {
            this.secondaryServer.stop();
            this.secondaryServer = null;
        }
        networkMonitor.stop();
    }

    /**
     * Existing servers are reused and started again. If the first start throws IOException, the
     * second server and the monitor are not started.
     */
    final void startServers() {
        try {
            if (this.primaryServer == null) {
                this.primaryServer = new SocketServer(getApplicationContext(), 4487);
            }
            this.primaryServer.start();
            if (this.secondaryServer == null) {
                this.secondaryServer = new SocketServer(getApplicationContext(), 24486);
            }
            this.secondaryServer.start();
            networkMonitor.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    SocketServer primaryServer;
    SocketServer secondaryServer;
    int screenRotation;
    WindowManager windowManager;

    NetworkMonitor networkMonitor;

    /**
     * 启动监听服务
     */
    public static void startListenerService(Context context) {
        Logger.log("ListenerService", "startListenerService");
        try {
            Intent intent = new Intent();
            intent.setClass(context, ListenerService.class);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
