package com.pelnemex.mirrorreceiver.vnc.procotol;

import com.pelnemex.mirrorreceiver.vnc.decode.Decoder;

/**
 * What the RFB connection reports to the viewer.
 */
public interface RfbEventListener {
    void onScreenChanged();

    void onLinkRtsp(String link, int left, int top, int width, int height);

    Decoder getDecoder();

    void onPauseChanged(boolean isPaused);

    void onBitmapInit(int width, int height);

    void onConnectSuccess();

    /** 1000 cannot connect, 1001 wrong password, 1002 too many devices, 1003 time-out, 999 closed. */
    void onConnectFail(int errorCode);

    void onClientCountChanged(int count);

    void onFrameRequest();

    void onResumed();

    void onClosed();

    void onRequestInputMode();
}
