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
 * Binding base for the more_activity_draw layout. The Impl classes find the views and apply the variables.
 */
public abstract class MoreActivityDrawBinding extends ViewDataBinding {

    protected MoreActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static MoreActivityDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreActivityDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreActivityDrawBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_activity_draw, root, attachToRoot, component);
    }

    @NonNull
    public static MoreActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreActivityDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreActivityDrawBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_activity_draw, null, false, component);
    }

    public static MoreActivityDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreActivityDrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoreActivityDrawBinding)bind(component, view, com.belvetro.more.R.layout.more_activity_draw);
    }
}
