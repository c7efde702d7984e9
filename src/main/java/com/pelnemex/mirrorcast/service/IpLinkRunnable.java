/*
 * Announces this device to a receiver at one IP address. It connects a TCP socket to the port,
 * writes one line of JSON describing the device, waits a second and closes the socket. The
 * optional listener gets linkSuccess after the write, and linkFail when connecting, writing,
 * waiting or closing fails. The listener and port are plain public fields, so they must be set
 * before run.
 */
package com.pelnemex.mirrorcast.service;

import android.util.Log;

import com.pelnemex.mirrorcast.DeviceModel;
import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.util.DeviceModelUtil;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class IpLinkRunnable implements Runnable {

    public IpLinkRunnable(String ip){
        this.ipAddress = ip;
    }

    public final String ipAddress;
    public Socket socket;
    public LinkListener listener;
    /**
     * Defaults to 15432; assign another value before run to target a different port.
     */
    public int port = 15432;

    /**
     * Takes this device's model, clears msg, sets linkType to 2 and adds MIRRORTYPE 1, then ends
     * the JSON with CRLF so each message is one line.
     */
    public final String buildDeviceMessage(){
        DeviceModel deviceModel = DeviceModelUtil.getMyDeviceModel(MirrorCastApplication.getContext());
        deviceModel.msg = "";
        deviceModel.linkType = 2;
        JSONObject deviceModelJson = deviceModel.toJson();

        try {
            deviceModelJson.put("MIRRORTYPE", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("IpLinkRunnable", "deviceModel:" + deviceModelJson.toString());
        return deviceModelJson + "\r\n";
    }

    @Override
    public final void run() {
        socket = new Socket();
        try {
            WXCastLog.d("IpLinkRunnable", "start socket link ip:" + ipAddress + "port:" + port);
            // Gives up after 3000 ms with a SocketTimeoutException, which leads to linkFail.
            socket.connect(new InetSocketAddress(ipAddress, port), 3000);
            // Encoded as GBK, so any non-ASCII characters in the JSON go out as GBK bytes.
            socket.getOutputStream().write(buildDeviceMessage().getBytes("gbk"));
            if (listener != null) {
                listener.linkSuccess();
            }
            // Keeps the connection open for one second after the write, before closing it.
            Thread.sleep(1000);
            socket.close();
            return;
        } catch (InterruptedException e) {
            e.printStackTrace();
            WXCastLog.e("IpLinkRunnable", "IpLinkRunnable run error e:" + e.toString());
        } catch (SocketTimeoutException e) {
            WXCastLog.e("IpLinkRunnable", "IpLinkRunnable run error e:" + e.getLocalizedMessage());
        } catch (IOException e) {
            e.printStackTrace();
            WXCastLog.d("IpLinkRunnable", "IpLinkRunnable run ioerror e:" + e.getLocalizedMessage());
        }
        // Also reached when the sleep or close fails after linkSuccess was called, so a listener
        // can receive both callbacks.
        if (listener != null){
            listener.linkFail();
        }
    }
}
