package com.pelnemex.amcast.advanced.api.callback;

/**
 * Events of the AMCast receiver service.
 */
public interface AMCastCallback {
    void onCastStart(String ip);

    void onVideoData(byte[] bytes, String ip);

    void onAuth(String ip);

    void onStop(String ip, int closeCode);

    void onVideoFormatChanged(int width, int height, String ip);

    void onCustomMessage(String msg, String deviceId);

    void onAudioData(byte[] bytes, String ip);
}
