// Stand-in for MVVMHabit's view ViewAdapter by its real name (same adapter as the shrunk `a`).
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter extends a {
    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        a(view, clickCommand, isThrottleFirst);
    }
}
