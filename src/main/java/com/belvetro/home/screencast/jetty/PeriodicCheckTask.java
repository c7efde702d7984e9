package com.belvetro.home.screencast.jetty;

import java.util.TimerTask;

/**
 * Runs every 30 s while the screen is on: starts the web server again when it has stopped.
 */
class PeriodicCheckTask extends TimerTask {
    private final MirrorWebService service;

    PeriodicCheckTask(MirrorWebService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!MirrorWebService.isServerRunning()) {
            MirrorWebService.start(service.getApplicationContext());
        }
    }
}
