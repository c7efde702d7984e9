/*
 * Holds two observable strings exposed to data binding; msg starts with no value, while email
 * starts as an empty string.
 */
package com.belvetro.more.page.communication;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CommunicationViewModel extends BaseViewModel {

    public ObservableField<String> msg = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>("");

    public CommunicationViewModel(@NonNull Application application) {
        super(application);
    }
}
