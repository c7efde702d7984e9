/*
 * Opens a TCP connection to one ip and port on a single-thread pool named after the ip, sends the
 * device description string, and waits for a reply. The first non-empty reply goes to linkSuccess.
 * A connect failure, timeout, remote close or other exception goes to linkFail. start tears down
 * any earlier socket and pool first, and s marks the current socket so that a worker left over
 * from an earlier start closes only its own socket. Callbacks run on the pool thread.
 */
package com.pelnemex.wxcastcommonlib.discover;

import android.text.TextUtils;

import com.pelnemex.sdk.manager.CommonThreadManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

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

    /**
     * Stops the loop, closes the current socket and shuts the pool for this ip.
     */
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

        // Clients with the same ip share this pool name, whatever their port.
        CommonThreadManager.closeSinglePool("DeviceDiscover" + ip);
    }

    /**
     * A worker whose socket has been replaced by a later start closes only that socket and leaves
     * isStop and the new socket untouched.
     */
    private void closeIfCurrent(Socket socket) {
        if (s == socket) {
            close();
        } else {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void start() {
        // Stops any earlier run before the new one starts.
        close();
        isStop = false;
        final Socket socket = new Socket();
        // Set before the task is queued, so the worker can compare its own socket with s.
        s = socket;
        CommonThreadManager.closeSinglePool("DeviceDiscover" + ip);
        CommonThreadManager.getSinglePool("DeviceDiscover" + ip).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    WXCastLog.d(TAG, "start socket link ip:" + ip + "port:" + port);
                    // Waits at most 2000 ms to connect. A failure here reaches linkFail through
                    // the catch.
                    socket.connect(new InetSocketAddress(ip, port), 2000);
                    // A peer that never answers ends the read with a timeout, reported through linkFail.
                    socket.setSoTimeout(3000);
                    WXCastLog.d(TAG, "link success");
                    OutputStream outputStream = socket.getOutputStream();
                    WXCastLog.d(TAG, "send deviceDiscretion:" + deviceDiscretion);
                    // Encoded with the platform default charset, and no delimiter is added.
                    outputStream.write(deviceDiscretion.getBytes());
                    DataInputStream inputStream = new DataInputStream(socket.getInputStream());
                    while (!isStop) {
                        if (socket.isClosed()) {
                            // Only the worker that owns the current socket sets isStop, so a
                            // replaced worker does not stop a newer run.
                            if (s == socket) {
                                isStop = true;
                            }
                            return;
                        }

                        // Blocks until the first byte arrives. A remote close ends the read with
                        // -1, which is reported through linkFail.
                        int first = inputStream.read();
                        if (first < 0) {
                            throw new IOException("connection closed before reply");
                        }
                        // Counts only bytes already buffered. Example: if all 12 reply bytes have
                        // arrived, one byte is read above, len is 11 and the array holds 12. Bytes
                        // that arrive later are not part of this reply.
                        int len = inputStream.available();
                        byte[] text = new byte[len + 1];
                        text[0] = (byte) first;
                        inputStream.readFully(text, 1, len);
                        // Decoded with the platform default charset.
                        String receiveStr = new String(text);
                        if (!TextUtils.isEmpty(receiveStr)) {
                            WXCastLog.d(TAG, receiveStr);
                            if (mCallback != null) {
                                mCallback.linkSuccess(receiveStr);
                            }
                            // Sets isStop, which ends the loop. The finally block closes
                            // again, which is harmless because the socket is already closed.
                            closeIfCurrent(socket);
                        } else {
                            Thread.sleep(100);
                        }
                    }
                } catch (Exception e) {
                    // Catches every exception, including the read timeout and an interrupted
                    // sleep.
                    e.printStackTrace();
                    WXCastLog.e(TAG, "IpLinkRunnable run error e:" + e.toString());
                    if (mCallback != null) {
                        mCallback.linkFail(e);
                    }
                } finally {
                    // Runs on every exit path, so the socket is released even after a failure.
                    closeIfCurrent(socket);
                }
            }
        });
    }

    /**
     * The callback is read on the worker thread, so it must be set before start to receive that
     * run's result.
     */
    public void setLinkCallback(LinkCallback callback) {
        mCallback = callback;
    }
}
