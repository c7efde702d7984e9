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
 * Binding base for the fragment_not_vip layout. The Impl classes find the views and apply the variables.
 */
public abstract class FragmentNotVipBinding extends ViewDataBinding {

    protected FragmentNotVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvUse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUse = tvUse;
    }
    // views
    @NonNull
    public final android.widget.TextView tvUse;

    @NonNull
    public static FragmentNotVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotVipBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_not_vip, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotVipBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_not_vip, null, false, component);
    }

    public static FragmentNotVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotVipBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNotVipBinding)bind(component, view, com.belvetro.more.R.layout.fragment_not_vip);
    }
}
