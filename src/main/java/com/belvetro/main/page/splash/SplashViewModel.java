package com.belvetro.main.page.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @Description: 启动页
 */
public class SplashViewModel extends BaseViewModel {
    /**
     * View model for the splash screen; it only passes the application to the base class and adds
     * no state or behaviour.
     */
    public SplashViewModel(@NonNull Application application) {
        super(application);
    }
}
