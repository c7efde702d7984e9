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
 * Binding base for the activity_cloud_no_duration layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityCloudNoDurationBinding extends ViewDataBinding {

    protected ActivityCloudNoDurationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvBuy
        , android.widget.TextView tvLocalCast
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvBuy = tvBuy;
        this.tvLocalCast = tvLocalCast;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvLocalCast;

    @NonNull
    public static ActivityCloudNoDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCloudNoDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCloudNoDurationBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_cloud_no_duration, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCloudNoDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCloudNoDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCloudNoDurationBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_cloud_no_duration, null, false, component);
    }

    public static ActivityCloudNoDurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCloudNoDurationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCloudNoDurationBinding)bind(component, view, com.belvetro.more.R.layout.activity_cloud_no_duration);
    }
}
