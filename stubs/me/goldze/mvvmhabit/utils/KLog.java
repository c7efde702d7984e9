// Stand-in for MVVMHabit's logger KLog: d writes a debug line.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private KLog() {
    }

    public static void d(String msg) {
        Log.d("KLog", msg);
    }
}
