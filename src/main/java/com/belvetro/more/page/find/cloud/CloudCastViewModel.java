/*
 * Defines the view model for the cloud-cast state, which holds one static flag.
 */
package com.belvetro.more.page.find.cloud;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @desc 云投屏状态
 */
public class CloudCastViewModel extends BaseViewModel {
    private static final String TAG = "CloudCastingViewModel";
    /**
     * Because it is static, a single flag that starts at false is shared by every instance and by
     * any code that observes it.
     */
    public final static ObservableBoolean mFlagExperienceProduct = new ObservableBoolean(false);


    public CloudCastViewModel(@NonNull Application application) {
        super(application);
    }
}
