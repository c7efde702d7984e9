/*
 * Runs an Android service that hosts an embedded Jetty HTTP server in the background and stays
 * alive as a foreground service with a 1x1 overlay view. onStartCommand starts the server on a
 * worker thread, which probes upward from the default port for a free one, records the port in the
 * static field and in the app config, and then blocks in join until the server stops. The static
 * server reference is shared by every instance of the service and is guarded by the class lock
 * during startup; isServerRunning and onStartCommand both test it. EventBus events start or stop a
 * periodic check timer on screen on/off and, below API 28, add or remove a brightness overlay.
 * onDestroy tears all of this down.
 */
package com.belvetro.home.screencast.jetty;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import lib.common.config.AppConfig;
import lib.common.util.log.Logger;
import lib.common.util.net.NetworkUtils;

import com.belvetro.home.screencast.usb.UsbReceiver;

import java.util.Timer;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mirror 服务类
 */
public class MirrorWebService extends Service {
    static String TAG = "MirrorWebService";
    /**
     * Starts at the default and is overwritten with the first free port the start task finds,
     * which happens before start() is attempted.
     */
    public static int port = 25332;
    /**
     * Static, so it outlives any one service instance; non-null means a server object exists, not
     * necessarily a started one, which is why every failure path resets it to null.
     */
    private static org.eclipse.jetty.server.Server server = null;//jetty 服务
    private Timer timer;
    private WindowManager windowManager;
    private View floatingButton;//悬浮按钮
    private View brightnessView;

    /**
     * Turns true as soon as the start task assigns the server, before start() completes, and stays
     * true until the stop task or a failed start clears it.
     */
    public static boolean isServerRunning() {
        return server != null;
    }

    private Notification buildNotification() {
        return com.belvetro.home.notification.NotificationHelper.getInstance().getNotificationHolder().notification;
    }

    /**
     * Enters foreground only when the helper supplies a notification; a SecurityException is just
     * printed, so the overlay view is still attached afterwards.
     */
    private void startForegroundAndAddButton() {
        try {
            Notification notification = buildNotification();
            if (notification != null) {
                startForeground(0x1234, notification);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        if (floatingButton != null && windowManager != null) {
            try {
                //添加悬浮按钮
                windowManager.addView(floatingButton, createLayoutParams(-1));
                Logger.info(TAG, "添加悬浮按钮成功!");
            } catch (Exception e) {
                Logger.error(e, TAG + ":添加悬浮按钮失败!");
            }
        }
    }

    /**
     * Every read and write of the static server happens under the class lock, so two start threads
     * racing cannot both create a server.
     */
    class StartServerTask implements Runnable {
        @Override
        public void run() {
            Server started = null;
            synchronized (MirrorWebService.class) {
                try {
                    if (server == null) {
                        Logger.info(TAG, "正在启动服务器！");
                        int _port = 25332;
                        // Linear probe: if 25332 and 25333 are taken, the loop stops at 25334.
                        while (NetworkUtils.isPortInUse(_port)) {
                            Logger.info(TAG, _port + " 端口被占用，正在尝试其他端口！");
                            _port++;
                        }
                        port = _port;
                        Logger.info(TAG, "找到未使用端口：" + _port);
                        server = new Server(_port);
                        // A value of -1 lifts the form-content size limit at both the server level
                        // and the context level, so large form posts are not rejected.
                        server.setAttribute("org.eclipse.jetty.server.Request.maxFormContentSize", -1);
                        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
                        context.setContextPath("/");
                        context.setMaxFormContentSize(-1);
                        server.setHandler(context);
                        // Routes are registered before start() so they are live from the first
                        // accepted request.
                        ServerRoutes.setup(context);
                        server.start();
                        Logger.info(TAG, "服务器启动成功！IP:" + NetworkUtils.getIpAddress(getApplicationContext()) + "，port:"
                                + _port);
                        // The port is published to the config and the state store only after
                        // start() returns, so listeners never see the port of a server that failed
                        // to start.
                        AppConfig.getInstance().setPort(_port);
                        com.belvetro.home.data.state.StateStore.getInstance().setServerRunning(true);
                        com.belvetro.home.data.state.StateStore.getInstance().post("SERVER_STARTED", true);
                        // Kept outside the lock so that join blocks without holding
                        // MirrorWebService.class, which any other start attempt needs.
                        started = server;
                    } else {
                        Logger.info(TAG, "服务器已经开启2");
                    }
                } catch (Exception e) {
                    // Clearing the reference lets a later onStartCommand retry; stopSelf ends the
                    // service because nothing is being served.
                    server = null;
                    stopSelf();
                    e.printStackTrace();
                    Logger.error(e, "服务器启动失败！！！");
                }
            }
            if (started != null) {
                try {
                    // Blocks this worker thread until the server stops, so the thread lives
                    // exactly as long as the server does.
                    started.join();
                } catch (InterruptedException e) {
                    Logger.error(e, "服务器启动失败！！！");
                }
            }
        }
    }

    class StopServerTask implements Runnable {

        @Override
        public void run() {
            try {
                // Returns quietly if the server is already gone; the reference is cleared even
                // when stop() throws, so the next start builds a fresh server.
                if (server == null) return;
                server.stop();
                server = null;
                com.belvetro.home.data.state.StateStore.getInstance().setServerRunning(false);
                com.belvetro.home.data.state.StateStore.getInstance().post("SERVER_STOP", false);
                Logger.info(TAG, "服务器关闭！");
            } catch (Exception e) {
                server = null;
                Logger.error(e, "服务器关闭失败！！！");
            }
        }

    }

    private synchronized void startServer() {
        Logger.info(TAG, "启动中。。。");
        prepare();
        new Thread(new StartServerTask()).start();
    }

    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            // First check after 1 second, then every 30 seconds; the null check keeps repeated
            // screen-on events from stacking timers.
            timer.schedule(new PeriodicCheckTask(this), 1000, 30 * 1000);
        }
    }

    private synchronized void stopServer() {
        if (server != null) {
            (new Thread(new StopServerTask())).start();
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Nulling the field lets startTimer build a new Timer, because a cancelled
            // java.util.Timer cannot be scheduled again.
            timer = null;
        }
    }

    /**
     * 移除悬浮按钮
     */
    public void removeFloatingButton() {
        // Cancels the notification under the same id that startForeground used, then detaches the
        // 1x1 view if it was created.
        stopForeground(true);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(0x1234);

        if (floatingButton != null && windowManager != null) {
            try {
                //移除悬浮按钮
                windowManager.removeView(floatingButton);
                Logger.info(TAG, "移除悬浮按钮成功!");
            } catch (Exception e) {
                Logger.error(e, TAG + ":移除悬浮按钮失败!");
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        floatingButton = new View(getApplicationContext());
        startForegroundAndAddButton();
        EventBus.getDefault().register(this);

        UsbReceiver.register(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        UsbReceiver.unregister(getApplicationContext());
        Logger.info(TAG, "onDestroy");
        // The event is posted from the main thread to a MAIN-mode subscriber, so this service's
        // own handler runs immediately and removes any brightness overlay before the unregister
        // below.
        EventBus.getDefault().post(new com.belvetro.home.event.message.ScreenBrightnessEvent(false));
        EventBus.getDefault().unregister(this);
        cancelTimer();
        // Shutdown work and the server stop each run on their own thread, so onDestroy does not
        // block on Jetty.
        new Thread(new ServiceShutdownTask(this)).start();
        stopServer();
        removeFloatingButton();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenBrightness(com.belvetro.home.event.message.ScreenBrightnessEvent event) {
        Log.d(TAG, "onScreenBrightness event:" + event.isDark());
        event.isDark();
        // From API 28 on, the overlay is skipped entirely; below that, a dark event adds a 1x1
        // view with screenBrightness 0.
        if (Build.VERSION.SDK_INT >= 28) return;
        if (windowManager == null) return;
        // A non-null brightnessView means the view is attached, so any event that arrives while it
        // is attached takes the removal branch, whatever isDark reports.
        if (brightnessView == null) {
            brightnessView = new View(getApplicationContext());
            if (event.isDark()) {
                boolean isError = false;
                try {
                    windowManager.addView(brightnessView, createLayoutParams(0));
                    Logger.info(TAG, "添加亮度悬浮按钮成功! dark:" + event.isDark());
                } catch (Exception e) {
                    isError = true;
                    Logger.error(e, TAG + ":添加亮度悬浮失败!");
                }
                // After a failed add, the view is removed in case it was partly attached, and the
                // field is reset so it still means "not attached".
                if (isError) {
                    try {
                        windowManager.removeView(brightnessView);
                    } catch (Exception e) {
                        Logger.error(e, TAG + "isError & 移除亮度按钮失败!");
                    }
                    brightnessView = null;
                }
            } else {
                brightnessView = null;
            }
        } else {
            try {
                windowManager.removeView(brightnessView);
                // Cleared only after a successful removal, so a failed remove leaves the field set
                // and the next event tries again.
                brightnessView = null;
                Logger.info(TAG, "移除亮度按钮成功! dark:" + event.isDark());
            } catch (Exception e) {
                Logger.error(e, TAG + ":移除亮度按钮失败!");
            }
        }
    }

    @Subscribe
    public void onScreenEvent(com.belvetro.home.event.message.ScreenEvent event) {
        // Periodic checks pause while the screen is off and resume when it turns on.
        if (event.screenOff) {
            cancelTimer();
        } else {
            startTimer();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Because the field is static, a server left over from an earlier start turns repeat start
        // commands into no-ops.
        if (server != null) {
            Logger.info(TAG, "服务器已经开启1");
            return super.onStartCommand(intent, flags, startId);
        }
        try {
            // Forces the Wi-Fi sleep policy to "never" so the network stays up while the server
            // runs; writing system settings can throw without permission, which is only printed
            // and does not block the server start.
            if (Settings.System.getInt(this.getContentResolver(), Settings.System.WIFI_SLEEP_POLICY) !=
                    Settings.System.WIFI_SLEEP_POLICY_NEVER) {
                Settings.System.putInt(this.getContentResolver(), Settings.System.WIFI_SLEEP_POLICY,
                        Settings.System.WIFI_SLEEP_POLICY_NEVER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        startServer();
        return super.onStartCommand(intent, flags, startId);
    }

    public static void start(Context context) {
        Logger.info(TAG, "start MirrorWebService");
        try {
            Intent intent = new Intent();
            intent.setClass(context, MirrorWebService.class);
            // On Android O and later, a service launched this way must call startForeground
            // promptly, which onCreate does through startForegroundAndAddButton.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建 1x1 悬浮窗口参数，brightness 小于 0 时不设置亮度
     */
    private WindowManager.LayoutParams createLayoutParams(float brightness) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = com.belvetro.baselib.uitl.WindowUtils.getOverlayType();
        params.format = PixelFormat.RGB_565;

        // Not focusable and not touch-modal, so the overlay never takes key or touch input away
        // from the app underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE//不获取焦点，保持在网页执行其他操作
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        // A negative value keeps the system brightness; the dark-overlay path passes 0, the
        // dimmest setting.
        if (brightness >= 0) {
            params.screenBrightness = brightness;
        }
        //设置悬浮按钮的大小
        params.height = 1;
        params.width = 1;
        return params;
    }

    private void prepare() {
    }
}
