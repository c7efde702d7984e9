package com.pelnemex.amcast.advanced.api.callback;

import com.pelnemex.amcast.advanced.receiver.AndroidMirrorLayout;

/**
 * The player's view of one sender: a layout to show when it connects, and to drop when it goes.
 */
public interface MirrorCallback {
    void onSenderConnected(AndroidMirrorLayout mirrorLayout, String ip);

    void onSenderDisconnected(AndroidMirrorLayout mirrorLayout, String ip, int code, String msg);
}
