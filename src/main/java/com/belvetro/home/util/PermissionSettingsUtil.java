package com.belvetro.home.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的权限设置页
 */
public abstract class PermissionSettingsUtil {
    /**
     * Opens the app's details page in the system settings, where its permissions are switched.
     * Throws ActivityNotFoundException when no settings screen handles the request.
     */
    public static void openPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
