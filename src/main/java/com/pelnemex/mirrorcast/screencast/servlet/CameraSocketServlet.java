/*
 * Jetty WebSocket servlet that creates one CameraSocket per incoming connection and keeps every
 * live socket in static lists shared with CameraSocket. doWebSocketConnect parses optional device
 * info and registers the socket before the framework calls its onOpen. broadcastBinary pushes the
 * same binary frame to every open client, and closeAllClients closes all of them and forgets them.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketServlet;
import org.json.JSONException;
import org.json.JSONObject;

public final class CameraSocketServlet extends WebSocketServlet {
    /**
     * CopyOnWriteArrayList lets broadcastBinary iterate while sockets add or remove themselves
     * from other threads. Both lists are changed together on connect and on close, and an IP that
     * connects twice appears twice in clientAddresses.
     */
    public static final CopyOnWriteArrayList<CameraSocket> clients = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList<String> clientAddresses = new CopyOnWriteArrayList<>();

    public static void closeAllClients() {
        WXCastLog.d("CameraSocketServlet", "closeClients !");
        for (CameraSocket cs : CameraSocketServlet.clients) {
            if (cs.connection != null) {
                if (cs.connection.isOpen()) {
                    Log.d("CameraSocketServlet", "closeClients:" + cs.connection);
                    cs.connection.close();
                }
            }
        }
        // The lists are cleared right after the close calls; onClose callbacks that run later find
        // nothing left to remove, and CameraSocket.onOpen adds itself back after calling this.
        CameraSocketServlet.clients.clear();
        CameraSocketServlet.clientAddresses.clear();
    }

    public static void broadcastBinary(byte[] byteData) {
        // Null or empty data is ignored. Sockets that are not yet opened or already closed are
        // skipped, and an IOException from one client is logged without stopping delivery to the
        // others.
        if (byteData == null || byteData.length == 0) {
            return;
        }
        for (CameraSocket cs : CameraSocketServlet.clients) {
            if (cs.connection != null) {
                try {
                    if (cs.connection.isOpen()) {
                        cs.connection.sendMessage(byteData, 0, byteData.length);
                    }
                } catch (IOException localIOException) {
                    WXCastLog.e(localIOException, "sendMessage() exception : ");
                    localIOException.printStackTrace();
                }

            }
        }
    }

    /**
     * WebSocketHandler 每当有一个新的客户端websocket 请求到达： 此方法，会被调用。
     * <p>
     * 该方法由webSocket服务器调用，其目的是为此连接创建WebSocket对象。服务器的请求中的指定的请求参数相匹配后，
     * 创建Websocket具体类
     *
     * @param request  请求对象
     * @param protocol 协议类型
     */
    @Override
    public final WebSocket doWebSocketConnect(HttpServletRequest request, String protocol) {
        String ip = request.getRemoteAddr();
        WXCastLog.d("CameraSocketServlet", "doWebSocketConnect ip:" + ip);
        String deviceName = "";
        int deviceType = 3;

        // Key is optional JSON such as {"deviceName":"car","deviceType":1}; missing fields or
        // invalid JSON leave the defaults of an empty name and type 3.
        if (request.getParameter("Key") != null && !TextUtils.isEmpty(request.getParameter("Key"))) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(request.getParameter("Key"));
                if (jsonObject.has("deviceName")) {
                    deviceName = jsonObject.getString("deviceName");
                }
                if (jsonObject.has("deviceType")) {
                    deviceType = jsonObject.getInt("deviceType");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        CameraSocket cds = new CameraSocket(deviceName, deviceType);

        // The address is set and the socket is listed here, before the handshake completes;
        // CameraSocket.onOpen depends on this when it adds itself back after clearing the list.
        cds.clientAddress = ip;
        CameraSocketServlet.clients.add(cds);
        CameraSocketServlet.clientAddresses.add(ip);
        return cds;
    }
}
