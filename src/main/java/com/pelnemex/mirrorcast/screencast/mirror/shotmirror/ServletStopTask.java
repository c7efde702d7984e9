/*
 * Closes every mirror socket client connection; MirrorProjectionCallback runs it on a new thread.
 */
package com.pelnemex.mirrorcast.screencast.mirror.shotmirror;

import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;

public final class ServletStopTask implements Runnable {
    @Override
    public void run() {
        // 在后台线程关闭客户端连接
        MirrorSocketServlet.closeClients();
    }
}
