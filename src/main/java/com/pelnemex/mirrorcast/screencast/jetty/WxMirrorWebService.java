package com.pelnemex.mirrorcast.screencast.jetty;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.eclipse.jetty.server.Server;

/**
 * 以 Service 方式运行的 Jetty 服务（端口从 15333 起），启动和关闭分别在 StartServerTask、StopServerTask 中
 */
public class WxMirrorWebService extends Service {
    public static Server mServer;
    public static int portFinal;

    public static boolean isRunning() {
        return mServer != null;
    }

    public static void stop() {
        new Thread(new StopServerTask()).start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(new StartServerTask(this)).start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
