package com.pelnemex.wxcastcommonlib.discover;

import android.text.TextUtils;

import com.pelnemex.sdk.manager.CommonThreadManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Each start connects, sends deviceDiscretion once and waits for one non-empty reply.
 */
public class DeviceDiscoverSocketClient {
    private final String TAG = "DeviceDiscoverSocketClient";
    private String deviceDiscretion;
    private String ip;
    private int port;
    private boolean isStop;
    public Socket s;

    private OutputStream outputStream = null;
    private DataInputStream inputStream = null;

    private byte[] text;
    private String receiveStr;

    private LinkCallback mCallback;

    public DeviceDiscoverSocketClient(String ip, int port, String deviceDiscretion) {
        this.ip = ip;
        this.port = port;
        this.deviceDiscretion = deviceDiscretion;
    }

    private void close() {
        isStop = true;
        if (null != s) {
            try {
                s.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            s = null;
        }

        CommonThreadManager.closeSinglePool("DeviceDiscover" + ip);
    }

    public void start() {
        isStop = false;
        CommonThreadManager.closeSinglePool("DeviceDiscover" + ip);
        // The pool name depends only on ip, so clients for the same ip on different ports share
        // it.
        CommonThreadManager.getSinglePool("DeviceDiscover" + ip).execute(new Runnable() {
            @Override
            public void run() {
                s = new Socket();
                try {
                    WXCastLog.d(TAG, "start socket link ip:" + ip + "port:" + port);
                    // 2000 ms connect timeout. A failure is reported through linkFail.
                    s.connect(new InetSocketAddress(ip, port), 2000);
                    WXCastLog.d(TAG, "link success");
                    outputStream = s.getOutputStream();
                    WXCastLog.d(TAG, "send deviceDiscretion:" + deviceDiscretion);
                    // Uses the platform default charset. No length prefix or terminator is
                    // written.
                    outputStream.write(deviceDiscretion.getBytes());
                    inputStream = new DataInputStream(s.getInputStream());
                    while (!isStop) {
                        if (s.isClosed()) {
                            isStop = true;
                            return;
                        }

                        // available() may return 0, which gives an empty array. readFully then
                        // reads nothing and the loop sleeps 100 ms before polling again.
                        int len = inputStream.available();
                        text = new byte[len];
                        inputStream.readFully(text);
                        receiveStr = new String(text);
                        if (!TextUtils.isEmpty(receiveStr)) {
                            WXCastLog.d(TAG, receiveStr);
                            if (mCallback != null) {
                                mCallback.linkSuccess(receiveStr);
                            }
                            // Sets isStop, which ends the loop. The finally block calls close
                            // again, which is harmless because s is already null.
                            close();
                        } else {
                            Thread.sleep(100);
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including InterruptedException from the sleep, is reported
                    // through linkFail.
                    e.printStackTrace();
                    WXCastLog.e(TAG, "IpLinkRunnable run error e:" + e.toString());
                    if (mCallback != null) {
                        mCallback.linkFail(e);
                    }
                } finally {
                    close();
                }
            }
        });
    }

    /**
     * Read on the pool thread, so set it before start to receive the result.
     */
    public void setLinkCallback(LinkCallback callback) {
        mCallback = callback;
    }
}
