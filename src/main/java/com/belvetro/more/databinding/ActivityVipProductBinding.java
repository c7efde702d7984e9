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
 * Binding base for the activity_vip_product layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityVipProductBinding extends ViewDataBinding {

    protected ActivityVipProductBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static ActivityVipProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipProductBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_vip_product, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipProductBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_vip_product, null, false, component);
    }

    public static ActivityVipProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVipProductBinding)bind(component, view, com.belvetro.more.R.layout.activity_vip_product);
    }
}
