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
 * Binding base for the layout_browser_draw_menu layout. The Impl classes find the views and apply the variables.
 */
public abstract class LayoutBrowserDrawMenuBinding extends ViewDataBinding {

    protected LayoutBrowserDrawMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static LayoutBrowserDrawMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBrowserDrawMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBrowserDrawMenuBinding>inflateInternal(inflater, com.belvetro.more.R.layout.layout_browser_draw_menu, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBrowserDrawMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBrowserDrawMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBrowserDrawMenuBinding>inflateInternal(inflater, com.belvetro.more.R.layout.layout_browser_draw_menu, null, false, component);
    }

    public static LayoutBrowserDrawMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBrowserDrawMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBrowserDrawMenuBinding)bind(component, view, com.belvetro.more.R.layout.layout_browser_draw_menu);
    }
}
