package com.pelnemex.wxcastcommonlib.discover;

import com.pelnemex.sdk.manager.CommonThreadManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * IP 直连的发现服务，DeviceDiscoverSocketClient 的服务端。在 discoverPort 上监听，每个连接读入对端的设备信息，
 * 回复本机的 {NAME, DEVICETYPE, VERSION, PORT, MIRRORPORT, WIDTH, HEIGHT, FEATURES, ENCODETYPE} 后关闭，
 * 并通过 onDeviceFound 通知。发送端和接收端共用一个服务，两边都关闭后才停止监听。
 */
public class DeviceDiscoverSocketServer {
    private static final String TAG = "DeviceDiscoverSocketServer";
    private static final String POOL = "DeviceDiscoverServer";
    private static DeviceDiscoverSocketServer instance;

    private final List<DeviceDiscoverListener> listeners = new ArrayList<>();
    private String deviceName = "";
    private int deviceType;
    private int version;
    private int port;
    private int discoverPort;
    private int width;
    private int height;
    private int features = 1;
    private int encodeType;
    private boolean sender;
    private boolean receiver;
    private ServerSocket serverSocket;

    public static synchronized DeviceDiscoverSocketServer getInstance() {
        if (instance == null) {
            instance = new DeviceDiscoverSocketServer();
        }
        return instance;
    }

    public DeviceDiscoverSocketServer setUp(String deviceName, int deviceType, int version, int port, int discoverPort) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.version = version;
        this.port = port;
        this.discoverPort = discoverPort;
        return this;
    }

    public DeviceDiscoverSocketServer setScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public DeviceDiscoverSocketServer setSender(boolean sender) {
        this.sender = sender;
        return this;
    }

    public DeviceDiscoverSocketServer setReceiver(boolean receiver) {
        this.receiver = receiver;
        return this;
    }

    public DeviceDiscoverSocketServer setEncodeType(int encodeType) {
        this.encodeType = encodeType;
        return this;
    }

    public DeviceDiscoverSocketServer setFeatures(int features) {
        this.features = features;
        return this;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public synchronized DeviceDiscoverSocketServer addDeviceDiscoverListener(DeviceDiscoverListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    /**
     * 已在监听时不重复启动
     */
    public synchronized void start() {
        if (serverSocket != null) {
            return;
        }
        try {
            serverSocket = new ServerSocket();
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new InetSocketAddress(discoverPort));
        } catch (IOException e) {
            WXCastLog.e(TAG, "start error:" + e);
            serverSocket = null;
            for (DeviceDiscoverListener listener : copyListeners()) {
                listener.onError(e);
            }
            return;
        }
        final ServerSocket socket = serverSocket;
        CommonThreadManager.getSinglePool(POOL).execute(new Runnable() {
            @Override
            public void run() {
                accept(socket);
            }
        });
    }

    private void accept(ServerSocket socket) {
        for (DeviceDiscoverListener listener : copyListeners()) {
            listener.onOpen();
        }
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                client.setSoTimeout(3000);
                InputStream in = client.getInputStream();
                byte[] buffer = new byte[4096];
                int len = in.read(buffer);
                if (len <= 0) {
                    continue;
                }
                String peerInfo = new String(buffer, 0, len);
                String ip = client.getInetAddress().getHostAddress();
                WXCastLog.d(TAG, "receive from " + ip + ": " + peerInfo);
                client.getOutputStream().write(getMyDeviceJson().getBytes());
                client.getOutputStream().flush();
                for (DeviceDiscoverListener listener : copyListeners()) {
                    listener.onDeviceFound(ip, peerInfo);
                }
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    WXCastLog.e(TAG, "accept error:" + e);
                }
            }
        }
        for (DeviceDiscoverListener listener : copyListeners()) {
            listener.onClose();
        }
    }

    private String getMyDeviceJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("NAME", deviceName);
            json.put("DEVICETYPE", deviceType);
            json.put("VERSION", version);
            json.put("PORT", port);
            json.put("MIRRORPORT", port);
            json.put("WIDTH", width);
            json.put("HEIGHT", height);
            json.put("FEATURES", features);
            json.put("ENCODETYPE", encodeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private synchronized List<DeviceDiscoverListener> copyListeners() {
        return new ArrayList<>(listeners);
    }

    public void closeSenderDiscover() {
        sender = false;
        closeIfUnused();
    }

    public void closeReceiverDiscover() {
        receiver = false;
        closeIfUnused();
    }

    private synchronized void closeIfUnused() {
        if (sender || receiver || serverSocket == null) {
            return;
        }
        try {
            serverSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        serverSocket = null;
        listeners.clear();
    }
}
