// Stand-in for MVVMHabit's Utils: holds the application context that the toast and preference
// helpers use (set when the first BaseViewModel is created).
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
