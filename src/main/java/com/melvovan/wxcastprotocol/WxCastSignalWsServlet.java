/*
 * Runs the signalling channel of a cast session, where JSON text messages carry an integer Action
 * that is dispatched to the registered callbacks. A client may send a mirrorcode query parameter
 * when it connects. createSession records it per address, and onSocketOpen rejects the connection
 * if it disagrees with the server's mirrorCode. Push and pull requests repeat that check against a
 * Code in their Data object before they are authorised. Close events drop the stored code and
 * notify the listeners.
 */
package com.melvovan.wxcastprotocol;

import android.text.TextUtils;

import com.pelnemex.sdk.manager.CommonThreadManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class WxCastSignalWsServlet extends WxCastBaseWsServlet {
    /**
     * Holds the mirrorcode query value each client address sent at connect time; it is read on
     * open and by Action 101 and removed on close.
     */
    public final HashMap<String, String> mirrorCodes = new HashMap<>();
    /**
     * The server-side code clients must match, compared case-insensitively; an empty value turns
     * every code check off.
     */
    public String mirrorCode = "";

    @Override
    public final WxCastWebSocketConnection createSession(HttpServletRequest request) {
        // Only clients that send the parameter get an entry, and a reconnect from the same address
        // overwrites the stored code.
        if (request.getParameter("mirrorcode") != null) {
            String paramMirrorcode = request.getParameter("mirrorcode");
            WXCastLog.d("WxCastSignalWsServlet", "mirrorCode:" + paramMirrorcode);
            mirrorCodes.put(request.getRemoteAddr(), paramMirrorcode);
        }
        return new WxCastWebSocketConnection(this, request.getRemoteAddr());
    }

    @Override
    public final void onSocketClose(String address, int code, String reason) {
        WXCastLog.d("WxCastSignalWsServlet", "onWebSocketClose: " + address + " message" + reason);

        // The stored code is removed before listeners run, so a later reconnect from this address
        // starts without one.
        mirrorCodes.remove(address);

        if(callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                WxCastProtocolCallback callback = (WxCastProtocolCallback) iterator.next();
                callback.onSignalConnectClose(address, code, reason);
            }
        }
    }

    @Override
    public final void onSocketMessage(final String ip, final String data) {

        // Any exception from a malformed message, such as a non-numeric Action or a missing
        // Quality, is caught by the outer handler, logged, and ends processing of that message.
        try {
        if (TextUtils.isEmpty(data)) {
            return;
        }

        WXCastLog.d("WxCastSignalWsServlet", "收到信息 IP:" + ip + "MSG:" + data);
        JSONObject json = null;
        if (!TextUtils.isEmpty(data)) {
            try {
                json = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Text that is not a JSON object fails to parse here and is dropped after the stack trace
        // is printed.
        if (json == null) {
            return;
        }

        if (json.has("Action")) {
            int action = 0;

                action = json.getInt("Action");
                // Action values with no case are ignored without a reply.
                switch (action) {
                    case 101:
                        // First check for a push: the connect-time code must match mirrorCode. For
                        // example, a stored "AB12" against mirrorCode "ab12" passes, while "AB13"
                        // is refused. The refusal is handed to the short thread pool as a
                        // SendMessageTask and no listener is told.
                        final String socketCode = mirrorCodes.get(ip);
                        if (!TextUtils.isEmpty(socketCode) && !TextUtils.isEmpty(mirrorCode)
                                && !socketCode.equalsIgnoreCase(mirrorCode)) {
                            final String msg = WxCastAction.getRefuseCastMsg("投屏码错误");

                                CommonThreadManager.getShortPool().execute(new SendMessageTask(this, ip, msg));

                            return;
                        }
                        // Second check, against Data.Code. A missing or non-object Data throws
                        // inside this try, is only logged, and the push still reaches onAuthPush.
                        try {
                            JSONObject paramsData = json.getJSONObject("Data");
                            if (paramsData.has("Code")) {
                                final String code = paramsData.getString("Code");
                                if (!TextUtils.isEmpty(code) && !mirrorCode.isEmpty()
                                        && !code.equalsIgnoreCase(mirrorCode)) {
                                    final String msg = WxCastAction.getRefuseCastMsg("投屏码错误");

                                        CommonThreadManager.getShortPool().execute(new SendMessageTask(this, ip, msg));

                                    return;
                                }
                            }
                        } catch (Exception e) {
                            WXCastLog.d("WxCastSignalWsServlet", "msg get Exception" + e.toString());
                        }
                        if(callbacks != null) {
                            Iterator iterator = callbacks.iterator();
                            while (iterator.hasNext()) {
                                WxCastProtocolCallback callback = (WxCastProtocolCallback) iterator.next();
                                callback.onAuthPush(ip);
                            }
                        }

                        break;
                    case 104:
                        // A pull gets only the Data.Code check, with the same logging fallback
                        // when Data is missing; the connect-time code was already checked in
                        // onSocketOpen.
                        try {
                            JSONObject paramsData = json.getJSONObject("Data");
                            if (paramsData.has("Code")) {
                                final String code = paramsData.getString("Code");
                                if (!TextUtils.isEmpty(code) && !mirrorCode.isEmpty()
                                        && !code.equalsIgnoreCase(mirrorCode)) {
                                    final String msg = WxCastAction.getRefuseCastMsg("投屏码错误");

                                        CommonThreadManager.getShortPool().execute(new SendMessageTask(this, ip, msg));

                                    return;
                                }
                            }
                        } catch (Exception e) {
                            WXCastLog.d("WxCastSignalWsServlet", "msg get Exception" + e.toString());
                        }
                        if(callbacks != null) {
                            Iterator iterator = callbacks.iterator();
                            while (iterator.hasNext()) {
                                WxCastProtocolCallback callback = (WxCastProtocolCallback) iterator.next();
                                callback.onAuthPull(ip);
                            }
                        }
                        break;
                    case 108:
                        // Quality is read with getInt, so a missing or non-numeric value throws
                        // and no listener gets onSetQuality.
                        if (json.has("Data")) {
                            JSONObject paramsData = json.getJSONObject("Data");
                            final int quality = paramsData.getInt("Quality");
                            if(callbacks != null) {
                                Iterator iterator = callbacks.iterator();
                                while (iterator.hasNext()) {
                                    WxCastProtocolCallback callback = (WxCastProtocolCallback) iterator.next();
                                    callback.onSetQuality(ip, quality);
                                }
                            }
                        }
                        break;
                    case 109:
                        if (json.has("Data")) {

                            // The Data value is passed to onControl as a string without being
                            // parsed.
                            String list = json.getString("Data");

                            for (WxCastProtocolCallback callback : callbacks) {
                                callback.onControl(ip, list);
                            }
                        }
                        break;
                    case 107:
                        // The connection is closed through WxCastProtocol before the listeners get
                        // onCastClose.
                        WxCastProtocol.getInstance().closeConnection(ip);

                            if (callbacks != null) {
                                for (WxCastProtocolCallback callback : callbacks) {
                                    callback.onCastClose(ip);
                                }
                            }

                        break;
                }
            }

        } catch (Exception e) {
            WXCastLog.d("WxCastSignalWsServlet", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Binary frames have no meaning on the signalling channel and are ignored.
     */
    @Override
    public final void onSocketData(String ip, byte[] message, int offset, int length) {
    }

    @Override
    public final boolean onSocketOpen(String ip) {
        WXCastLog.d("WxCastSignalWsServlet", "onWebSocketOpen: " + ip);

        // The code check runs only when a code was recorded at connect time and mirrorCode is set.
        // A mismatch sends a refuse message on the session, closes it with status 1003 and returns
        // false, and no listener hears about the open.
        if (mirrorCodes.containsKey(ip)) {
            String socketCode = mirrorCodes.get(ip);
            if ((!TextUtils.isEmpty(socketCode)) && (!TextUtils.isEmpty(mirrorCode)) && (
                !socketCode.equalsIgnoreCase(mirrorCode))) {
                WXCastLog.d("WxCastSignalWsServlet", "投屏码错误");

                if (sessions.containsKey(ip)) {
                    WxCastWebSocketConnection wxMirrorWebSocketConnectionImpl = (WxCastWebSocketConnection) sessions
                            .get(ip);
                    wxMirrorWebSocketConnectionImpl.sendMessage2(WxCastAction.getRefuseCastMsg("投屏码错误"));
                }

                WxCastWebSocketConnection wxMirrorWebSocketConnectionImpl = (WxCastWebSocketConnection) sessions
                        .get(ip);
                if (wxMirrorWebSocketConnectionImpl != null) {
                    wxMirrorWebSocketConnectionImpl.close(1003, "mirrorCode error");
                }
                return false;
            }
        }

        if(callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                final WxCastProtocolCallback callback = (WxCastProtocolCallback) iterator.next();
                callback.onSignalConnectOpen(ip);
            }
        }
        return true;
    }
}
