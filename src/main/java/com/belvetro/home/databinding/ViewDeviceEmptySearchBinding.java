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
 * Binding base for the view_device_empty_search layout. The Impl classes find the views and apply the variables.
 */
public abstract class ViewDeviceEmptySearchBinding extends ViewDataBinding {

    protected ViewDeviceEmptySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static ViewDeviceEmptySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDeviceEmptySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDeviceEmptySearchBinding>inflateInternal(inflater, com.belvetro.home.R.layout.view_device_empty_search, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDeviceEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDeviceEmptySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewDeviceEmptySearchBinding>inflateInternal(inflater, com.belvetro.home.R.layout.view_device_empty_search, null, false, component);
    }

    public static ViewDeviceEmptySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDeviceEmptySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDeviceEmptySearchBinding)bind(component, view, com.belvetro.home.R.layout.view_device_empty_search);
    }
}
