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
 * Binding base for the home_activity_authorize layout. The Impl classes find the views and apply the variables.
 */
public abstract class HomeActivityAuthorizeBinding extends ViewDataBinding {

    protected HomeActivityAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAllow
        , android.widget.TextView tvDeviceName
        , android.widget.TextView tvNo
        , com.belvetro.home.databinding.HomeViewToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvAllow = tvAllow;
        this.tvDeviceName = tvDeviceName;
        this.tvNo = tvNo;
    }
    // views
    @NonNull
    public final com.belvetro.home.databinding.HomeViewToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvAllow;
    @NonNull
    public final android.widget.TextView tvDeviceName;
    @NonNull
    public final android.widget.TextView tvNo;

    @Bindable
    protected com.belvetro.home.widget.ToolBarViewModel mToolbarViewModel;

    @Nullable
    public com.belvetro.home.widget.ToolBarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setToolbarViewModel(@Nullable com.belvetro.home.widget.ToolBarViewModel toolbarViewModel);

    @NonNull
    public static HomeActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityAuthorizeBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_authorize, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityAuthorizeBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_authorize, null, false, component);
    }

    public static HomeActivityAuthorizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityAuthorizeBinding)bind(component, view, com.belvetro.home.R.layout.home_activity_authorize);
    }
}
