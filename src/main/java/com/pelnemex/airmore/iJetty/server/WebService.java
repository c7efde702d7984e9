/*
 * Runs an embedded Jetty HTTP server inside an Android Service and keeps it alive on a background
 * thread. onStartCommand posts a foreground notification and spawns a StartServerTask unless the
 * static server already exists. That task takes the first free port from 2333 upward, registers
 * servlets on a root context, starts Jetty, sets AppState flags and blocks in join() while still
 * holding the lock. onDestroy marks the service destroyed and spawns a StopServerTask through
 * stopServer, which also saves the last request time and remote address to preferences. It then
 * unregisters the battery receiver and removes the notification.
 */
package com.pelnemex.airmore.iJetty.server;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;

import base.common.app.notification.NotificationHelper;
import base.common.app.notification.NotificationInfo;
import base.common.app.service.sdk.SdkInitializer;
import base.common.app.state.AppState;
import base.common.util.log.Logger;
import base.common.util.net.NetworkUtil;
import base.common.util.prefs.Preferences;

import java.net.InetAddress;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

public class WebService extends Service
{
    /**
     * Static, so it outlives any one service instance; the start task sets it, and the stop task
     * or a start failure clears it, while onStartCommand and stopServer read it to decide whether
     * to act.
     */
    private static Server server;
    private static String logTag =  "AMWebService";
    /**
     * Overwritten with the port actually bound, so it holds 2333 only until the first start.
     */
    public static int port = 2333;
    /**
     * Read by stopServer, which saves it to preferences only when non-empty.
     */
    public static String remoteAddress = "";
    /**
     * Read by stopServer, which saves it only if it is newer than the stored value.
     */
    public static long lastRequestTime = 0;
    private final Object lock = new Object();
    /**
     * Volatile because onDestroy writes it on the main thread and a start task reads it on its own
     * thread; a start task still waiting for the lock sees it and skips starting.
     */
    private volatile boolean destroyed = false;

    /**
     * Registered for battery-changed broadcasts in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

    private class StartServerTask implements Runnable {
        private Context context;

        public StartServerTask(Context context) {
            this.context = context;
        }

        public void run() {
            // The lock stays held through server.join(). A second start task therefore waits until
            // this server stops, then finds server null and starts a new one unless the service
            // has been destroyed.
            synchronized (lock) {
                try {
                    if (server == null && !destroyed) {
                        Logger.log(logTag, "正在启动服务器！");
                        final int defaultMinPort = 2333;
                        int finalPort = defaultMinPort;
                        Logger.log(logTag, "getLocalHost："+ InetAddress.getLocalHost());
                        // The probe has no upper bound: if 2333 and 2334 are in use, finalPort
                        // ends at 2335.
                        while (NetworkUtil.isPortInUse(finalPort)) {
                            Logger.log(logTag, (finalPort) + " 端口被占用，正在尝试其他端口！");
                            finalPort++;
                        }

                        port = finalPort;
                        Logger.log(logTag, "找到未使用端口：" + port);
                        server = new Server(port);
                        // A negative limit, which Jetty treats as no cap on form body size, is set
                        // both server-wide and on the context.
                        server.setAttribute(
                                "org.eclipse.jetty.server.Request.maxFormContentSize",
                                -1);
                        // SESSIONS turns on HTTP session support for the registered servlets.
                        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
                        context.setContextPath("/");
                        context.setMaxFormContentSize (-1);
                        server.setHandler(context);//设置servlet
                        // Servlets are added before start() so they are live from the first
                        // accepted request.
                        ServletRegistrar.register(context);
                        server.start();

                        Logger.log(logTag, "服务器地址:" + NetworkUtil.getLocalIpAddress(this.context) + ":" + port);
                        // Both AppState flags are set only after start() returns without throwing.
                        AppState.getInstance().setServerStarted(true);
                        AppState.getInstance().put("SERVER_STARTED", true);

                        // Blocks this thread, and holds the lock, until server.stop() from
                        // StopServerTask makes join return.
                        server.join();
                    } else {
                        Logger.log(logTag, "服务器已经开启2");
                    }
                } catch (Exception e) {
                    Logger.error(e, "start WebService Exception");
                    // Clearing server lets a later onStartCommand try again; stopSelf leads to
                    // onDestroy.
                    server = null;
                    stopSelf();
                }
            }
        }
    }

    private class StopServerTask implements Runnable {
        private Context context;

        public StopServerTask(Context context) {
            this.context = context;
        }

        /**
         * Takes no lock, which it must not: the start thread keeps the lock until this stop() ends
         * its join.
         */
        public void run() {
            try {
                if (server == null) {
                    return;
                }
                server.stop();
                server = null;
                AppState.getInstance().setServerStarted(false);
                AppState.getInstance().put("SERVER_STARTED", false);
                Logger.log(logTag, "服务器关闭！");
            } catch (Exception e) {
                // Cleared even when stop fails, so a later start builds a fresh server.
                server = null;
                Logger.error(e, "stop WebService Exception");
            }
        }
    }

    private void initSdk()
    {
        SdkInitializer.init();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The service goes foreground only when the provider supplies a notification; otherwise it
     * returns quietly, and exceptions are logged rather than thrown.
     */
    private void startForegroundNotification() {
        try {
            NotificationHelper.NotificationProvider provider = NotificationHelper.getInstance().getProvider();
            if (provider == null) {
                return;
            }

            NotificationInfo notification = provider.getNotificationInfo();
            if (notification == null || notification.notification == null) {
                return;
            }

            startForeground(notification.id, notification.notification);
            return;
        } catch (Exception e) {
            Logger.error(e, "startForegroundNotification fail");
        }
    }

    /**
     * Cancels using the id the provider reports at this moment.
     */
    public void cancelNotification() {
        NotificationHelper.NotificationProvider provider = NotificationHelper.getInstance().getProvider();
        if (provider == null) {
            return;
        }

        NotificationInfo notification = provider.getNotificationInfo();
        if (notification == null || notification.notification == null) {
            return;
        }

        try {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notification.id);
        } catch (Exception e) {
            Logger.error(e, "cancelNotification fail");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSdk();
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * The stop runs on a new thread so onDestroy is not blocked by Jetty shutdown. The stored
     * request time only moves forward: with 1000 stored and lastRequestTime 900, 1000 stays.
     */
    private synchronized void stopServer() {
        if (server != null) {
            new Thread(new StopServerTask(getApplicationContext())).start();
            Preferences prefs = Preferences.getInstance();
            long oldTime = prefs.getLong("base_info", "Last_RequestTime", 0L);
            if (lastRequestTime > oldTime){
                prefs.putLong("base_info", "Last_RequestTime", lastRequestTime);
            }
            if (!TextUtils.isEmpty(remoteAddress)) {
                prefs.putString("base_info", "Last_RemoteAddress", remoteAddress);
            }
            AppState.getInstance().setActive(false);
        }
    }

    @Override
    public void onDestroy() {
        // Set before stopServer so any start task still queued on the lock will not start a new
        // server.
        destroyed = true;
        stopServer();
        unregisterReceiver(batteryReceiver);
        stopForeground(true);
        cancelNotification();
        super.onDestroy();
    }

    private synchronized void startServer() {
        Logger.log(logTag, "启动中。。。");
        new Thread(new StartServerTask(getApplicationContext())).start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An existing server means no new thread and no new foreground notification.
        if (server != null) {
            Logger.log(logTag, "服务器已经开启1");
            return super.onStartCommand(intent, flags, startId);
        }

        // The notification goes up before the start thread is spawned.
        startForegroundNotification();
        startServer();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Logger.log(logTag, "onTaskRemoved");
        NotificationHelper.NotificationProvider provider = NotificationHelper.getInstance().getProvider();
        if (provider != null) {
            provider.onTaskRemoved();
        }
        super.onTaskRemoved(rootIntent);
    }
}
