package com.pelnemex.airplayreceiver.dns;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * Marks the _airplay._tcp registration of its server as done, or the server as failed.
 */
public final class AirplayServiceRegistrationListener implements NsdManager.RegistrationListener {
    private final AirplayNsdServer server;

    public AirplayServiceRegistrationListener(AirplayNsdServer server) {
        this.server = server;
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo serviceInfo) {
        server.airplayStarted = true;
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        WXCastLog.d("AirPlayServer", "airplay registration failed " + errorCode);
        server.state = -1;
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
        server.airplayStarted = false;
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }
}
