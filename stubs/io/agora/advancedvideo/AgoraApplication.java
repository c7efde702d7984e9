// Stand-in for the RTC sample code io.agora.advancedvideo.AgoraApplication (no source in the project):
// holds the context, screen density and RTC engine the screen-share services use. The host
// application hands them over once with init(context, engine).
package io.agora.advancedvideo;

import android.content.Context;
import android.view.WindowManager;

import io.agora.rtc.RtcEngine;

public class AgoraApplication {
    private static final AgoraApplication INSTANCE = new AgoraApplication();

    public static Context agoraContext;
    public static int mScreenDpi;

    private RtcEngine rtcEngine;

    public static AgoraApplication getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, RtcEngine engine) {
        agoraContext = context.getApplicationContext();
        mScreenDpi = context.getResources().getDisplayMetrics().densityDpi;
        INSTANCE.rtcEngine = engine;
    }

    public RtcEngine rtcEngine() {
        return rtcEngine;
    }

    /** The display's rotation, one of Surface.ROTATION_0/90/180/270. */
    public static int getDisplayRotation() {
        WindowManager windowManager = (WindowManager) agoraContext.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getRotation();
    }
}
