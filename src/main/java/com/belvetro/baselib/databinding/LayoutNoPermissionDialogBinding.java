package com.belvetro.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the layout_no_permission_dialog layout. The Impl classes find the views and apply the variables.
 */
public abstract class LayoutNoPermissionDialogBinding extends ViewDataBinding {

    protected LayoutNoPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static LayoutNoPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNoPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoPermissionDialogBinding>inflateInternal(inflater, com.belvetro.baselib.R.layout.layout_no_permission_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNoPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNoPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoPermissionDialogBinding>inflateInternal(inflater, com.belvetro.baselib.R.layout.layout_no_permission_dialog, null, false, component);
    }

    public static LayoutNoPermissionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNoPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNoPermissionDialogBinding)bind(component, view, com.belvetro.baselib.R.layout.layout_no_permission_dialog);
    }
}
