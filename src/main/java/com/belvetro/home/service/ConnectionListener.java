package com.belvetro.home.service;

import android.util.Log;

import lib.core.server.ServerHub;

/**
 * Logs the peers that connect to and leave the socket servers of ListenerService.
 */
final class ConnectionListener implements ServerHub.ConnectionListener {
    final ListenerService service;

    ConnectionListener(ListenerService service) {
        this.service = service;
    }

    @Override
    public void onConnected(String ip) {
        Log.d("ListenerService", "connected:" + ip);
    }

    @Override
    public void onDisconnected(String ip) {
        Log.d("ListenerService", "disconnected:" + ip);
    }
}
