/*
 * Accepts PPT-control WebSocket upgrades. It works out a device name from the Key parameter and
 * registers a new PptSocket in pptClients, keyed by the remote address.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketServlet;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PPT投屏
 */
public final class PptSocketServlet extends WebSocketServlet {

    static final String TAG = "PPTSocketServlet";

    /**
     * Maps remote address to its current PptSocket; a new connection from the same address
     * replaces the old entry.
     */
    public static final ConcurrentHashMap pptClients = new ConcurrentHashMap();

    public final WebSocket doWebSocketConnect(HttpServletRequest request, String protocol) {
        WXCastLog.d("PPTSocketServlet", "doWebSocketConnect");
        String remoteAddr = request.getRemoteAddr();
        String key = request.getParameter("Key");
        Log.d(PptSocketServlet.TAG, "IP:" + remoteAddr + " Parameter:" + key);

        String deviceName = "";
        if(!TextUtils.isEmpty(key)) {


            try {
                JSONObject jSONObject = new JSONObject(key);
                // A JSON key without deviceName falls back to the remote address.
                deviceName = jSONObject.optString("deviceName",remoteAddr);
                if (jSONObject.has("version")) {
                    jSONObject.getInt("version");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // When the key is not valid JSON but looks like {deviceName:…}, the text between
                // index 12 and the last character is used, e.g. "{deviceName:Foo}" gives "Foo".
                if(key.startsWith("{deviceName:") && key.length()>13){
                    int start = 12;
                    int end = key.length() - 1;
                    deviceName = key.substring(start,end);
                }

            }
        }
        // If no name was found, the name of the socket previously registered for this address is
        // reused; failing that, the address itself is used.
        if(TextUtils.isEmpty(deviceName)){

            PptSocket pptSocket = (PptSocket) pptClients.get(remoteAddr);


                if(pptSocket!=null && !TextUtils.isEmpty(pptSocket.deviceName)){
                    deviceName = pptSocket.deviceName;
                }else {
                    deviceName = remoteAddr;
                }

        }

        PptSocket socket = new PptSocket();
        socket.clientIp = remoteAddr;
        socket.deviceName = deviceName;
        // This replaces any earlier socket for the address; that socket's onClose then leaves this
        // entry alone.
        pptClients.put(remoteAddr, socket);
        return socket;
    }
}
