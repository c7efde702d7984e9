/*
 * Forwards screen-cast encoder events to the mirror WebSocket clients. Start and rotation events
 * go out as text commands, and encoded video goes out as raw binary frames. Sizes are written as
 * width_height, for example "cmd-Resolution-Resp:1080_1920".
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.manager.CastEncoderNotifyManager;

public final class CastEncoderObserver implements CastEncoderNotifyManager.ICastEncoderNotifyObserver {
    @Override
    public void onCastStart(int width, int height) {
        // The original screen size from the application goes out before the encoded size passed
        // in, so clients receive two resolution messages in that order.
        MirrorSocketServlet.broadcastText("cmd-OriginalResolution-Resp:" + MirrorCastApplication.screenWidth + "_" + MirrorCastApplication.screenHeight);
        MirrorSocketServlet.broadcastText("cmd-Resolution-Resp:" + width + "_" + height);
    }

    @Override
    public void onCastVideoData(byte[] data, int length) {
        MirrorSocketServlet.broadcastBytes(data, length);
    }

    @Override
    public void onCastRotationChange(int rotation) {
        MirrorSocketServlet.broadcastText("cmd-Rotation-Resp:" + rotation);
    }
}
