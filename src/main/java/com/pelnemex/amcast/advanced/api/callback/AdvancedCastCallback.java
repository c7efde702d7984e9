package com.pelnemex.amcast.advanced.api.callback;

/**
 * Result of a pull connection to a sender.
 */
public interface AdvancedCastCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
