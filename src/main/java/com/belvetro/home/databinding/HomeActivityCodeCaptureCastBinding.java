package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the home_activity_code_capture_cast layout. The Impl classes find the views and apply the variables.
 */
public abstract class HomeActivityCodeCaptureCastBinding extends ViewDataBinding {

    protected HomeActivityCodeCaptureCastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvNoWifi
        , android.widget.TextView tvWifiName
        , com.belvetro.home.databinding.HomeViewToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvNoWifi = tvNoWifi;
        this.tvWifiName = tvWifiName;
    }
    // views
    @NonNull
    public final com.belvetro.home.databinding.HomeViewToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvNoWifi;
    @NonNull
    public final android.widget.TextView tvWifiName;

    @Bindable
    protected com.belvetro.home.widget.HomeToolBarViewModel mToolbarViewModelMore;

    @Nullable
    public com.belvetro.home.widget.HomeToolBarViewModel getToolbarViewModelMore() {
        return mToolbarViewModelMore;
    }

    public abstract void setToolbarViewModelMore(@Nullable com.belvetro.home.widget.HomeToolBarViewModel toolbarViewModelMore);

    @NonNull
    public static HomeActivityCodeCaptureCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityCodeCaptureCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityCodeCaptureCastBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_code_capture_cast, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityCodeCaptureCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityCodeCaptureCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityCodeCaptureCastBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_code_capture_cast, null, false, component);
    }

    public static HomeActivityCodeCaptureCastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityCodeCaptureCastBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityCodeCaptureCastBinding)bind(component, view, com.belvetro.home.R.layout.home_activity_code_capture_cast);
    }
}
