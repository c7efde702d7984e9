package com.belvetro.baselib.eventbus;

import android.content.Intent;

/**
 * Result of the screen-capture request for a cloud cast: the granted data and the capture size.
 */
public class CloudScanScucessEvent {
    public boolean success;
    public Intent data;
    public int width;
    public int height;

    public CloudScanScucessEvent(boolean success) {
        this.success = success;
    }
}
