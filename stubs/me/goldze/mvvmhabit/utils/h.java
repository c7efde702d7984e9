// Stand-in for MVVMHabit's toast helper under its shrunk name `h` (ToastUtils): d = long toast of
// a string resource, g = short toast of a text.
package me.goldze.mvvmhabit.utils;

public final class h {
    private h() {
    }

    public static void d(int resId) {
        ToastUtils.showLong(resId);
    }

    public static void g(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
