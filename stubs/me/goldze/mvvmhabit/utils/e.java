// Stand-in for MVVMHabit's RxUtils under its shrunk name `e`: c is the schedulers transformer.
package me.goldze.mvvmhabit.utils;

import io.reactivex.ObservableTransformer;

public final class e {
    private e() {
    }

    public static <T> ObservableTransformer<T, T> c() {
        return RxUtils.schedulersTransformer();
    }
}
