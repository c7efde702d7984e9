package com.belvetro.baselib.config;

import android.content.Context;

import com.belvetro.baselib.manager.SettingManager;

/**
 * The start-up gate of SplashActivity: true while the privacy policy has not been accepted yet,
 * so the policy dialog must be shown before the app starts.
 */
public abstract class VncConfig {

    public static boolean isVncConnected(Context context) {
        return SettingManager.getInstance().isFirstOpenApp();
    }

    /**
     * Called once the policy is accepted, so later launches start at once.
     */
    public static void resetVncFlag() {
        SettingManager.getInstance().setFirstOpenApp(false);
    }
}
