// Stand-in for the RTC sample code io.agora.advancedvideo.externvideosource.IExternalVideoInputService
// (no source in the project): the bound interface of ExternalVideoInputService.
package io.agora.advancedvideo.externvideosource;

import android.content.Intent;
import android.os.RemoteException;

public interface IExternalVideoInputService {
    /** Screen sharing; the intent is the screen-capture permission result. */
    int TYPE_SCREEN_SHARE = 2;

    boolean setExternalVideoInput(int type, Intent intent) throws RemoteException;
}
