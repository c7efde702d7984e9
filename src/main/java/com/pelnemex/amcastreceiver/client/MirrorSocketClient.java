package com.pelnemex.amcastreceiver.client;

import com.pelnemex.amcastreceiver.manager.ThreadManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * TCP client to a sender's mirror port; sends raw byte messages.
 */
public class MirrorSocketClient {
    protected final String address;
    private Socket socket;

    public MirrorSocketClient(String address, int port) {
        this.address = address;
        ThreadManager.getPool(getClass().getSimpleName() + address).execute(() -> {
            try {
                Socket s = new Socket();
                s.connect(new InetSocketAddress(address, port), 3000);
                socket = s;
            } catch (IOException e) {
                WXCastLog.e(getClass().getSimpleName(), "connect " + address + ":" + port + " " + e);
            }
        });
    }

    public void send(byte[] data) {
        Socket s = socket;
        if (s == null || s.isClosed()) {
            return;
        }
        try {
            OutputStream out = s.getOutputStream();
            out.write(data);
            out.flush();
        } catch (IOException e) {
            WXCastLog.e(getClass().getSimpleName(), "send " + e);
        }
    }

    public void disconnect() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
    }
}
