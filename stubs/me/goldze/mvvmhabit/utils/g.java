// Stand-in for MVVMHabit's logger under its shrunk name `g` (KLog): g writes a debug line.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class g {
    private g() {
    }

    public static void g(String msg) {
        Log.d("KLog", msg);
    }
}
