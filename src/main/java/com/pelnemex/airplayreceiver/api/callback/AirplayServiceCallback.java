package com.pelnemex.airplayreceiver.api.callback;

/**
 * Service state and the start and end of each sender's audio and mirror.
 */
public interface AirplayServiceCallback {
    void onOpenSuccess();

    void onOpenFail();

    void onAudioStart(String id);

    void onAudioQuit(String id);

    void onMirrorStart(String id);

    void onMirrorStop(String id);
}
