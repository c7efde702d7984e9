package com.pelnemex.mirrorcast.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * 悬浮窗权限
 */
public abstract class FabUtil {
    public static boolean checkFloatWindowPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 按操作码查询本应用的 AppOps 状态（24 为悬浮窗），查询失败时为 MODE_ERRORED
     */
    public static int checkOp(Context context, int op) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            return (Integer) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
        } catch (Exception e) {
            return AppOpsManager.MODE_ERRORED;
        }
    }
}
