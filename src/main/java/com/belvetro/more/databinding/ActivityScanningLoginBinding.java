package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the activity_scanning_login layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityScanningLoginBinding extends ViewDataBinding {

    protected ActivityScanningLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , android.widget.ImageView ivLine
        , android.widget.TextView tvNoWifi
        , com.belvetro.more.databinding.MoreViewToolbarBinding toolbarLogin
        , android.widget.TextView tvWifiName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivLine = ivLine;
        this.tvNoWifi = tvNoWifi;
        this.toolbarLogin = toolbarLogin;
        this.tvWifiName = tvWifiName;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.ImageView ivLine;
    @NonNull
    public final android.widget.TextView tvNoWifi;
    @NonNull
    public final com.belvetro.more.databinding.MoreViewToolbarBinding toolbarLogin;
    @NonNull
    public final android.widget.TextView tvWifiName;

    @Bindable
    protected com.belvetro.more.widget.MoreToolBarViewModel mToolbarViewModelMore;

    @Nullable
    public com.belvetro.more.widget.MoreToolBarViewModel getToolbarViewModelMore() {
        return mToolbarViewModelMore;
    }

    public abstract void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore);

    @NonNull
    public static ActivityScanningLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanningLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanningLoginBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_scanning_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanningLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanningLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanningLoginBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_scanning_login, null, false, component);
    }

    public static ActivityScanningLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanningLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScanningLoginBinding)bind(component, view, com.belvetro.more.R.layout.activity_scanning_login);
    }
}
