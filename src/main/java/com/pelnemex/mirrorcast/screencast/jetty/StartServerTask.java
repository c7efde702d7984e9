/*
 * Starts the embedded Jetty server and keeps the calling thread blocked until that server ends.
 * All state lives in static fields of WxMirrorWebService: mServer marks whether a server exists,
 * and portFinal holds the chosen port, which a later start probes first. Under a lock on the
 * WxMirrorWebService class, run() finds a free port and builds a root servlet context with no form
 * size limit. ServletRegistry adds the servlets to that context, then the server is started and
 * joined. Observers of WebStatusHolder.manager get SERVER_STARTED on success, or SERVER_ERROR with
 * the exception on failure.
 */
package com.pelnemex.mirrorcast.screencast.jetty;

import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

public final class StartServerTask implements Runnable {
    public final WxMirrorWebService service;

    public StartServerTask(WxMirrorWebService svc) {
        service = svc;
    }

    @Override
    public void run() {
        // 同步于类对象，防止并发启动多个 Server
        synchronized (WxMirrorWebService.class) {
            try {
                if (WxMirrorWebService.mServer != null) {
                    WXCastLog.d("WxMirrorWebService", "服务器已经开启2");
                    return;
                }

                WXCastLog.d("WxMirrorWebService", "正在启动服务器！");
                // ensure port is assigned
                if (WxMirrorWebService.portFinal == 0) {
                    WxMirrorWebService.portFinal = 15333;
                }
                // Probes upward one port at a time; if 15333 and 15334 are both busy, the server
                // binds 15335.
                while (NetWorkUtil.isLoclePortUsing(WxMirrorWebService.portFinal)) {
                    WXCastLog.d(
                            "WxMirrorWebService",
                            WxMirrorWebService.portFinal + " 端口被占用，正在尝试其他端口！");
                    WxMirrorWebService.portFinal++;
                }
                WXCastLog.d("WxMirrorWebService", "找到未使用端口：" + WxMirrorWebService.portFinal);

                WxMirrorWebService.mServer = new Server(WxMirrorWebService.portFinal);
                // 不限制表单内容大小
                WxMirrorWebService.mServer.setAttribute(
                        "org.eclipse.jetty.server.Request.maxFormContentSize", -1);

                // 创建 ServletContextHandler 并设置上下文路径
                ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
                context.setContextPath("/");
                // 同样设置处理器的最大表单内容大小
                context.setMaxFormContentSize(-1);
                WxMirrorWebService.mServer.setHandler(context);

                // The servlets are added to the context before start(), so they are part of the
                // server when it comes up.
                com.pelnemex.mirrorcast.screencast.jetty.ServletRegistry.registerServlets(context);

                WxMirrorWebService.mServer.start();
                WXCastLog.d(
                        "WxMirrorWebService",
                        "服务器启动成功！IP:" + NetWorkUtil.getIpAddress() + "，port:" + WxMirrorWebService.portFinal);
                WebStatusHolder.manager.notifyObservers("SERVER_STARTED", true);

                // join() blocks until the server stops, so this thread stays occupied for the
                // whole life of the server.
                WxMirrorWebService.mServer.join();
            } catch (Exception e) {
                // Clearing mServer lets a later start task try again instead of returning at the
                // "already running" check; observers hear the error before the service is asked to
                // stop.
                WxMirrorWebService.mServer = null;
                WebStatusHolder.manager.notifyObservers("SERVER_ERROR", e);
                service.stopSelf();
                e.printStackTrace();
                WXCastLog.e(e, "服务器启动失败！！！");
            }
        }
    }
}
