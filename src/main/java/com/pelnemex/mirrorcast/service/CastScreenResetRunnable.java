/*
 * Runnable that calls the static CastScreenService.stopCastService when run.
 */
package com.pelnemex.mirrorcast.service;

public final class CastScreenResetRunnable implements Runnable {
    @Override
    public final void run() {
        CastScreenService.stopCastService();
    }
}
