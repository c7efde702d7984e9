package com.belvetro.home.data.state;

import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;

/**
 * Server state of the mirror web service, and the status messages posted to its observers.
 */
public class StateStore {
    private static final StateStore INSTANCE = new StateStore();
    private volatile boolean serverRunning;

    public static StateStore getInstance() {
        return INSTANCE;
    }

    public boolean isServerRunning() {
        return serverRunning;
    }

    public void setServerRunning(boolean serverRunning) {
        this.serverRunning = serverRunning;
    }

    public void post(String key, Object value) {
        WebStatusHolder.manager.notifyObservers(key, value);
    }
}
