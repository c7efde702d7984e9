package com.pelnemex.airplay.advanced.api.callback;

/**
 * A sender's mirror starting and stopping.
 */
public interface AirplayCallBack {
    void onMirrorStart(String id);

    void onMirrorStop(String id);
}
