// Stand-in for the RTC sample code io.agora.advancedvideo.externvideosource.ExternalVideoInputService
// (no source in the project): a bound service that picks the RTC engine's external video input. Screen
// sharing hands the capture permission result and the "screen-width"/"screen-height" extras on to
// WxExternalVideoService, which feeds the engine; no other input kind is offered.
package io.agora.advancedvideo.externvideosource;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import io.agora.advancedvideo.WxExternalVideoService;

public class ExternalVideoInputService extends Service {

    private final IBinder binder = new InputBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private static final class InputBinder extends Binder implements IExternalVideoInputService {
        @Override
        public boolean setExternalVideoInput(int type, Intent intent) {
            if (type != TYPE_SCREEN_SHARE) {
                return false;
            }
            WxExternalVideoService.startCastService(Activity.RESULT_OK, intent,
                    intent.getIntExtra("screen-width", 0), intent.getIntExtra("screen-height", 0));
            return true;
        }
    }
}
