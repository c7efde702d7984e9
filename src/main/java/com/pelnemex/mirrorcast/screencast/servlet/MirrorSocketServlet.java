/*
 * Accepts mirroring WebSocket upgrades. It parses the optional Key JSON parameter into a
 * MirrorSocket and keeps every open socket, with its IP, in two parallel static lists. Those lists
 * are filled in MirrorSocket.onOpen and emptied by closeConnection, onClose and closeClients.
 * broadcastText and broadcastBytes send the same bytes to every listed client with an open
 * connection, and closeClients tears the whole session down.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import android.text.TextUtils;

import com.pelnemex.mirrorcast.helper.MirrorHelper;
import com.pelnemex.mirrorcast.manager.MirrorChannelManager;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.service.CastScreenService;
import com.pelnemex.mirrorcast.util.NetWorkUtil;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketServlet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MirrorSocketServlet extends WebSocketServlet {

    static final String TAG = "MirrorSocketServlet";

    /**
     * Shared by all sockets of this servlet: set by the first onOpen, cleared when the last client
     * closes.
     */
    public CastEncoderObserver observer;

    /**
     * Closes each open client through closeConnection, which already removes it from the lists;
     * the copy-on-write iterator tolerates that removal. The lists are then cleared anyway,
     * casting is stopped and the projection flags are reset.
     */
    public static final void closeClients() {
        WXCastLog.d(MirrorSocketServlet.TAG, "closeClients !");
        Iterator it = MirrorSocketServlet.clients.iterator();
        while (it.hasNext()) {
            MirrorSocket socket = (MirrorSocket) it.next();
            if (socket.connection != null && socket.connection.isOpen()) {
                WXCastLog.d(MirrorSocketServlet.TAG, "closeClients:" + socket.clientIp);
                socket.closeConnection();
            }
        }
        MirrorSocketServlet.clients.clear();
        MirrorSocketServlet.clientIps.clear();
        CastScreenService.stopCastService();

        MirrorHelper.projectionActive = false;
        MirrorHelper.projectionStarting = false;

        if (MirrorChannelManager.getInstance().getmDeviceMap().size() == 0) {
            CastScreenService.stopCastService();
            MirrorHelper.projectionActive = false;
            MirrorHelper.projectionStarting = false;

        }
        WXCastLog.d(MirrorSocketServlet.TAG, "isCasting false");
        WXCastLog.d(MirrorSocketServlet.TAG, "closeClients notify ALL_DEVICE_DISCONNECT");
    }

    /**
     * Encodes with the platform default charset and sends the result as a binary frame, so clients
     * receive text commands as bytes.
     */
    public static final void broadcastText(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        byte[] bytes = msg.getBytes();
        broadcastBytes(bytes, bytes.length);
    }

    /**
     * Sends the first length bytes to every client. Clients with no connection or a closed one are
     * skipped, and an IOException on one client is logged without stopping delivery to the rest.
     */
    public static final void broadcastBytes(byte[] bytes, int length) {
        if (bytes == null || bytes.length == 0) return;
        Iterator it = MirrorSocketServlet.clients.iterator();
        while (it.hasNext()) {
            WebSocket.Connection connection = ((MirrorSocket) it.next()).connection;
            if (connection == null) continue;
            try {
                if (!connection.isOpen()) continue;
                connection.sendMessage(bytes, 0, length);
            } catch (IOException e) {
                WXCastLog.e(e, "sendMessage() exception : ");
                e.printStackTrace();
            }
        }
    }

    /**
     * Clients in the order they opened; copy-on-write so sockets can add and remove themselves
     * while others iterate.
     */
    public static final CopyOnWriteArrayList<MirrorSocket> clients = new CopyOnWriteArrayList<>();

    /**
     * IP of each entry in clients, kept in step with it by onOpen, closeConnection and onClose.
     */
    public static final CopyOnWriteArrayList clientIps = new CopyOnWriteArrayList<>();

    public final WebSocket doWebSocketConnect(HttpServletRequest request, String protocol) {
        String ip = request.getRemoteAddr();
        WXCastLog.d(MirrorSocketServlet.TAG, "doWebSocketConnect ip:" + ip);

        // A reconnect from a known IP drops the last listed socket with that IP from both lists,
        // without closing its connection.
        boolean isContained = MirrorSocketServlet.clientIps.contains(ip);
        if (isContained) {
            WXCastLog.d(MirrorSocketServlet.TAG, "mIPList contains ip:" + ip + " closeClientByIP");
            MirrorSocket targetSocket = null;
            Iterator it = MirrorSocketServlet.clients.iterator();
            while (it.hasNext()) {
                MirrorSocket socket = (MirrorSocket) it.next();
                if (socket.clientIp.equals(ip)) {
                    targetSocket = socket;
                }
            }
            MirrorSocketServlet.clientIps.remove(ip);
            MirrorSocketServlet.clients.remove(targetSocket);
        }
        // Defaults used when Key is missing or a field is absent: video mode 0, empty name, size
        // 0×0 and device type 3.
        String channel_deviceName = "";
        int channel_castVideoMode = 0;
        int mirror_screenWidth = 0;
        int mirror_screenHeight = 0;
        int mirror_deviceType = 3;

        String mirror_parameter = request.getParameter("Key");
        if (mirror_parameter != null) {

            String key = request.getParameter("Key");
            if (!TextUtils.isEmpty(key)) {
                try {
                    // Fields are read one by one, so on a JSONException the values read before the
                    // bad field are kept and the rest stay at their defaults.
                    JSONObject jSONObject = new JSONObject(key);
                    if (jSONObject.has("CollectVideoMode")) {
                        channel_castVideoMode = jSONObject.getInt("CollectVideoMode");
                    }
                    if (jSONObject.has("deviceName")) {
                        channel_deviceName = jSONObject.getString("deviceName");
                    }
                    if (jSONObject.has("deviceType")) {
                        mirror_deviceType = jSONObject.getInt("deviceType");
                    }
                    if (jSONObject.has("ScreenWidth")) {
                        mirror_screenWidth = jSONObject.getInt("ScreenWidth");
                    }
                    if (jSONObject.has("ScreenHeight")) {
                        mirror_screenHeight = jSONObject.getInt("ScreenHeight");
                    }
                    if (jSONObject.has("IsFull")) {
                        jSONObject.getBoolean("IsFull");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        MirrorSocket socket = new MirrorSocket(this,channel_castVideoMode,mirror_screenWidth,mirror_screenHeight,channel_deviceName,mirror_deviceType);
        // The IP must be set here, before Jetty calls onOpen, which uses it for the lists and the
        // loopback check.
        socket.clientIp = ip;

        // Only logs each idle port from the PC-control JSON that is not currently in use. Any
        // exception ends the check without affecting the returned socket.
        try {
            String  jsonStr = MirrorSettingManager.getInstance().getPCControlJson();
            JSONObject jSONObject = new JSONObject(jsonStr);
            JSONArray jsonArray = jSONObject.getJSONArray("IdlePorts");
            int ports_length = jsonArray.length();
            for (int i = 0; i < ports_length; i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                int port = obj.getInt("port");
                boolean isPortUsing = NetWorkUtil.isLoclePortUsing(port);
                if (!isPortUsing) {
                    WXCastLog.d(MirrorSocketServlet.TAG, port + "port is not using,maybe control process is be killed!");
                }
            }
        } catch (Exception e) {
        }
        return socket;
    }
}
