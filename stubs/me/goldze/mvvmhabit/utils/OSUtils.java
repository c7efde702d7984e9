// Stand-in for MVVMHabit's OSUtils: tells an EMUI (Huawei) system by its version property.
package me.goldze.mvvmhabit.utils;

import android.text.TextUtils;

public final class OSUtils {
    private OSUtils() {
    }

    public static boolean isEmui() {
        try {
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, "ro.build.version.emui");
            return !TextUtils.isEmpty((String) value);
        } catch (Exception e) {
            return false;
        }
    }
}
