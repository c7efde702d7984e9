package com.belvetro.home.screencast.jetty;

import com.belvetro.home.data.link.LinkManager;

/**
 * Runs when the web service is destroyed: closes the mirror links that are still open.
 */
class ServiceShutdownTask implements Runnable {
    private final MirrorWebService service;

    ServiceShutdownTask(MirrorWebService service) {
        this.service = service;
    }

    @Override
    public void run() {
        LinkManager.disconnect();
    }
}
