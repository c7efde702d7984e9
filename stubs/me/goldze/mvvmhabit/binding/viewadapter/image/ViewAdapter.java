// Stand-in for MVVMHabit's image ViewAdapter by its real name (same adapter as the shrunk `a`).
package me.goldze.mvvmhabit.binding.viewadapter.image;

public class ViewAdapter extends a {
}
