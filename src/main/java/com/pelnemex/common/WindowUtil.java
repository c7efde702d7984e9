package com.pelnemex.common;

import android.view.WindowManager;

public class WindowUtil {

    /**
     * 屏幕方向，Surface.ROTATION_0 … ROTATION_270
     */
    public static int getDisplayRotation(WindowManager windowManager) {
        return windowManager.getDefaultDisplay().getRotation();
    }
}
