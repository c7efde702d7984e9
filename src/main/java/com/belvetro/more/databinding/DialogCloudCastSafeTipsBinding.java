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
 * Binding base for the dialog_cloud_cast_safe_tips layout. The Impl classes find the views and apply the variables.
 */
public abstract class DialogCloudCastSafeTipsBinding extends ViewDataBinding {

    protected DialogCloudCastSafeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static DialogCloudCastSafeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCloudCastSafeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCloudCastSafeTipsBinding>inflateInternal(inflater, com.belvetro.more.R.layout.dialog_cloud_cast_safe_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCloudCastSafeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCloudCastSafeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCloudCastSafeTipsBinding>inflateInternal(inflater, com.belvetro.more.R.layout.dialog_cloud_cast_safe_tips, null, false, component);
    }

    public static DialogCloudCastSafeTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCloudCastSafeTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCloudCastSafeTipsBinding)bind(component, view, com.belvetro.more.R.layout.dialog_cloud_cast_safe_tips);
    }
}
