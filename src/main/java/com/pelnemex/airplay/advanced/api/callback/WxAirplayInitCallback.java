package com.pelnemex.airplay.advanced.api.callback;

/**
 * Result of the receiver's activation.
 */
public interface WxAirplayInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
