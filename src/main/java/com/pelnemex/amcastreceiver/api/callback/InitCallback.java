package com.pelnemex.amcastreceiver.api.callback;

/**
 * Result of AMCastReceiverApi.init.
 */
public interface InitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
