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
 * Binding base for the toast_image_layout layout. The Impl classes find the views and apply the variables.
 */
public abstract class ToastImageLayoutBinding extends ViewDataBinding {

    protected ToastImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static ToastImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToastImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToastImageLayoutBinding>inflateInternal(inflater, com.belvetro.more.R.layout.toast_image_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ToastImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToastImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToastImageLayoutBinding>inflateInternal(inflater, com.belvetro.more.R.layout.toast_image_layout, null, false, component);
    }

    public static ToastImageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToastImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToastImageLayoutBinding)bind(component, view, com.belvetro.more.R.layout.toast_image_layout);
    }
}
