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
 * Binding base for the layout_not_use_wifi_dialog layout. The Impl classes find the views and apply the variables.
 */
public abstract class LayoutNotUseWifiDialogBinding extends ViewDataBinding {

    protected LayoutNotUseWifiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvJumpWifiSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvJumpWifiSetting = tvJumpWifiSetting;
    }
    // views
    @NonNull
    public final android.widget.TextView tvJumpWifiSetting;

    @NonNull
    public static LayoutNotUseWifiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNotUseWifiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNotUseWifiDialogBinding>inflateInternal(inflater, com.belvetro.more.R.layout.layout_not_use_wifi_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNotUseWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNotUseWifiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNotUseWifiDialogBinding>inflateInternal(inflater, com.belvetro.more.R.layout.layout_not_use_wifi_dialog, null, false, component);
    }

    public static LayoutNotUseWifiDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNotUseWifiDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNotUseWifiDialogBinding)bind(component, view, com.belvetro.more.R.layout.layout_not_use_wifi_dialog);
    }
}
