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
 * Binding base for the home_activity_capture layout. The Impl classes find the views and apply the variables.
 */
public abstract class HomeActivityCaptureBinding extends ViewDataBinding {

    protected HomeActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , android.widget.ImageView ivLine
        , android.widget.LinearLayout llQrcodeShowFragShow
        , android.widget.TextView tvWifiNet
        , com.belvetro.home.databinding.HomeViewToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.flContent = flContent;
        this.ivLine = ivLine;
        this.llQrcodeShowFragShow = llQrcodeShowFragShow;
        this.tvWifiNet = tvWifiNet;
    }
    // views
    @NonNull
    public final com.belvetro.home.databinding.HomeViewToolbarBinding toolbar;
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.ImageView ivLine;
    @NonNull
    public final android.widget.LinearLayout llQrcodeShowFragShow;
    @NonNull
    public final android.widget.TextView tvWifiNet;

    @Bindable
    protected com.belvetro.home.widget.ToolBarViewModel mToolbarViewModel;

    @Nullable
    public com.belvetro.home.widget.ToolBarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setToolbarViewModel(@Nullable com.belvetro.home.widget.ToolBarViewModel toolbarViewModel);

    @NonNull
    public static HomeActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityCaptureBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_capture, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityCaptureBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_capture, null, false, component);
    }

    public static HomeActivityCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityCaptureBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityCaptureBinding)bind(component, view, com.belvetro.home.R.layout.home_activity_capture);
    }
}
