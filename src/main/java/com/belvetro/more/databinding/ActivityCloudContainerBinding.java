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
 * Binding base for the activity_cloud_container layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityCloudContainerBinding extends ViewDataBinding {

    protected ActivityCloudContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , android.widget.FrameLayout flNoNetwork
        , com.belvetro.more.databinding.LayoutNotUseWifiDialogBinding noWif
        , android.widget.TextView tvBack
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.flNoNetwork = flNoNetwork;
        this.noWif = noWif;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.FrameLayout flNoNetwork;
    @NonNull
    public final com.belvetro.more.databinding.LayoutNotUseWifiDialogBinding noWif;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public static ActivityCloudContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCloudContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCloudContainerBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_cloud_container, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCloudContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCloudContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCloudContainerBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_cloud_container, null, false, component);
    }

    public static ActivityCloudContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCloudContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCloudContainerBinding)bind(component, view, com.belvetro.more.R.layout.activity_cloud_container);
    }
}
