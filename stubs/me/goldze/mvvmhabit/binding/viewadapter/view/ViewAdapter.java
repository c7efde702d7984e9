// Stand-in for MVVMHabit's view ViewAdapter by its real name (same adapter as the shrunk `a`).
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.b;

public class ViewAdapter extends a {
    public static void onClickCommand(View view, b clickCommand, boolean isThrottleFirst) {
        a(view, clickCommand, isThrottleFirst);
    }
}
