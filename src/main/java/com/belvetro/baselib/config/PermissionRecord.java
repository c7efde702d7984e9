package com.belvetro.baselib.config;

/**
 * Whether a permission prompt should still be shown (never requested before), kept with
 * TimestampStore.
 */
public abstract class PermissionRecord {

    public static boolean shouldRequest(String permission) {
        return TimestampStore.isTimestampAbsent(permission);
    }

    public static void markRequested(String permission) {
        TimestampStore.saveTimestamp(permission);
    }
}
