package com.pelnemex.mirrorcast.screencast.jetty;

import android.app.Instrumentation;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.pelnemex.mirrorcast.event.DiscoverEvent;
import com.pelnemex.mirrorcast.event.GestureEvent;
import com.pelnemex.mirrorcast.event.ScreenBrightnessEvent;
import com.pelnemex.mirrorcast.event.ScreenEvent;
import com.pelnemex.mirrorcast.manager.OperateManager;
import com.pelnemex.mirrorcast.multicast.MulticastSender;
import com.pelnemex.mirrorcast.screencast.mgr.StatusReporter;
import com.pelnemex.mirrorcast.screencast.usb.UsbReceiver;
import com.pelnemex.mirrorcast.util.DeviceInfoUtil;
import com.pelnemex.mirrorcast.util.OverlayUtil;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SamsungMirrorWebService extends Service{
    private static Server server;
    public static int port = 0;
    private MulticastSender multicastSender;
    private boolean running = false;
    private WindowManager windowManager;
    private View floatingView;
    private View brightnessView;
    public static final int processId = android.os.Process.myPid();
    /**
     * Builds a 1x1 overlay that never takes focus and lets touches outside it pass through. A
     * negative brightness keeps the window default. 0.0f requests minimum brightness while the
     * view is attached.
     */
    private WindowManager.LayoutParams createLayoutParams(float brightness) {
        WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.type = OverlayUtil.getOverlayType();
        mLayoutParams.format = PixelFormat.RGB_565;
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        if (brightness >= 0) {
            mLayoutParams.screenBrightness = brightness;
        }
        mLayoutParams.height = 1;
        mLayoutParams.width = 1;
        return mLayoutParams;
    }

    static class ServerStopTask implements  Runnable{
        @Override
        public void run() {
            try {
                // Static and unsynchronized, so it can stop a server whose start thread is still
                // blocked in join.
                if(server == null){
                    return;
                }
                server.stop();
                server = null;
                StatusReporter.getInstance().setRunning(false);
                StatusReporter.getInstance().report("SERVER_STOP", false);
                WXCastLog.d("SamsungMirrorWebService", "服务器关闭！");

            } catch (Exception e) {
                // Cleared even when stop throws, so a later start can build a fresh server.
                server = null;
                WXCastLog.e(e, "服务器关闭失败！！！");
            }
        }
    }

    private synchronized void stopServer() {
        if (server != null) {
            new Thread(new ServerStopTask()).start();
        }
    }

    private synchronized void startServer() {
        WXCastLog.d("SamsungMirrorWebService", "启动中。。。");
        prepareServer();
        new Thread(new ServerStartTask()).start();
    }

    class ServerStartTask implements Runnable{
        @Override
        public void run() {
            // Locks the class monitor, which server.join below keeps held until the server stops.
            // A second start task waits here for that whole time.
            synchronized (SamsungMirrorWebService.class) {
                try {
                    if (server == null) {
                        WXCastLog.d("SamsungMirrorWebService", "正在启动服务器！");
                        // The first start uses 15333. Because port is static, later starts begin
                        // from the last port used and count upward past busy ones, e.g. 15333 busy
                        // then 15334.
                        if (port == 0) {
                            port = 15333;
                        }

                        while (NetWorkUtil.isLoclePortUsing(port)) {
                            WXCastLog.d("SamsungMirrorWebService", port + " 端口被占用，正在尝试其他端口！");
                            port++;
                        }
                        WXCastLog.d("SamsungMirrorWebService", "找到未使用端口："+port);

                        server = new Server(port);
                        // -1 removes Jetty's form-content size limit, both server-wide and for
                        // this context.
                        server.setAttribute("org.eclipse.jetty.server.Request.maxFormContentSize", -1);
                        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
                        context.setContextPath("/");
                        context.setMaxFormContentSize(-1);
                        server.setHandler(context);

                        ServletRegistry.register(context);

                        server.start();
                        WXCastLog.d("SamsungMirrorWebService", "服务器启动成功！"+"IP:"+ NetWorkUtil.getIpAddress(getApplicationContext())+"，port:"+port);
                        StatusReporter.getInstance().setRunning(true);
                        StatusReporter.getInstance().report("SERVER_STARTED", true);
                        // Blocks this worker thread until the server stops.
                        server.join();

                    } else {
                        WXCastLog.d("SamsungMirrorWebService", "服务器已经开启2");
                    }
                } catch (Exception e) {
                    // A failed start clears the server, reports the error and stops the whole
                    // service.
                    server = null;
                    StatusReporter.getInstance().report("SERVER_ERROR", e);
                    stopSelf();
                    e.printStackTrace();
                    WXCastLog.e(e, "服务器启动失败！！！");
                }

            }
        }
    }

    private void prepareServer() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private final OperateManager.OperateTouchListener gestureListener = new OperateManager.OperateTouchListener() {
        @Override
        public void onGesture(GestureEvent event, Path path, long startTime, long duration) {
        }
    };

    private final OperateManager.OperateKeyListener keyListener = new OperateManager.OperateKeyListener() {
        @Override
        public void onKey(int keyType) {
            sendKey(keyType);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        running = false;
        if (multicastSender != null) {
            multicastSender.stop();
        }
        UsbReceiver.unregister(getApplicationContext());
        WXCastLog.d("SamsungMirrorWebService", "onDestroy");
        // Posted before unregister so this service still receives it and removes any dimming view.
        EventBus.getDefault().post(new ScreenBrightnessEvent(false));
        EventBus.getDefault().unregister(this);
        this.stopServer();
        OperateManager.getInstance().removeTouchListener(gestureListener);
        OperateManager.getInstance().removeKeyListener(keyListener);
        super.onDestroy();
    }

    private Instrumentation instrumentation;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start command is a no-op once the server exists or setup has run.
        if (server != null || running) {
            WXCastLog.d("SamsungMirrorWebService", "服务器已经开启1");
            return super.onStartCommand(intent, flags, startId);
        }
        windowManager = (WindowManager) getApplicationContext().getSystemService(
                Context.WINDOW_SERVICE);
        floatingView = new View(getApplicationContext());
        if(windowManager!=null) {
            try {
                // An overlay failure, e.g. missing overlay permission, is logged and startup
                // continues.
                windowManager.addView(floatingView, createLayoutParams(-1.0f));
                WXCastLog.d("SamsungMirrorWebService", "添加悬浮按钮成功!");
            } catch (Exception e) {
                WXCastLog.e(e,"SamsungMirrorWebService:添加悬浮按钮失败!");
            }
        }
        EventBus.getDefault().register(this);
        UsbReceiver.register(getApplicationContext());
        if (multicastSender == null) {
            multicastSender = MulticastSender.getInstance();
            multicastSender.init(getApplicationContext());
        }
        // Created before the key listener is registered, because sendKey uses it.
        instrumentation = new Instrumentation();

        WXCastLog.d("SamsungMirrorWebService", "registerOperateListener");
        OperateManager.getInstance().addTouchListener(gestureListener);
        OperateManager.getInstance().addKeyListener(keyListener);
        startServer();
        running = true;
        return super.onStartCommand(intent, flags, startId);
    }
    /**
     * EventBus 事件监听：亮度控制
     * @param event 事件参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenBrightness(ScreenBrightnessEvent event){
        Log.d("SamsungMirrorWebService", "onScreenBrightness event:" + event.isDark());
        boolean isDark = event.isDark();
        // Dimming through the overlay is skipped on Android 9 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }
        if(windowManager==null){
            return;
        }
        // Acts as a toggle. Any event removes an existing view whatever isDark says. Only a dark
        // event with no view adds one.
        if(brightnessView != null){
            try {
                windowManager.removeView(brightnessView);
                brightnessView = null;
                WXCastLog.d("SamsungMirrorWebService", "移除亮度按钮成功! dark:"+isDark);
            } catch (Exception e) {
                WXCastLog.e(e,"SamsungMirrorWebService:移除亮度按钮失败!");
            }
        }else{
            brightnessView =  new View(getApplicationContext());
            if(isDark) {
                boolean isError = false;
                try {
                    windowManager.addView(brightnessView, createLayoutParams(0.0f));
                    WXCastLog.d("SamsungMirrorWebService", "添加亮度悬浮按钮成功! dark:" + isDark);
                } catch (Exception e) {
                    WXCastLog.e(e, "SamsungMirrorWebService:添加亮度悬浮失败!");
                    isError = true;
                }
                // After a failed add, the view is removed and cleared so the next event tries to
                // add again rather than remove.
                if (isError) {
                    try {
                        windowManager.removeView(brightnessView);
                    } catch (Exception e) {
                        WXCastLog.e(e, "SamsungMirrorWebServiceisError & 移除亮度按钮失败!");
                    }
                    brightnessView = null;
                }
            }else{
                brightnessView = null;
            }
        }
    }

    /**
     * EventBus 事件监听：组播
     * @param event 事件参数
     */
    @Subscribe
    public void onDiscoverEvent(DiscoverEvent event){
        if (event.isEnabled()) {
            // The send runs on its own thread to keep network work off the thread that delivers
            // the event. It advertises the current static port.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (multicastSender != null) {
                        multicastSender.send(DeviceInfoUtil.getDeviceName(getApplicationContext()), port);
                    }
                }
            }).start();
        } else {
            if (multicastSender != null) {
                this.multicastSender.stop();
            }
        }
    }

    @Subscribe
    public void onScreenEvent(ScreenEvent screenEvent) {
    }

    private void sendKey(int keyIndex) {
        // Instrumentation rejects synchronous key injection from the main thread, so keys must
        // arrive on a worker thread.
        instrumentation.sendKeyDownUpSync(keyIndex);

    }
}
