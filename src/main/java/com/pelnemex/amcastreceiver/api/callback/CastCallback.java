package com.pelnemex.amcastreceiver.api.callback;

/**
 * Cast events of the receiver service, per sender address.
 */
public interface CastCallback {
    void onCastStart(String ip);

    void onVideoData(byte[] bytes, String ip);

    void onAuth(String ip);

    void onStop(String ip, int closeCode, String reason);

    void onVideoFormatChanged(String ip, int videoWidth, int videoHeight, int screenRotate);

    void onReceiveCustomMsg(String deviceId, String msg);
}
