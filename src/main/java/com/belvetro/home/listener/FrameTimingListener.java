package com.belvetro.home.listener;

/**
 * Told how long each encoded frame took to pack and send, in milliseconds.
 */
public interface FrameTimingListener {
    void onFrameSent(long packMs);
}
