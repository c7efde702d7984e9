/*
 * Holds the pieces of one VNC connection: its error handler, disconnect task, registry client and
 * settings. close() tears them down in order. It detaches the static error handler and closes the
 * RFB socket. It then shuts down the executor found under "rfb" plus the address in
 * VncClientRegistry.settings and removes the client's event listener from InputEventManager.
 */
package com.pelnemex.wincastreceiver.mgr;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.pelnemex.wincastreceiver.VncClientRegistry;
import com.pelnemex.wincastreceiver.bean.VncConnectionSettings;
import com.pelnemex.wincastreceiver.procotol.RfbProtocol;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.concurrent.ThreadPoolExecutor;

public final class VncSession implements View.OnGenericMotionListener {
    public final ConnectErrorHandler errorHandler = new ConnectErrorHandler(this);
    public DisconnectTask connectTask;
    public com.pelnemex.wincastreceiver.VncClientRegistry rfbClient;
    public VncConnectionSettings connectionSettings;

    public final void close() {
        // Copied to a local so that the null check and all later uses see the same value.
        VncClientRegistry rfbClient = this.rfbClient;
        if (rfbClient != null) {
            // Clearing the static handler first means RfbProtocol's error paths, which check it
            // for null, no longer call onConnectError during teardown.
            VncClientRegistry.errorHandler = null;
            RfbProtocol rfbProtocol = rfbClient.rfbProtocol;
            if (rfbProtocol != null) {
                try {
                    Log.v("RfbProto", "RFB socket start close");
                    rfbProtocol.socket.close();
                    Log.v("RfbProto", "RFB socket isClosed");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            TaskExecutor lastInstance = TaskExecutors.get("rfb" + VncClientRegistry.settings.getAddress());
            ThreadPoolExecutor executor = lastInstance.executor;
            if (executor != null && (!executor.isShutdown() || lastInstance.executor.isTerminating())) {
                lastInstance.executor.shutdownNow();
            }
            InputEventManager.getInstance().removeListener(rfbClient.eventListener);
            WXCastLog.v("RfbProtoService", "onDestroy Closing VNC Connection");
        }
        // Cleared even when rfbClient is null, so a later ConnectErrorHandler call skips its
        // disconnect step.
        connectTask = null;
    }

    @Override
    public final boolean onGenericMotion(View view, MotionEvent motionEvent) {
        return false;
    }

}
