package com.belvetro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the main_activity_wait_airplay_mirror layout. The Impl classes find the views and apply the variables.
 */
public abstract class MainActivityWaitAirplayMirrorBinding extends ViewDataBinding {

    protected MainActivityWaitAirplayMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static MainActivityWaitAirplayMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityWaitAirplayMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityWaitAirplayMirrorBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_activity_wait_airplay_mirror, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityWaitAirplayMirrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityWaitAirplayMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainActivityWaitAirplayMirrorBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_activity_wait_airplay_mirror, null, false, component);
    }

    public static MainActivityWaitAirplayMirrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityWaitAirplayMirrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityWaitAirplayMirrorBinding)bind(component, view, com.belvetro.main.R.layout.main_activity_wait_airplay_mirror);
    }
}
