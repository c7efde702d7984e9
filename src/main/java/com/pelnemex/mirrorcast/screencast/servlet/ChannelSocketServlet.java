/*
 * Runs the Jetty WebSocket endpoint for the control channel and keeps at most one ChannelSocket
 * per remote IP in two shared static maps. doWebSocketConnect reads the client's "Key" query
 * parameter, builds a ChannelSocket, and Jetty then calls onOpen, which registers it, starts its
 * timers and decides between starting a cast and asking for authorization. Incoming text and
 * binary frames go to ChannelMsgProcess.dispatchChannelMessage. The many static get...Json
 * builders produce the outgoing command strings, and the sendMessage overloads deliver them to one
 * IP, one socket or every client. Removal always passes through removeClient, which fires the
 * DEVICE_DOWN notification.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.api.MirrorCastSender;
import com.pelnemex.mirrorcast.event.RequestAuthorizationEvent;
import com.pelnemex.mirrorcast.screencast.bean.ClientData;
import com.pelnemex.mirrorcast.screencast.jetty.MirrorWebService;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.mirrorcast.screencast.process.ChannelMsgProcess;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketServlet;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelSocketServlet extends WebSocketServlet {
    /**
     * Live sockets keyed by remote IP address. Entries are added only in ChannelSocket.onOpen and
     * removed by removeClient, closeClients or a reconnect from the same IP, so each address holds
     * at most one socket.
     */
    private static final ConcurrentHashMap<String, ChannelSocket> clients = new ConcurrentHashMap<>();
    /**
     * Per-IP ClientData, kept beside clients under the same key. onOpen creates an entry when none
     * exists. A reconnect from the same IP and removeClient both drop the entry, so a fresh
     * ClientData starts with each new connection.
     */
    private static final ConcurrentHashMap<String, ClientData> clientsData = new ConcurrentHashMap<>();

    /**
     * Looks for an exact key match and closes only that socket's connection. The map entry is not
     * removed here; that happens when the close reaches onClose, which calls removeClient.
     */
    public static void closeClientByIP(String ipAddress) {
        for (Map.Entry<String, ChannelSocket> entry : clients.entrySet()) {
            if (entry.getKey().equals(ipAddress)) {
                entry.getValue().close();
                break;
            }
        }
    }

    /**
     * Closes every open connection and sends DEVICE_DOWN for each socket, including sockets whose
     * connection was already closed. Then it empties clients in one step; clientsData is not
     * cleared by this method.
     */
    public static void closeClients() {
        Collection<ChannelSocket> channelSockets = clients.values();
        if (channelSockets != null) {
            try {
                for (ChannelSocket channelSocket : channelSockets) {
                    WebSocket.Connection connection = channelSocket.getConnection();
                    if (connection != null && connection.isOpen()) {
                        connection.close();
                    }
                    // This notification is sent directly, not through removeClient, so it fires
                    // even for sockets whose connection is already null or closed.
                    WebStatusHolder.manager.notifyObservers("DEVICE_DOWN", channelSocket);
                }
            } catch (Exception e) {
                WXCastLog.d("ChannelSocketServlet", " close ip" + e.toString());
            }
        }
        // Runs even if the loop above threw part way, so the map always ends up empty.
        clients.clear();
    }

    /**
     * All builders below share one envelope of Action, IP (this device's address), Port
     * (MirrorWebService.port), Name and VersionCode, and differ mainly in the Action value. If put
     * throws, the exception is only printed, and the string returned holds whatever keys were
     * added before the failure.
     */
    public static String getAllowAuthorizationJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "Accept");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "allow authority msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getCancelAuthorizationJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "Cancel");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "cancel authority msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getCancelMirrorControlJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "CancelMirrorControl");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "CancelMirrorControlJson msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    /**
     * Same keys as the other builders, but Name is put before Port, and nothing is logged.
     */
    public static String getCancelMirrorToPcJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "CancelMirrorToPc");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("Port", MirrorWebService.port);
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getCancelMirrorToPhoneJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "CancelMirrorToPhone");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "CancelMirrorToPhoneJson msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    /**
     * Action "Connect" with the standard envelope.
     */
    public static String getChekChannelConnectJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "Connect");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "Connect msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    /**
     * Returns the live shared map, not a copy, so callers that change it change the registry
     * itself.
     */
    public static Map<String, ChannelSocket> getClients() {
        return clients;
    }

    /**
     * Also the live map; entries follow the lifecycle described on clientsData.
     */
    public static Map<String, ClientData> getClientsData() {
        return clientsData;
    }

    public static String getControlActionBackJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "ControlActionBack");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getControlActionHomeJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "ControlActionHome");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getControlActionTaskJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "ControlActionTask");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    /**
     * The caller's text travels unchanged under "CustomMsg" next to the standard envelope fields.
     */
    public static String getCustomMsgJson(String customMsg) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "SendCustomMsg");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            msg.put("CustomMsg", customMsg);
            WXCastLog.d("ChannelSocketServlet", "StartCameraCast msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    /**
     * One of the two builders that also put "Type" with the value 1; getPcClientConnectJson is the
     * other.
     */
    public static String getDisconnectPcClientJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Type", 1);
            msg.put("Action", "DisConnectPcClient");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "disconnect pc client msg:" + msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getPcClientConnectJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Type", 1);
            msg.put("Action", "PcClientConnect");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "start Cast msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getRefuseAuthorizationJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "Refuse");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "refuse authority msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getRequestAuthorizationJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "Authority");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "request authority msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getRequestMirrorControlJson() {
        JSONObject objectControl = new JSONObject();
        try {
            objectControl.put("Action", "RequestMirrorControl");
            objectControl.put("IP", NetWorkUtil.getIpAddress());
            objectControl.put("Port", MirrorWebService.port);
            objectControl.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            objectControl.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "RequestMirrorControl msg:" + objectControl.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return objectControl.toString();
    }

    public static String getRequestMirrorToPcJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "RequestMirrorToPc");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "RequestMirrorToPc msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getRequestMirrorToPhoneJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "RequestMirrorToPhone");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "RequestMirrorToPhoneJson msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getStartCameraCastJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "StartCameraCast");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "StartCameraCast msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getStartCastJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "StartCast");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            // VersionCode here is the fixed literal 1816, not the application's getVersionCode()
            // used by most other builders.
            msg.put("VersionCode", 1816);
            WXCastLog.d("ChannelSocketServlet", "start Cast msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    /**
     * Same payload as getStartCastJson, including the fixed VersionCode, plus the caller's text
     * under "Msg".
     */
    public static String getStartCastWithMsgJson(String smsg) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "StartCast");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", 1816);
            msg.put("Msg", smsg);
            WXCastLog.d("ChannelSocketServlet", "start Cast msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    /**
     * Has no Name field; getStartH264SocketJson, getStartPPTJson and getStopH264SocketJson omit it
     * as well.
     */
    public static String getStartConnectJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "StartConnect");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "start connect msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getStartH264SocketJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "StartSocketClient");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "getStartH264SocketJson:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getStartMacMirrorJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "StartMacMirror");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "start mac mirror msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getStartPPTJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "StartPPT");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "start PPT msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getStopH264SocketJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "StopSocketClient");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "getStopH264SocketJson:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getStopMacMirrorJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "StopMacMirror");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "stop mac mirror msg:" + msg.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    public static String getVncConnectErrorJson() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "VncConnectError");
            msg.put("IP", NetWorkUtil.getIpAddress());
            msg.put("Port", MirrorWebService.port);
            msg.put("Name", MirrorCastApplication.getInstance().getDeviceName());
            msg.put("VersionCode", MirrorCastApplication.getInstance().getVersionCode());
            WXCastLog.d("ChannelSocketServlet", "getVncConnectErrorJson:" + msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }

    /**
     * Always closes the socket's connection if it is open. It then unregisters the socket only if
     * the map still holds this exact instance for its IP; a newer socket from the same IP, stored
     * by a reconnect, is left untouched.
     */
    public static void removeClient(ChannelSocket channelSocket) {
        WXCastLog.d("ChannelSocketServlet", "removeClient");
        WebSocket.Connection connection = channelSocket.getConnection();
        if (connection != null && connection.isOpen()) {
            connection.close();
        }
        // Reference comparison, not equals(): equals matches on IP alone and would treat an old
        // and a new socket from the same address as the same.
        if (clients.get(channelSocket.getIP()) != channelSocket) {
            return;
        }
        clients.remove(channelSocket.getIP());
        clientsData.remove(channelSocket.getIP());
        // Observers get DEVICE_DOWN only when a registered socket was actually removed, so a
        // repeated call for the same socket notifies once.
        WebStatusHolder.manager.notifyObservers("DEVICE_DOWN", channelSocket);
    }

    /**
     * Broadcasts to every registered socket and ignores each per-socket result. An empty or null
     * message sends nothing.
     */
    public static void sendMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            for (ChannelSocket channelSocket : clients.values()) {
                channelSocket.sendMessage(message);
            }
        }
    }

    /**
     * Returns false for a null socket, which covers an IP with no entry, or for an empty message.
     * Otherwise it returns the socket's own send result.
     */
    public static boolean sendMessage(ChannelSocket channelSocket, String message) {
        if (channelSocket == null || TextUtils.isEmpty(message)) {
            WXCastLog.d("ChannelSocketServlet", "noClient");
            return false;
        }
        WXCastLog.d("ChannelSocketServlet", "sendMsg msg: " + message + "device:" + channelSocket.getDeviceName() + "ip:" + channelSocket.getIP());
        return channelSocket.sendMessage(message);
    }

    /**
     * Checks ip before the map lookup because ConcurrentHashMap.get throws on a null key. An
     * unknown IP yields null, and the socket overload then returns false.
     */
    public static boolean sendMessage(String ip, String message) {
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(message)) {
            return false;
        }
        return sendMessage(clients.get(ip), message);
    }

    /**
     * Called by Jetty during the upgrade handshake; the socket returned here gets onOpen once the
     * connection is established. Example: Key={"deviceName":"Pad","linkType":3} gives deviceName
     * "Pad", linkType 3, deviceType 0, version 1 and wifiConnectType 0. castType is always set to
     * 1.
     */
    @Override
    public WebSocket doWebSocketConnect(HttpServletRequest request, String protocol) {
        WXCastLog.d("ChannelSocketServlet", "doWebSocketConnect");
        String deviceName = null;
        // The remote address is the identity for the socket and the key into both maps.
        String ip = request.getRemoteAddr();
        int linkType = 0;
        int version = 1;
        int wifiConnectType = 0;
        String parameter = request.getParameter("Key");
        if (!TextUtils.isEmpty(parameter)) {
            // The one-argument URLDecoder.decode decodes with the platform default charset.
            parameter = URLDecoder.decode(parameter);
        }
        // A reconnect from a known IP drops the old entries without closing the old socket. When
        // the old socket later goes through removeClient, the identity check there keeps it from
        // evicting the new one.
        if (clients.containsKey(ip)) {
            clients.remove(ip);
            clientsData.remove(ip);
            WXCastLog.d("ChannelSocketServlet", "mIPList contains ip:" + ip + " closeClientByIP");
        }
        int deviceType = 0;
        WXCastLog.d("ChannelSocketServlet", "IP:" + ip + " Parameter:" + parameter);
        if (!TextUtils.isEmpty(parameter)) {
            try {
                // optString falls back to the IP when deviceName is absent. A getInt on a value
                // that cannot be read as an int throws into the catch below, and fields already
                // assigned keep their values.
                JSONObject obj = new JSONObject(parameter);
                deviceName = obj.optString("deviceName", ip);
                linkType = obj.has("linkType") ? obj.getInt("linkType") : 0;
                deviceType = obj.has("deviceType") ? obj.getInt("deviceType") : 0;
                version = obj.has("version") ? obj.getInt("version") : 1;
                if (obj.has("wifiConnectType")) {
                    wifiConnectType = obj.getInt("wifiConnectType");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // older clients send the key as "{deviceName:<name>}" instead of JSON
                if (parameter.startsWith("{deviceName:") && parameter.length() > 13) {
                    // For example "{deviceName:TV}" (length 15) gives substring(12, 14), which is
                    // "TV". The length check of more than 13 rejects "{deviceName:}", which has no
                    // name between the colon and the brace.
                    deviceName = parameter.substring(12, parameter.length() - 1);
                }
            }
        }
        // If neither parse produced a name, the socket falls back to the name stored on the
        // current entry for this IP, and otherwise to the IP string. The default branch in onOpen
        // tests that IP fallback.
        if (TextUtils.isEmpty(deviceName)) {
            ChannelSocket oldSocket = clients.get(ip);
            if (oldSocket == null || TextUtils.isEmpty(oldSocket.getDeviceName())) {
                deviceName = ip;
            } else {
                deviceName = oldSocket.getDeviceName();
            }
        }
        ChannelSocket wsc = new ChannelSocket();
        wsc.setData(ip, deviceName, 1, linkType, deviceType, version, wifiConnectType);
        WXCastLog.d("ChannelSocketServlet", "notify DEVICE_UP " + ip);
        return wsc;
    }

    /**
     * Non-static inner class, one instance per connected client, created only in
     * doWebSocketConnect. setData must run before onOpen because onOpen keys the maps by ip and
     * branches on linkType, deviceType, deviceName and wifiConnectType. Equality is by IP only.
     */
    public class ChannelSocket implements WebSocket.OnBinaryMessage, WebSocket.OnTextMessage {
        /**
         * Starts true and is cleared by the first heartbeat, so the heartbeat timer is started at
         * most once per socket.
         */
        private boolean heartBeatStarted = true;
        private WebSocket.Connection connection;
        /**
         * Set to the wall-clock time of each "1" heartbeat message.
         */
        long lastHeartbeatTime;
        long lastSeenTime = 0;
        Timer liveTimer;
        String ip;
        private String deviceName;

        private int castType;
        private int linkType;
        private int deviceType;
        private int version;
        private int wifiConnectType;

        Timer heartBreakTimer = null;

        /**
         * Closes only an open connection and clears the field afterwards, so a second call does
         * nothing. Any exception is logged and not thrown.
         */
        public void close() {
            try {
                WXCastLog.d("ChannelSocketServlet", ip + " close check connection open");
                if (connection != null) {
                    if (connection.isOpen()) {
                        WXCastLog.d("ChannelSocketServlet", ip + " close open connection");
                        connection.close();
                        connection = null;
                    }
                }
            } catch (Exception e) {
                WXCastLog.d("ChannelSocketServlet", " close ip" + ip + e.toString());
            }
        }

        /**
         * Creates the Timer at most once. It runs HeartBeatTimeoutTask for this socket immediately
         * and then every 1000 ms.
         */
        private void startHeartBreakTimer() {
            if (heartBreakTimer == null) {
                heartBreakTimer = new Timer();
                heartBreakTimer.schedule(new HeartBeatTimeoutTask(this), 0, 1000);
            }
        }

        /**
         * PingTask first runs after 1000 ms, then every 1000 ms. The null check stops a second
         * Timer and its thread from being created.
         */
        private void startLiveTimer() {
            if (liveTimer == null) {
                liveTimer = new Timer();
                liveTimer.schedule(new PingTask(this), 1000, 1000);
            }
        }

        /**
         * Timer.cancel ends that timer's thread. Setting the field to null lets a later start
         * create a new timer.
         */
        private void stopHeartBreakTimer() {
            if (heartBreakTimer != null) {
                heartBreakTimer.cancel();
                heartBreakTimer = null;
            }
        }

        private void stopLiveTimer() {
            if (liveTimer != null) {
                liveTimer.cancel();
                liveTimer = null;
            }
        }

        /**
         * Two sockets are equal only when both have a non-empty IP and the IPs match. A socket
         * whose IP is null or empty equals nothing, not even itself.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ChannelSocket) {
                if (TextUtils.isEmpty(this.ip)) {
                    return false;
                }
                if (TextUtils.isEmpty(((ChannelSocket) obj).getIP())) {
                    return false;
                }
                return ((ChannelSocket) obj).getIP().equals(this.ip);
            }
            return false;
        }

        public int getCastType() {
            return this.castType;
        }

        public WebSocket.Connection getConnection() {
            return this.connection;
        }

        public String getDeviceName() {
            return this.deviceName;
        }

        public int getDeviceType() {
            return this.deviceType;
        }

        public String getIP() {
            return this.ip;
        }

        public int getLinkType() {
            return this.linkType;
        }

        public int getmVersion() {
            return this.version;
        }

        /**
         * Has a side effect: a null or closed connection sends this socket through removeClient
         * before false is returned. Calling it before onOpen has set the connection therefore also
         * goes through removeClient.
         */
        public boolean isOpen() {
            if (this.connection == null) {
                ChannelSocketServlet.removeClient(this);
                return false;
            } else if (this.connection.isOpen()) {
                return true;
            } else {
                ChannelSocketServlet.removeClient(this);
                return false;
            }
        }

        @Override
        public void onClose(int closeCode, String message) {
            // Cancels both timers and unregisters the socket, so no periodic task keeps running
            // for a closed channel.
            WXCastLog.d("ChannelSocketServlet", "onClose closeCode:" + closeCode + "message:" + message);
            stopHeartBreakTimer();
            ChannelSocketServlet.removeClient(this);
            stopLiveTimer();
            // Only for IPs also listed in MirrorSocketServlet.clientIps: it calls
            // discoverReceiver(0, 0) and runs StopDiscoverTask once after 1500 ms on a new
            // single-use Timer.
            if (MirrorSocketServlet.clientIps.contains(this.ip)) {
                MirrorCastSender.getInstance().discoverReceiver(0, 0);
                new Timer().schedule(new StopDiscoverTask(), 1500);
            }
        }

        @Override
        public void onMessage(String message) {
            // "1" is the client's heartbeat
            if (message.equals("1")) {
                // The first heartbeat also starts the heartbeat timer below; later heartbeats only
                // update the time.
                this.lastHeartbeatTime = System.currentTimeMillis();
                if (heartBeatStarted) {
                    heartBeatStarted = false;
                    startHeartBreakTimer();
                }
            }
            // Every text frame, including the heartbeat, is passed on to the dispatcher.
            ChannelMsgProcess.dispatchChannelMessage(this, message);
        }

        @Override
        public void onMessage(byte[] data, int offset, int length) {
            // Logs the size of the whole backing array, which can be larger than the length of
            // this frame.
            Log.d("ChannelSocketServlet", "onMessage bytes:" + data.length);
            // Decodes only the offset..offset+length slice with the platform default charset
            // (UTF-8 on Android), so binary frames reach the same dispatcher as text.
            String msg = new String(data, offset, length);
            ChannelMsgProcess.dispatchChannelMessage(this, msg);
        }

        @Override
        public void onOpen(WebSocket.Connection connection) {
            // Observers get DEVICE_UP before the socket is stored in clients and before its
            // connection field is set.
            WebStatusHolder.manager.notifyObservers("DEVICE_UP", this);
            clients.put(this.ip, this);
            if (!clientsData.containsKey(this.ip)) {
                WXCastLog.d("ChannelSocketServlet", "mClientDataMap containsKey ipAddress:" + this.ip + " castType:" + this.castType);
                // Creates ClientData only when none exists for this IP; an entry that is already
                // there is kept.
                clientsData.put(this.ip, new ClientData());
            }
            WXCastLog.d("ChannelSocketServlet", "onOpen MaxIdleTime : " + connection.getMaxIdleTime());

            // Each send path reads this field, so messages can go out only after this line.
            this.connection = connection;
            // Binary frames larger than 2048 bytes are rejected by the connection.
            this.connection.setMaxBinaryMessageSize(2048);
            // The idle timeout is 1,800,000 ms, which is 30 minutes.
            this.connection.setMaxIdleTime(1800000);
            startLiveTimer();

            // Runs DeviceInfoNotifyTask on its own thread for every connection, before the
            // link-type branch below.
            new Thread(new DeviceInfoNotifyTask(this)).start();

            // Link types 1 and 2 start a cast on a new thread. Types 3 and 4 force deviceType to 0
            // or 1 and request authorization. Any other value goes to the default branch.
            switch (this.linkType) {
                case 1:
                case 2:
                    new Thread(new StartCastTask(this)).start();
                    return;
                case 3:
                    this.deviceType = 0;
                    EventBus.getDefault().post(new RequestAuthorizationEvent(this.ip, this.deviceName, this.deviceType));
                    return;
                case 4:
                    this.deviceType = 1;
                    EventBus.getDefault().post(new RequestAuthorizationEvent(this.ip, this.deviceName, this.deviceType));
                    return;
                default:
                    // A name equal to the IP means the connect step found no name, so
                    // authorization is requested with the parsed deviceType. A named client with
                    // wifiConnectType 1 is told to start casting. Any other client gets no message
                    // from this method.
                    if (this.deviceName.equals(this.ip)) {
                        EventBus.getDefault().post(new RequestAuthorizationEvent(this.ip, this.deviceName, this.deviceType));
                    } else if (this.wifiConnectType == 1) {
                        // Inside the inner class, this unqualified call resolves to
                        // ChannelSocket.sendMessage(String) on this socket, not to the static
                        // broadcast of the outer class.
                        sendMessage(ChannelSocketServlet.getStartCastJson());
                    }
            }
        }

        /**
         * An empty or null message counts as success and sends nothing. A missing or closed
         * connection returns false. An IOException unregisters this socket and returns false.
         */
        public boolean sendMessage(String message) {
            if (TextUtils.isEmpty(message)) {
                return true;
            }
            WebSocket.Connection connection = getConnection();
            if (connection != null) {
                try {
                    if (connection.isOpen()) {
                        connection.sendMessage(message);
                        return true;
                    }
                } catch (IOException e) {
                    // A failed write is treated as a dead channel, so the socket is removed from
                    // the maps and observers get DEVICE_DOWN.
                    ChannelSocketServlet.removeClient(this);
                    WXCastLog.e("sendMessage() exception : " + e.toString());
                    e.printStackTrace();
                }
            }
            return false;
        }

        /**
         * Only assigns fields; it has no effect on the maps or the connection.
         */
        public void setData(String ip, String deviceName, int castType, int linkType, int deviceType, int version, int wifiConnectType) {
            this.ip = ip;
            this.deviceName = deviceName;
            this.castType = castType;
            this.linkType = linkType;
            this.deviceType = deviceType;
            this.version = version;
            this.wifiConnectType = wifiConnectType;
        }

        /**
         * Changes only the field; onOpen reads linkType once when the connection opens.
         */
        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }
    }
}
