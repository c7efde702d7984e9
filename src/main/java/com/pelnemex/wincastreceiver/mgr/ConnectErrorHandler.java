/*
 * Tears down one VncSession when a connection error code is reported for it. The session's
 * DisconnectTask, when present, names the manager and address to disconnect, so the session leaves
 * the manager's maps before its own close() shuts the socket and executor.
 */
package com.pelnemex.wincastreceiver.mgr;

import android.util.Log;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public final class ConnectErrorHandler {

    /**
     * The session this handler tears down; VncSession creates one handler per instance and passes
     * itself in.
     */
    public final VncSession session;


    public ConnectErrorHandler(VncSession session) {
        this.session = session;
    }

    public final void onConnectError(int errorCode) {
        Log.d("WxVncPcManager", "linkVNC! connect_fail errorCode：" + errorCode);
        // Every code except 999 takes this path: disconnect through the task, then close the
        // session, which also clears connectTask.
        if (999 != errorCode) {
            DisconnectTask connectTask = session.connectTask;
            if (connectTask != null) {
                connectTask.manager.disconnect(connectTask.address);
            }
            session.close();
            return;
        }
        switch (errorCode) {
            case 999:
                DisconnectTask connectTask2 = session.connectTask;
                if (connectTask2 != null) {
                    connectTask2.manager.disconnect(connectTask2.address);

                }
                session.close();
                return;
            case 1001:
                Log.d("WxVncPcManager", "ERROR_AUTHOR_FAIL errorTime");
            case 1000:
                Log.d("WxVncPcManager", "ERROR_CANNOT_CONNECT");
            case 1002:
                Log.d("WxVncPcManager", "ERROR_DEVICE_TOO_MUCH");
            case 1003:
                Log.d("WxVncPcManager", "ERROR_TIME_OUT");
                session.close();
                DisconnectTask connectTask = session.connectTask;
                if (connectTask != null) {
                    WXCastLog.d("WxVncManagerApi", "onConnectError " + errorCode + " msg:ERROR_TIME_OUT");
                    connectTask.manager.disconnect(connectTask.address);
                }
            default:
                return;

        }
    }
}
