package com.belvetro.main.page.main;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @Description: 主页
 */
public class MainViewModel extends BaseViewModel {
    /**
     * Adds no state to BaseViewModel. The main layout binds it as viewModel.
     */
    public MainViewModel(@NonNull Application application) {
        super(application);
    }
}
