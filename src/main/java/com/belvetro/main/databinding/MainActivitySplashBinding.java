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
 * Binding base for the main_activity_splash layout. The Impl classes find the views and apply the variables.
 */
public abstract class MainActivitySplashBinding extends ViewDataBinding {

    protected MainActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @Bindable
    protected com.belvetro.main.page.splash.SplashViewModel mViewModel;

    @Nullable
    public com.belvetro.main.page.splash.SplashViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.belvetro.main.page.splash.SplashViewModel viewModel);

    @NonNull
    public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_activity_splash, null, false, component);
    }

    public static MainActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivitySplashBinding)bind(component, view, com.belvetro.main.R.layout.main_activity_splash);
    }
}
