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
 * Binding base for the layout_dialog_vip_power layout. The Impl classes find the views and apply the variables.
 */
public abstract class LayoutDialogVipPowerBinding extends ViewDataBinding {

    protected LayoutDialogVipPowerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvClose
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.tvContent = tvContent;
    }
    // views
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public static LayoutDialogVipPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDialogVipPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDialogVipPowerBinding>inflateInternal(inflater, com.belvetro.more.R.layout.layout_dialog_vip_power, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogVipPowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDialogVipPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutDialogVipPowerBinding>inflateInternal(inflater, com.belvetro.more.R.layout.layout_dialog_vip_power, null, false, component);
    }

    public static LayoutDialogVipPowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogVipPowerBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDialogVipPowerBinding)bind(component, view, com.belvetro.more.R.layout.layout_dialog_vip_power);
    }
}
