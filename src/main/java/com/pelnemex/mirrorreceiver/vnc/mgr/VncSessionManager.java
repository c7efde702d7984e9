package com.pelnemex.mirrorreceiver.vnc.mgr;

/**
 * Which PC mirror pages and sessions are open at the moment.
 */
public class VncSessionManager {
    private static final VncSessionManager instance = new VncSessionManager();
    private volatile boolean sessionActive;
    private volatile boolean mirroring;
    private volatile boolean authorizePageOpen;
    private volatile boolean waitAuthorizePageOpen;

    public static VncSessionManager getInstance() {
        return instance;
    }

    public boolean isSessionActive() {
        return sessionActive;
    }

    public void setSessionActive(boolean sessionActive) {
        this.sessionActive = sessionActive;
    }

    public boolean isMirroring() {
        return mirroring;
    }

    public void setMirroring(boolean mirroring) {
        this.mirroring = mirroring;
    }

    public boolean isAuthorizePageOpen() {
        return authorizePageOpen;
    }

    public void setAuthorizePageOpen(boolean authorizePageOpen) {
        this.authorizePageOpen = authorizePageOpen;
    }

    public boolean isWaitAuthorizePageOpen() {
        return waitAuthorizePageOpen;
    }

    public void setWaitAuthorizePageOpen(boolean waitAuthorizePageOpen) {
        this.waitAuthorizePageOpen = waitAuthorizePageOpen;
    }
}
