package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the home_activity_wait_pc_authorize layout. The Impl classes find the views and apply the variables.
 */
public abstract class HomeActivityWaitPcAuthorizeBinding extends ViewDataBinding {

    protected HomeActivityWaitPcAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belvetro.home.databinding.HomeViewToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    // views
    @NonNull
    public final com.belvetro.home.databinding.HomeViewToolbarBinding toolbar;

    @Bindable
    protected com.belvetro.home.widget.ToolBarViewModel mToolbarViewModel;

    @Nullable
    public com.belvetro.home.widget.ToolBarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setToolbarViewModel(@Nullable com.belvetro.home.widget.ToolBarViewModel toolbarViewModel);

    @NonNull
    public static HomeActivityWaitPcAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityWaitPcAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityWaitPcAuthorizeBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_wait_pc_authorize, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityWaitPcAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityWaitPcAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityWaitPcAuthorizeBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_wait_pc_authorize, null, false, component);
    }

    public static HomeActivityWaitPcAuthorizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityWaitPcAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityWaitPcAuthorizeBinding)bind(component, view, com.belvetro.home.R.layout.home_activity_wait_pc_authorize);
    }
}
