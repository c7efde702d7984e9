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
 * Binding base for the home_activity_fab_tip layout. The Impl classes find the views and apply the variables.
 */
public abstract class HomeActivityFabTipBinding extends ViewDataBinding {

    protected HomeActivityFabTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCastAnyway
        , android.widget.TextView tvOpenFab
        , com.belvetro.home.databinding.HomeViewToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvCastAnyway = tvCastAnyway;
        this.tvOpenFab = tvOpenFab;
    }
    // views
    @NonNull
    public final com.belvetro.home.databinding.HomeViewToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvCastAnyway;
    @NonNull
    public final android.widget.TextView tvOpenFab;

    @Bindable
    protected com.belvetro.home.widget.HomeToolBarViewModel mToolbarViewModelMore;

    @Nullable
    public com.belvetro.home.widget.HomeToolBarViewModel getToolbarViewModelMore() {
        return mToolbarViewModelMore;
    }

    public abstract void setToolbarViewModelMore(@Nullable com.belvetro.home.widget.HomeToolBarViewModel toolbarViewModelMore);

    @NonNull
    public static HomeActivityFabTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityFabTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityFabTipBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_fab_tip, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityFabTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityFabTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityFabTipBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_fab_tip, null, false, component);
    }

    public static HomeActivityFabTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityFabTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityFabTipBinding)bind(component, view, com.belvetro.home.R.layout.home_activity_fab_tip);
    }
}
