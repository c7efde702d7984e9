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
 * Binding base for the back_title_layout layout. The Impl classes find the views and apply the variables.
 */
public abstract class BackTitleLayoutBinding extends ViewDataBinding {

    protected BackTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static BackTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BackTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BackTitleLayoutBinding>inflateInternal(inflater, com.belvetro.more.R.layout.back_title_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BackTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BackTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BackTitleLayoutBinding>inflateInternal(inflater, com.belvetro.more.R.layout.back_title_layout, null, false, component);
    }

    public static BackTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BackTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BackTitleLayoutBinding)bind(component, view, com.belvetro.more.R.layout.back_title_layout);
    }
}
