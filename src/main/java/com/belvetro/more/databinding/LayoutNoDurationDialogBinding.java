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
 * Binding base for the layout_no_duration_dialog layout. The Impl classes find the views and apply the variables.
 */
public abstract class LayoutNoDurationDialogBinding extends ViewDataBinding {

    protected LayoutNoDurationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static LayoutNoDurationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNoDurationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoDurationDialogBinding>inflateInternal(inflater, com.belvetro.more.R.layout.layout_no_duration_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNoDurationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNoDurationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoDurationDialogBinding>inflateInternal(inflater, com.belvetro.more.R.layout.layout_no_duration_dialog, null, false, component);
    }

    public static LayoutNoDurationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNoDurationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNoDurationDialogBinding)bind(component, view, com.belvetro.more.R.layout.layout_no_duration_dialog);
    }
}
