package com.belvetro.baselib.manager;

import com.pelnemex.mirrorcast.api.OnDeviceListener;
import com.pelnemex.mirrorcast.api.callback.CastCallback;

/**
 * Cast calls of the older scan and code screens, made through AMCastSenderManager.
 */
public class CastManager {
    private static final CastManager INSTANCE = new CastManager();

    public static CastManager getInstance() {
        return INSTANCE;
    }

    public boolean isCasting() {
        return AMCastSenderManager.getInstance().isCasting2();
    }

    public boolean isConnected() {
        return AMCastSenderManager.getInstance().isCasting2();
    }

    public void addDeviceListener(OnDeviceListener listener) {
        AMCastSenderManager.getInstance().addDeviceListener(listener);
    }

    /** Casts to the receiver that owns the cast code. */
    public void connectByCode(String code, CastCallback callback) {
        AMCastSenderManager.getInstance().codeCast(code, callback);
    }

    /** A 6- or 9-character code goes through the same code cast. */
    public void startCloudCast(String code, CastCallback callback) {
        AMCastSenderManager.getInstance().codeCast(code, callback);
    }

    public void connectByIp(String ip, String msg, CastCallback callback) {
        AMCastSenderManager.getInstance().startMirrorWithCallback(ip, msg, callback);
    }

    public void startCast(String ip, String msg, CastCallback callback) {
        AMCastSenderManager.getInstance().startMirrorWithCallback(ip, msg, callback);
    }

    /** Asks the receiver at ip to start mirroring, without waiting for an answer. */
    public void sendCastRequest(String ip, String msg) {
        AMCastSenderManager.getInstance().startMirrorTo(ip, msg);
    }
}
