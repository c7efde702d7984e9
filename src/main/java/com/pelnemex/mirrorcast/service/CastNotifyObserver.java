/*
 * Reacts to cast notifications for one CastScreenService. Type 1 reads the current display
 * rotation, stores it in the service's rotation field and then restarts the cast. Type 2 releases
 * the service. Any other type is ignored.
 */
package com.pelnemex.mirrorcast.service;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.manager.CastNotifyManager;

public final class CastNotifyObserver implements CastNotifyManager.ICastNotifyObserver {

    public CastNotifyObserver(CastScreenService castScreenService){
        this.service = castScreenService;
    }

    public final CastScreenService service;

    @Override
    public final void onCastNotify(int type) {
        switch (type){
            case 1:
                int displayRotation = MirrorCastApplication.getDisplayRotation();
                Math.abs(displayRotation - this.service.rotation);
                service.rotation = displayRotation;
                this.service.restartCast();
                break;

            case 2:
                this.service.release();
                break;

        }
    }
}
