package com.pelnemex.mirrorcast.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * 屏幕是否熄灭或锁定
 */
public abstract class ScreenUtil {
    public static boolean isScreenLocked(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return (powerManager != null && !powerManager.isInteractive())
                || (keyguardManager != null && keyguardManager.isKeyguardLocked());
    }
}
