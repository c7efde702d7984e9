/*
 * Sends mirror socket clients the text "cmd-Rotation-Resp:" followed by the reader's Surface
 * rotation constant, e.g. "cmd-Rotation-Resp:1" for ROTATION_90.
 */
package com.pelnemex.mirrorcast.screencast.mirror.shotmirror;

import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;

public final class RotationResponseTask implements Runnable {
    public final BitmapScreenReader screen;

    public RotationResponseTask(BitmapScreenReader screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // 在后台线程广播旋转信息
        MirrorSocketServlet.broadcastText("cmd-Rotation-Resp:" + screen.rotation);
    }
}
