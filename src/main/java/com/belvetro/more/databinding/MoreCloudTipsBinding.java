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
 * Binding base for the more_cloud_tips layout. The Impl classes find the views and apply the variables.
 */
public abstract class MoreCloudTipsBinding extends ViewDataBinding {

    protected MoreCloudTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCloudTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCloudTips = tvCloudTips;
    }
    // views
    @NonNull
    public final android.widget.TextView tvCloudTips;

    @NonNull
    public static MoreCloudTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreCloudTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreCloudTipsBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_cloud_tips, root, attachToRoot, component);
    }

    @NonNull
    public static MoreCloudTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreCloudTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreCloudTipsBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_cloud_tips, null, false, component);
    }

    public static MoreCloudTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreCloudTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoreCloudTipsBinding)bind(component, view, com.belvetro.more.R.layout.more_cloud_tips);
    }
}
