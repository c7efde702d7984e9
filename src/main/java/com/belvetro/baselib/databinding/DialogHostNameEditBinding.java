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
 * Binding base for the dialog_host_name_edit layout. The Impl classes find the views and apply the variables.
 */
public abstract class DialogHostNameEditBinding extends ViewDataBinding {

    protected DialogHostNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInputName
        , android.widget.TextView tvCancel
        , android.widget.TextView tvGo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputName = etInputName;
        this.tvCancel = tvCancel;
        this.tvGo = tvGo;
    }
    // views
    @NonNull
    public final android.widget.EditText etInputName;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvGo;

    @NonNull
    public static DialogHostNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHostNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHostNameEditBinding>inflateInternal(inflater, com.belvetro.baselib.R.layout.dialog_host_name_edit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHostNameEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHostNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogHostNameEditBinding>inflateInternal(inflater, com.belvetro.baselib.R.layout.dialog_host_name_edit, null, false, component);
    }

    public static DialogHostNameEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHostNameEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHostNameEditBinding)bind(component, view, com.belvetro.baselib.R.layout.dialog_host_name_edit);
    }
}
