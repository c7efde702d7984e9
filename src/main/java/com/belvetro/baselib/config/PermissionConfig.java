package com.belvetro.baselib.config;

/**
 * Whether a permission has been requested before, kept with TimestampStore.
 */
public abstract class PermissionConfig {

    public static boolean isFirstRequest(String permission) {
        return TimestampStore.isTimestampAbsent(permission);
    }

    public static void markRequested(String permission) {
        TimestampStore.saveTimestamp(permission);
    }
}
