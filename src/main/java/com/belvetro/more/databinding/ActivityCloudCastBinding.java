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
 * Binding base for the activity_cloud_cast layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityCloudCastBinding extends ViewDataBinding {

    protected ActivityCloudCastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flNoNetwork
        , android.widget.ImageView ivBack
        , com.belvetro.more.databinding.LayoutNotUseWifiDialogBinding noWif
        , androidx.recyclerview.widget.RecyclerView reMirrorMode
        , android.widget.RelativeLayout rlTitle
        , android.widget.RelativeLayout rlToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flNoNetwork = flNoNetwork;
        this.ivBack = ivBack;
        this.noWif = noWif;
        this.reMirrorMode = reMirrorMode;
        this.rlTitle = rlTitle;
        this.rlToolbar = rlToolbar;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flNoNetwork;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.belvetro.more.databinding.LayoutNotUseWifiDialogBinding noWif;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reMirrorMode;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.RelativeLayout rlToolbar;

    @NonNull
    public static ActivityCloudCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCloudCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCloudCastBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_cloud_cast, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCloudCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCloudCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCloudCastBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_cloud_cast, null, false, component);
    }

    public static ActivityCloudCastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCloudCastBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCloudCastBinding)bind(component, view, com.belvetro.more.R.layout.activity_cloud_cast);
    }
}
