/*
 * Singleton that runs one embedded Jetty server on port 25333, shared by the sender and receiver
 * roles. It has three WebSocket servlets: signaling at /channel.do, video at /mirror.do and audio
 * at /mirrorVoice.do. serverStatus steers startup: the first start request submits a start task to
 * a role-named single pool, a request made while starting submits a wait task, and once the server
 * runs a new callback is simply attached to all servlets. Signal messages are sent from the short
 * pool through RefuseCastTask, while media goes straight to the servlets. Stopping closes every
 * session before stopping Jetty and resetting the state.
 */
package com.melvovan.wxcastprotocol;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelnemex.sdk.manager.CommonThreadManager;
import com.pelnemex.wxcastcommonlib.WxCastCommonApplication;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.jetty.server.AbstractConnector;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.nio.SelectChannelConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class WxCastProtocol {

    private static final String TAG = "WxCastProtocol";
    private static final int SERVER_PORT = 25333;
    /**
     * Pairing code copied into the signal servlet's mirrorCode whenever that servlet is created or
     * a callback is attached. stopServer does not clear it.
     */
    private String castCode = "";
    /**
     * Non-null only between startServer and the end of stopServer.
     */
    private Server server;

    /**
     * Set by registerReceiver and cleared by unregisterReceiver.
     */
    WifiChangeReceiver2 wifiChangeReceiver;

    // ws channel.do 服务
    WxCastSignalWsServlet wxCastSignalWsServlet;
    // ws mirror.do 服务
    WxCastVideoWsServlet wxCastVideoWsServlet;
    // ws mirrorVoice.do 服务
    WxCastAudioWsServlet wxCastAudioWsServlet;

    /**
     * 发送端的投屏协议回调
     */
    WxCastProtocolCallback senderProtocolCallback;
    /**
     * 接收端的投屏协议回调
     */
    WxCastProtocolCallback receiverProtocolCallback;

    /**
     * server状态 ，0表示未初始化，1表示正在初始化，2表示初始化成功，-1表示初始化失败
     */
    int serverStatus = 0;

    /**
     * Package-private, so outside code goes through getInstance and the SingletonHolder instance.
     */
    WxCastProtocol() {
    }

    public static WxCastProtocol getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 注册网络监听器
     */
    final void registerReceiver() {
        wifiChangeReceiver = new WifiChangeReceiver2();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Hotspot state changes are matched by their raw action string.
        filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
        WxCastCommonApplication.getContext().registerReceiver(wifiChangeReceiver, filter);
    }

    /**
     * Detaches a callback from each servlet that exists. Servlets not yet created are skipped.
     */
    final void removeCallback(WxCastProtocolCallback callback){
        if (wxCastSignalWsServlet != null && wxCastSignalWsServlet.callbacks != null) {
            wxCastSignalWsServlet.callbacks.remove(callback);
        }

        if (wxCastVideoWsServlet != null && wxCastVideoWsServlet.callbacks != null) {
            wxCastVideoWsServlet.callbacks.remove(callback);
        }

        if (wxCastAudioWsServlet != null && wxCastAudioWsServlet.callbacks != null) {
            wxCastAudioWsServlet.callbacks.remove(callback);
        }
    }

    /**
     * Used when the server is already running, so onServerStart fires at once because the start
     * event has already passed. The callback is then added to every servlet, and the signal
     * servlet gets the current cast code.
     */
    final void setCallback(WxCastProtocolCallback callback){
        if(callback!=null){
            callback.onServerStart();
        }

        if (wxCastSignalWsServlet != null) {
            wxCastSignalWsServlet.addCallback(callback);
            wxCastSignalWsServlet.mirrorCode = castCode;
        }

        if (wxCastVideoWsServlet != null) {
            wxCastVideoWsServlet.addCallback(callback);
        }

        if (wxCastAudioWsServlet != null) {
            wxCastAudioWsServlet.addCallback(callback);
        }
    }

    /**
     * 启动服务器
     *
     * @param callback 投屏协议回调，用于获取来自客户端的连接相关状态及数据
     */
    final void startServer(WxCastProtocolCallback callback) {
        // Runs on a pool thread and blocks in server.join until Jetty stops, so that thread stays
        // busy for the server's whole life.
        try {
            WXCastLog.d(TAG, "服务器启动");
            // The start notice is posted to the main thread before Jetty is built, so it is queued
            // whether or not startup succeeds.
            new Handler(Looper.getMainLooper()).post(new ServerStartNotifyTask(this));
            server = new Server();
            // 准备连接器
            AbstractConnector connector = new SelectChannelConnector();
            connector.setPort(SERVER_PORT);
            // Address reuse lets a restarted server bind port 25333 again while the previous
            // socket is still closing.
            connector.setReuseAddress(true);
            server.addConnector(connector);
            // -1 removes the form content size limit, both server-wide here and on the context
            // below.
            server.setAttribute("org.eclipse.jetty.server.Request.maxFormContentSize", -1);// 取消请求大小限制

            ServletContextHandler servletContextHandler = new ServletContextHandler(ServletContextHandler.SESSIONS);
            servletContextHandler.setContextPath("/");
            servletContextHandler.setMaxFormContentSize(-1);// 取消请求大小限制
            server.setHandler(servletContextHandler);

            // 添加 ws channel.do所需的 servlet支持
            wxCastSignalWsServlet = new WxCastSignalWsServlet();
            // All three servlets get the same callback, so signaling, video and audio events reach
            // one listener.
            wxCastSignalWsServlet.addCallback(callback);
            wxCastSignalWsServlet.mirrorCode = castCode;
            ServletHolder channelServletHolder = new ServletHolder(wxCastSignalWsServlet);
            servletContextHandler.addServlet(channelServletHolder, "/channel.do");

            // 添加 ws mirror.do所需的 servlet支持
            wxCastVideoWsServlet = new WxCastVideoWsServlet();
            wxCastVideoWsServlet.addCallback(callback);
            ServletHolder mirrorServletHolder = new ServletHolder(
                    wxCastVideoWsServlet);
            servletContextHandler.addServlet(mirrorServletHolder, "/mirror.do");
            // 添加 ws mirrorVoice.do所需的 servlet支持
            wxCastAudioWsServlet = new WxCastAudioWsServlet();
            wxCastAudioWsServlet.addCallback(callback);
            mirrorServletHolder = new ServletHolder(
                    wxCastAudioWsServlet);
            servletContextHandler.addServlet(mirrorServletHolder, "/mirrorVoice.do");
            // 启动服务器
            server.start();
            WXCastLog.d(TAG, "WXCast 投屏服务启动成功！");
            if (callback != null) {
                callback.onServerStart();
            }
            // Status 2 is set only after start returns. Later start requests then take the
            // attach-only branch.
            serverStatus = 2;

            // Returns only when the server stops, for example through stopServer calling
            // server.stop.
            server.join();
        } catch (Exception e) {
            if (callback != null) {
                callback.onServerError(e);
            }
            // Status -1 falls into the else branch of the start methods, so the next start request
            // builds a new server from scratch.
            serverStatus = -1;
            e.printStackTrace();
        }

    }

    /**
     * 停止服务器
     */
    final void stopServer(boolean isSender) {
        if (server != null) {
            try {
                // Sessions are closed before server.stop, and the signal servlet's pairing code is
                // cleared.
                if (wxCastSignalWsServlet != null) {
                    wxCastSignalWsServlet.closeAll();
                    wxCastSignalWsServlet.mirrorCode = "";
                }
                if (wxCastVideoWsServlet != null) {
                    wxCastVideoWsServlet.closeAll();
                }
                if (wxCastAudioWsServlet != null) {
                    wxCastAudioWsServlet.closeAll();
                }
                // Errors from closing or stopping are only printed, and the reset below runs
                // either way.
                server.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the stopping role's callback is told and dropped, even though the server is
            // shared. The other role's callback field stays set.
            if (isSender) {
                if (senderProtocolCallback != null) {
                    senderProtocolCallback.onServerClose();
                    senderProtocolCallback = null;
                }
            } else {
                if (receiverProtocolCallback != null) {
                    receiverProtocolCallback.onServerClose();
                    receiverProtocolCallback = null;
                }
            }
            serverStatus = 0;
            // Both role pools are closed whichever role stopped.
            CommonThreadManager.closeSinglePool("WxCastReceiverServer");
            CommonThreadManager.closeSinglePool("WxCastSenderServer");
            server = null;
        }

    }

    /**
     * Unregistering a receiver the context does not hold throws, and that is logged here rather
     * than passed on.
     */
    final void unregisterReceiver() {
        try {
            if (wifiChangeReceiver != null) {
                WxCastCommonApplication.getContext().unregisterReceiver(wifiChangeReceiver);
                wifiChangeReceiver = null;
            }
        } catch (Exception e) {
            WXCastLog.e(TAG, "unregisterReceiver error: " + e.getMessage());
        }
    }

    /*******************************************Server相关********************************************/


    /**
     * 发送端启动服务器，主要供WXCast的发送端使用
     *
     * @param callback 回调，用于获取服务上下文
     */
    public void startSenderServer(WxCastProtocolCallback callback) {
        // The callback is stored before branching so that stopServer can tell it about the close
        // later.
        this.senderProtocolCallback = callback;
        // Marking status 1 before submitting the start task sends a second call made during
        // startup to the wait-task branch instead of starting another server.
        if (serverStatus == 2) {
            setCallback(callback);
        } else if (serverStatus == 1) {
            CommonThreadManager.getSinglePool("WxCastSenderServer").execute(new SenderServerWaitTask(this));
        } else {
            serverStatus = 1;
            CommonThreadManager.getSinglePool("WxCastSenderServer").execute(new SenderServerStartTask(this));
        }


    }

    /**
     * 接收端启动服务器，主要供WXCast的接收端使用
     *
     * @param callback 回调，用于获取服务上下文
     */
    public void startReceiverServer(WxCastProtocolCallback callback) {
        this.receiverProtocolCallback = callback;
        if (serverStatus == 2) {
            setCallback(callback);
        } else if (serverStatus == 1) {
            CommonThreadManager.getSinglePool("WxCastReceiverServer").execute(new ReceiverServerWaitTask(this));
        } else {
            serverStatus = 1;
            CommonThreadManager.getSinglePool("WxCastReceiverServer").execute(new ReceiverServerStartTask(this));
        }
    }


    /**
     * 停止发送端的服务，断开所有socket连接，停止服务器
     */
    public void stopSenderServer() {
        // Runs asynchronously, so the server may still be up when this returns.
        CommonThreadManager.getShortPool().execute(new SenderServerStopTask(this));
    }

    /**
     * 停止接收端的服务，断开所有socket连接，停止服务器
     */
    public void stopReceiverServer() {
        CommonThreadManager.getShortPool().execute(new ReceiverServerStopTask(this));
        // Only the receiver stop also posts a stop notice to the main thread.
        new Handler(Looper.getMainLooper()).post(new ServerStopNotifyTask(this));
    }

    public void closeAllConnection() {
        // Works on a copy of the video servlet's session IPs, and each close is queued on the
        // short pool rather than done inline.
        List<String> deviceIpList = getDeviceIpList();
        for (String deviceIp : deviceIpList) {
            closeConnection(deviceIp);
        }
    }

    public void closeConnection(String deviceIp) {
        CommonThreadManager.getShortPool().execute(new CloseConnectionTask(this, deviceIp));
    }

    /**
     * Counts video sessions only, so a client with only a signal or audio socket is not counted.
     */
    public int getCastDeviceSize() {
        if (wxCastVideoWsServlet == null) {
            return 0;
        }
        return wxCastVideoWsServlet.sessions.size();
    }

    public List<String> getDeviceIpList() {
        List<String> ipList = new ArrayList<>();
        if (wxCastVideoWsServlet != null) {
            ipList.addAll(wxCastVideoWsServlet.sessions.keySet());
        }
        return ipList;
    }

    public void acceptCast(String deviceIp, String castCode) {
        if (wxCastSignalWsServlet != null) {
            // Accept, pull-accept, refuse, control and quality messages are all handed to
            // RefuseCastTask with the signal servlet, the target IP and the built text.
            String message = WxCastAction.getAcceptCastMsg(castCode);
            CommonThreadManager.getShortPool().execute(new RefuseCastTask(wxCastSignalWsServlet, deviceIp, message));
        }
    }

    public void acceptPullCast(String deviceIp, String castCode) {
        if (wxCastSignalWsServlet != null) {
            String message = WxCastAction.getAcceptPullCastMsg(castCode);
            CommonThreadManager.getShortPool().execute(new RefuseCastTask(wxCastSignalWsServlet, deviceIp, message));
        }
    }

    public void refuseCast(String deviceIp, String castCode) {
        if (wxCastSignalWsServlet != null) {
            String message = WxCastAction.getRefuseCastMsg(castCode);
            CommonThreadManager.getShortPool().execute(new RefuseCastTask(wxCastSignalWsServlet, deviceIp, message));
        }
    }

    public void sendVideoData(String ip, byte[] buffer, int length) {
        if (wxCastVideoWsServlet != null) {
            // Media is sent on the caller's thread, unlike signal messages, and is dropped
            // silently until the servlets exist.
            wxCastVideoWsServlet.sendToClient(ip, buffer, length);
        }
    }

    public void sendControlMsg(String deviceIp, String action) {
        if (wxCastSignalWsServlet != null) {
            String message = WxCastAction.getControlMsg(action);
            CommonThreadManager.getShortPool().execute(new RefuseCastTask(wxCastSignalWsServlet, deviceIp, message));
        }
    }

    public void sendAudioData(String ip, byte[] buffer, int length) {
        if (wxCastAudioWsServlet != null) {
            wxCastAudioWsServlet.sendToClient(ip, buffer, length);
        }

    }

    /**
     * 设置投屏码，如果需要支持配对投屏，需要调用该函数设置投屏码
     *
     * @param castCode 投屏码
     */
    public void setCastCode(String castCode) {
        // Kept even when no server exists, so the next startServer or setCallback applies it to
        // the signal servlet.
        this.castCode = castCode;
        if(wxCastSignalWsServlet!=null){
            this.wxCastSignalWsServlet.mirrorCode = castCode;
        }
    }

    public void setQuality(String deviceIp,int quality) {
        if(wxCastSignalWsServlet!=null){
            // A null or empty IP sends the same quality message to every signal session, one
            // queued task per IP.
            if(TextUtils.isEmpty(deviceIp)){
                for (String ip : (Set<String>) wxCastSignalWsServlet.sessions.keySet()) {
                    String message = WxCastAction.getSetQualityMsg(quality);
                    CommonThreadManager.getShortPool().execute(new RefuseCastTask(wxCastSignalWsServlet, ip, message));
                }
            }else{
                String message = WxCastAction.getSetQualityMsg(quality);
                CommonThreadManager.getShortPool().execute(new RefuseCastTask(wxCastSignalWsServlet, deviceIp, message));
            }
        }
    }
}
