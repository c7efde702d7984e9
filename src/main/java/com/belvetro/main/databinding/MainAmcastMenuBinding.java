package com.belvetro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the main_amcast_menu layout. The Impl classes find the views and apply the variables.
 */
public abstract class MainAmcastMenuBinding extends ViewDataBinding {

    protected MainAmcastMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static MainAmcastMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainAmcastMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainAmcastMenuBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_amcast_menu, root, attachToRoot, component);
    }

    @NonNull
    public static MainAmcastMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainAmcastMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainAmcastMenuBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_amcast_menu, null, false, component);
    }

    public static MainAmcastMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainAmcastMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainAmcastMenuBinding)bind(component, view, com.belvetro.main.R.layout.main_amcast_menu);
    }
}
