package com.pelnemex.airplayreceiver.dns;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * Waits up to 5 s for both NSD registrations of its server, then reports the result; a failed
 * server is stopped.
 */
public final class NsdRegisterResultTask implements Runnable {
    public final AirplayNsdServer owner;
    public final int port;

    public NsdRegisterResultTask(AirplayNsdServer server, int port) {
        this.owner = server;
        this.port = port;
    }

    @Override
    public void run() {
        for (int i = 0; i < 50 && owner.state == 0 && !(owner.raopStarted && owner.airplayStarted); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
        }
        boolean result = owner.raopStarted && owner.airplayStarted;
        WXCastLog.d("AirPlayServer", "notify result " + result);
        AirplayNsdServer.notifyCallbacks(owner, result, port);
        if (!result) {
            owner.stopService();
        }
    }
}
