/*
 * Empty view model for the capture screen, adding nothing beyond BaseViewModel's Application
 * constructor.
 */
package com.belvetro.home.page.capture;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CaptureViewModel extends BaseViewModel {
    public CaptureViewModel(@NonNull Application application) {
        super(application);
    }
}
