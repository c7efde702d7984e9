package com.pelnemex.mirrorcast.util;

import android.os.Build;
import android.view.WindowManager;

/**
 * 悬浮窗类型
 */
public abstract class OverlayUtil {
    public static int getOverlayType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        return WindowManager.LayoutParams.TYPE_PHONE;
    }
}
