/*
 * Runs on its own thread after AirplayJmdnsServer.run and reports the registration outcome:
 * success to every queued callback when both running flags are set, otherwise failure followed by
 * stopService to close the JmDNS instances.
 */
package com.pelnemex.airplayreceiver.dns;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public final class NotifyResultTask implements Runnable {
    public final AirplayJmdnsServer owner;
    public final int port;

    public NotifyResultTask(AirplayJmdnsServer jmdnsServer, int port) {
        this.owner = jmdnsServer;
        this.port = port;
    }

    @Override
    public final void run() {
        // run sets both flags just before starting this task, so false here means something such
        // as stopService reset them in between.
        boolean result = owner.raopRunning && owner.airplayRunning;
        WXCastLog.d("JmdnsAirplayServer", "notify result " + result);

        if (result) {
            AirplayJmdnsServer.notifyCallbacks(owner, true, port);
        } else {
            AirplayJmdnsServer.notifyCallbacks(owner, false, port);
            owner.stopService();
        }

    }
}
