package com.pelnemex.amcast.advanced.api.callback;

/**
 * Receiver events for the app; every method does nothing unless overridden.
 */
public abstract class ReceiverCallback {
    /** Raw H.264 data of a sender. */
    public void onDataReceived(byte[] bytes, String remoteDeviceIp) {
    }

    /** A sender started casting; statusCode is its address. */
    public void onStatusChanged(String statusCode) {
    }

    public void onError(String errorMsg) {
    }

    /** A sender stopped; state is its close code. */
    public void onStateChanged(String remoteIp, int state) {
    }

    /** A custom message (data) from the sender key. */
    public void onNotify(String key, String data) {
    }

    /** Raw audio data of a sender. */
    public void onBytesReceived(byte[] buffer, String remoteDeviceIp) {
    }

    /** The video format of a sender changed to width x height; evtDesc is its address. */
    public void onEvent(int width, int height, String evtDesc) {
    }
}
