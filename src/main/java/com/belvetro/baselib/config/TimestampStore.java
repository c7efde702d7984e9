package com.belvetro.baselib.config;

import com.belvetro.baselib.uitl.PrefsManager;

/**
 * Remembers, per permission, when its request tip was first shown (prefs letsview_other_info).
 */
public abstract class TimestampStore {
    private static final String PREFS = "letsview_other_info";

    public static void saveTimestamp(String permission) {
        PrefsManager.getInstance().putLong(PREFS, permission, System.currentTimeMillis());
    }

    public static boolean isTimestampAbsent(String permission) {
        return PrefsManager.getInstance().getLong2(PREFS, permission, 0L) == 0L;
    }
}
