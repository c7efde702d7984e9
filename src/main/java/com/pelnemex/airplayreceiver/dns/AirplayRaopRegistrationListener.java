package com.pelnemex.airplayreceiver.dns;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * Marks the _raop._tcp registration of its server as done, or the server as failed.
 */
public final class AirplayRaopRegistrationListener implements NsdManager.RegistrationListener {
    private final AirplayNsdServer server;

    public AirplayRaopRegistrationListener(AirplayNsdServer server) {
        this.server = server;
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo serviceInfo) {
        server.raopStarted = true;
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        WXCastLog.d("AirPlayServer", "raop registration failed " + errorCode);
        server.state = -1;
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
        server.raopStarted = false;
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }
}
