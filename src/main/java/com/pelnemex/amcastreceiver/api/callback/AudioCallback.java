package com.pelnemex.amcastreceiver.api.callback;

/**
 * Audio events of the receiver service, per sender address.
 */
public interface AudioCallback {
    void onAudioStart(String ip);

    void onAudioStop(String ip);

    void onAudioMessage(String msg, String ip);

    void onAudioData(byte[] bytes, String ip);
}
