package com.pelnemex.mirrorcast.multicast;

import android.content.Context;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import org.json.JSONObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * 在 Wi-Fi 下向子网广播一次本机的设备名称和服务端口（发现端口 4487）
 */
public class MulticastSender {
    private static final MulticastSender instance = new MulticastSender();
    private Context context;
    private DatagramSocket socket;

    public static MulticastSender getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void send(String deviceName, int port) {
        try {
            InetAddress address = com.pelnemex.mirrorcast.util.NetWorkUtil.getWifiBroadcastAddress(context);
            if (address == null) {
                return;
            }
            if (socket == null) {
                socket = new DatagramSocket();
                socket.setBroadcast(true);
            }
            JSONObject json = new JSONObject();
            json.put("NAME", deviceName);
            json.put("IP", NetWorkUtil.getIpAddress(context));
            json.put("PORT", port);
            byte[] data = json.toString().getBytes("UTF-8");
            socket.send(new DatagramPacket(data, data.length, address, 4487));
        } catch (Exception e) {
            WXCastLog.e(e, "MulticastSender send error");
        }
    }

    public synchronized void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
