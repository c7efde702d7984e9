package com.pelnemex.mirrorcast.multicast;

import android.content.Context;

import com.pelnemex.mirrorcast.util.DeviceModelUtil;
import com.pelnemex.mirrorcast.util.NetWorkUtil;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * 发现接收端：在 Wi-Fi 下每秒向子网广播一次本机设备信息（DeviceModel JSON），接收端据此连接本机的发现服务
 */
public class MulticastServer {
    private final Context context;
    private final int port;
    private volatile boolean running;
    private Thread thread;

    public MulticastServer(Context context, int port) {
        this.context = context;
        this.port = port;
    }

    public synchronized void startBroadcast() {
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try (DatagramSocket socket = new DatagramSocket()) {
                    socket.setBroadcast(true);
                    while (running) {
                        InetAddress address = NetWorkUtil.getWifiBroadcastAddress(context);
                        if (address != null) {
                            byte[] data = DeviceModelUtil.getMyDeviceModel(context).toJson().toString().getBytes("UTF-8");
                            socket.send(new DatagramPacket(data, data.length, address, port));
                        }
                        Thread.sleep(1000);
                    }
                } catch (InterruptedException e) {
                    WXCastLog.d("MulticastServer", "stop broadcast " + port);
                } catch (Exception e) {
                    WXCastLog.e(e, "MulticastServer broadcast error " + port);
                }
                synchronized (MulticastServer.this) {
                    if (thread == Thread.currentThread()) {
                        running = false;
                    }
                }
            }
        }, "MulticastServer" + port);
        thread.start();
    }

    public synchronized void stopBroadcast() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }
}
