/*
 * Runnable that passes its stored CastScreenService to the static CastScreenService.runCast when
 * run.
 */
package com.pelnemex.mirrorcast.service;

public final class CastScreenUpdateRunnable implements Runnable {

    public CastScreenUpdateRunnable(CastScreenService service){
        this.service = service;
    }
    public final CastScreenService service;
    @Override
    public final void run() {
        CastScreenService.runCast(this.service);
    }
}
