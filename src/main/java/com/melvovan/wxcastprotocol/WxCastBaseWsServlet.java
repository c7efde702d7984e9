/*
 * Provides the shared WebSocket server plumbing for the casting protocol. Each upgrade request
 * becomes a WxCastWebSocketConnection, stored in sessions under the client's remote address.
 * Subclasses supply the open, close, text and binary handlers and may override createSession.
 * Outgoing binary data is routed back by that same address, and listeners registered through
 * addCallback are notified by the subclasses.
 */
package com.melvovan.wxcastprotocol;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketServlet;

public abstract class WxCastBaseWsServlet extends WebSocketServlet {

    /**
     * Keyed by remote address only, so a second connection from the same address replaces the
     * earlier entry and only the newest one can be reached by sendToClient or closeAll.
     */
    public final HashMap<String, WxCastWebSocketConnection> sessions = new HashMap<>();
    public final ArrayList<WxCastProtocolCallback> callbacks = new ArrayList<>();
    public final int idleTimeout = 15000;
    public final int retryInterval = 3000;

    public abstract void onSocketClose(String address, int code, String reason);

    public abstract void onSocketMessage(String address, String data);

    public abstract void onSocketData(String address, byte[] data, int offset, int length);

    public abstract boolean onSocketOpen(String address);

    /**
     * A listener already in the list is skipped, so registering the same object twice still gives
     * one notification per event.
     */
    public final void addCallback(WxCastProtocolCallback callback) {
        if ((callbacks != null) && (!callbacks.contains(callback))) {
            callbacks.add(callback);
        }
    }

    public WxCastWebSocketConnection createSession(HttpServletRequest request) {
        return new WxCastWebSocketConnection(this, request.getRemoteAddr());
    }

    /**
     * Closes every stored session with status 1000; null map values are skipped and the map itself
     * is not emptied here.
     */
    public final void closeAll() {

        Iterator<String> it = sessions.keySet().iterator();
        WxCastWebSocketConnection wxMirrorWebSocketConnectionImpl;
        while (it.hasNext()) {
            String name = it.next();
            wxMirrorWebSocketConnectionImpl = (WxCastWebSocketConnection) sessions.get(name);
            if (wxMirrorWebSocketConnectionImpl != null) {
                wxMirrorWebSocketConnectionImpl.close(1000, "default close");
            }
        }
    }

    @Override
    public final WebSocket doWebSocketConnect(HttpServletRequest request, String protocol) {
        // The address is read before createSession so the map key matches the address the subclass
        // hooks receive.
        String key = request.getRemoteAddr();
        WxCastWebSocketConnection session = createSession(request);
        sessions.put(key, session);
        return session;
    }

    /**
     * Sends bytes 0 to byteCount of jsonByte as one binary frame. An unknown address or a null or
     * empty array returns silently, and an IOException is logged rather than thrown.
     */
    public final void sendToClient(String ip, byte[] jsonByte, int byteCount) {
        WxCastWebSocketConnection wxMirrorWebSocketConnectionImpl = (WxCastWebSocketConnection) sessions
                .get(ip);
        if (wxMirrorWebSocketConnectionImpl == null) {
            return;
        }
        if ((jsonByte == null) || (jsonByte.length == 0)) {
            return;
        }
        try {
            if ((wxMirrorWebSocketConnectionImpl.connection != null)
                    && (wxMirrorWebSocketConnectionImpl.connection.isOpen())) {
                wxMirrorWebSocketConnectionImpl.connection
                        .sendMessage(jsonByte, 0, byteCount);
            }
        } catch (IOException e) {
            WXCastLog.e(e, "sendMessage() exception : " + e.toString());
            e.printStackTrace();
        }
    }
}
