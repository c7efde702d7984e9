/*
 * Owns the per-address VNC sessions and their settings, keyed by target IP. connect builds the
 * settings and a VncSession and publishes the error handler and settings through
 * VncClientRegistry's static fields. It then records both maps and starts a VncSessionCallback on
 * the executor named "rfb" plus the address. Text and key input go to InputEventManager, which
 * only dispatches for addresses present in getSessions(). disconnect closes the session and drops
 * both map entries.
 */
package com.pelnemex.wincastreceiver.mgr;

import android.content.Context;

import com.pelnemex.wincastreceiver.VncClientRegistry;
import com.pelnemex.wincastreceiver.VncSessionCallback;
import com.pelnemex.wincastreceiver.bean.KeyEventBean;
import com.pelnemex.wincastreceiver.bean.VncConnectionSettings;
import com.pelnemex.wincastreceiver.utils.KeyCodeMapper;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.HashMap;
import java.util.Map;

public class VncConnectionManager {
    private static VncConnectionManager instance;
    private final Map connectionSettings;
    private final Map sessions;

    private VncConnectionManager() {
        connectionSettings = new HashMap();
        sessions = new HashMap();
    }

    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each creating a manager.
     */
    public static VncConnectionManager getInstance() {
        if (instance == null) {
            synchronized (VncConnectionManager.class) {
                if (instance == null) {
                    instance = new VncConnectionManager();
                }
            }
        }
        return instance;
    }

    public Map getSessions() {
        return sessions;
    }

    public void connect(Context context, String targetIP, int width, int height) {
        WXCastLog.d("WxVncManagerApi", "initControl");
        VncConnectionSettings settings = new VncConnectionSettings();
        settings.setAddress(targetIP);
        settings.width = width;
        settings.height = height;
        settings.setPort(5900);
        settings.setPassword("1234");
        VncSession session = new VncSession();
        DisconnectTask connectTask = new DisconnectTask(this, targetIP);
        session.connectTask = connectTask;
        WXCastLog.d("WxVncPcManager", "linkVNC! conn" + settings.getAddress() + "/" + settings.getPort() + "/" + 0);

        VncClientRegistry rfbClient = new VncClientRegistry();
        session.rfbClient = rfbClient;
        // These registry fields are static and hold the values of the latest connect call;
        // VncSession.close looks up its executor by the address stored here.
        VncClientRegistry.errorHandler = session.errorHandler;
        VncClientRegistry.settings = settings;
        session.connectionSettings = settings;
        settings.setFollowMouse(true);
        // The session is in the map before the task starts, so InputEventManager accepts input for
        // this address from this point on.
        connectionSettings.put(targetIP, settings);
        sessions.put(targetIP, session);
        TaskExecutor lastInstance = TaskExecutors.get("rfb" + settings.getAddress());
        lastInstance.execute(new VncSessionCallback(rfbClient));
    }

    public void sendText(String text, String clientAddress) {
        // Text longer than one character goes as a text message. A single character goes as a key
        // event only when KeyCodeMapper maps it to something other than -1. An empty string makes
        // the index below throw ArrayIndexOutOfBoundsException.
        if (text.toCharArray().length > 1) {
            sendTextMessage(text, clientAddress);
            return;
        }
        char charAt = text.toCharArray()[0];
        if (KeyCodeMapper.getKeyCode(charAt) != -1) {
            sendChar(charAt, clientAddress);
        } else {
            sendTextMessage(text, clientAddress);
        }
    }

    public void sendChar(char c, String clientAddress) {
        int codeForChar = KeyCodeMapper.getKeyCode(c);
        // The KeyEventBean carries the mapped code, 0 and true, and is dispatched with code 4662.
        InputEventManager.getInstance().dispatchEvent(4662, clientAddress, new KeyEventBean(codeForChar, 0, true));
    }

    public void disconnect(String address) {
        // The removals run even when no session exists, so a second call for the same address
        // closes nothing.
        if (sessions.containsKey(address)) {
            VncSession session = ((VncSession) sessions.get(address));
            session.close();
        }
        connectionSettings.remove(address);
        sessions.remove(address);
    }

    public void sendTextMessage(String msg, String address) {
        // Code 4661 carries the raw string itself as the event object.
        InputEventManager.getInstance().dispatchEvent(4661, address, msg);
    }
}
