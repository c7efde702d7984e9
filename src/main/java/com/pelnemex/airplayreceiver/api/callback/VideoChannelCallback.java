package com.pelnemex.airplayreceiver.api.callback;

/**
 * Mirror video of a sender (H.264, or NV21 when that format is set).
 */
public interface VideoChannelCallback {
    void videoInit(int width, int height, String id);

    void videoWriteByteBuffer(byte[] data, String id);

    void videoQuit(String id);
}
