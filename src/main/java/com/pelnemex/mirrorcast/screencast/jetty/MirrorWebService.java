package com.pelnemex.mirrorcast.screencast.jetty;

import android.app.Application;

import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.mirrorcast.screencast.usb.UsbReceiver;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * 发送端本地 Jetty 服务（HTTP + WebSocket）。从给定端口起找第一个空闲端口，port 为实际使用的端口，
 * 状态通过 WebStatusHolder.manager 通知 SERVER_STARTED、SERVER_ERROR、SERVER_STOP
 */
public class MirrorWebService {
    public static int port = 25332;
    private static Server server;

    public static boolean isStarted() {
        return server != null;
    }

    public static void startWebService(final Application application, final int startPort) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (MirrorWebService.class) {
                    if (server != null) {
                        WXCastLog.d("MirrorWebService", "服务器已经开启");
                        return;
                    }
                    int _port = startPort;
                    while (NetWorkUtil.isLoclePortUsing(_port)) {
                        WXCastLog.d("MirrorWebService", _port + " 端口被占用，正在尝试其他端口！");
                        _port++;
                    }
                    Server newServer = new Server(_port);
                    try {
                        newServer.setAttribute("org.eclipse.jetty.server.Request.maxFormContentSize", -1);
                        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
                        context.setContextPath("/");
                        context.setMaxFormContentSize(-1);
                        newServer.setHandler(context);
                        ServletRegistry.registerServlets(context);
                        newServer.start();
                        port = _port;
                        server = newServer;
                        UsbReceiver.register(application);
                        WXCastLog.d("MirrorWebService", "服务器启动成功！IP:" + NetWorkUtil.getIpAddress() + "，port:" + port);
                        WebStatusHolder.manager.notifyObservers("SERVER_STARTED", true);
                    } catch (Exception e) {
                        WXCastLog.e(e, "服务器启动失败！！！");
                        WebStatusHolder.manager.notifyObservers("SERVER_ERROR", e);
                    }
                }
            }
        }, "MirrorWebService").start();
    }

    public static void stopWebService(Application application) {
        synchronized (MirrorWebService.class) {
            if (server == null) {
                return;
            }
            UsbReceiver.unregister(application);
            try {
                server.stop();
                WXCastLog.d("MirrorWebService", "服务器关闭！");
            } catch (Exception e) {
                WXCastLog.e(e, "服务器关闭失败！！！");
            }
            server = null;
            WebStatusHolder.manager.notifyObservers("SERVER_STOP", false);
        }
    }
}
