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
 * Binding base for the home_activity_cast_permissions layout. The Impl classes find the views and apply the variables.
 */
public abstract class HomeActivityCastPermissionsBinding extends ViewDataBinding {

    protected HomeActivityCastPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBackgroundHuaweiContent
        , android.widget.ImageView ivBackgroundOppoContent
        , android.widget.ImageView ivBackgroundOppoContentTwo
        , android.widget.ImageView ivFloatHuaweiContent
        , android.widget.ImageView ivFloatOppoContent
        , android.widget.LinearLayout llHuaweiTips
        , android.widget.LinearLayout llOppoTips
        , android.widget.TextView tvBackgroundHuawei
        , android.widget.TextView tvBackgroundOppo
        , android.widget.TextView tvFloatHuawei
        , android.widget.TextView tvFloatOppo
        , com.belvetro.home.databinding.HomeViewToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.ivBackgroundHuaweiContent = ivBackgroundHuaweiContent;
        this.ivBackgroundOppoContent = ivBackgroundOppoContent;
        this.ivBackgroundOppoContentTwo = ivBackgroundOppoContentTwo;
        this.ivFloatHuaweiContent = ivFloatHuaweiContent;
        this.ivFloatOppoContent = ivFloatOppoContent;
        this.llHuaweiTips = llHuaweiTips;
        this.llOppoTips = llOppoTips;
        this.tvBackgroundHuawei = tvBackgroundHuawei;
        this.tvBackgroundOppo = tvBackgroundOppo;
        this.tvFloatHuawei = tvFloatHuawei;
        this.tvFloatOppo = tvFloatOppo;
    }
    // views
    @NonNull
    public final com.belvetro.home.databinding.HomeViewToolbarBinding toolbar;
    @NonNull
    public final android.widget.ImageView ivBackgroundHuaweiContent;
    @NonNull
    public final android.widget.ImageView ivBackgroundOppoContent;
    @NonNull
    public final android.widget.ImageView ivBackgroundOppoContentTwo;
    @NonNull
    public final android.widget.ImageView ivFloatHuaweiContent;
    @NonNull
    public final android.widget.ImageView ivFloatOppoContent;
    @NonNull
    public final android.widget.LinearLayout llHuaweiTips;
    @NonNull
    public final android.widget.LinearLayout llOppoTips;
    @NonNull
    public final android.widget.TextView tvBackgroundHuawei;
    @NonNull
    public final android.widget.TextView tvBackgroundOppo;
    @NonNull
    public final android.widget.TextView tvFloatHuawei;
    @NonNull
    public final android.widget.TextView tvFloatOppo;

    @Bindable
    protected com.belvetro.home.widget.HomeToolBarViewModel mToolbarViewModelMore;

    @Nullable
    public com.belvetro.home.widget.HomeToolBarViewModel getToolbarViewModelMore() {
        return mToolbarViewModelMore;
    }

    public abstract void setToolbarViewModelMore(@Nullable com.belvetro.home.widget.HomeToolBarViewModel toolbarViewModelMore);

    @NonNull
    public static HomeActivityCastPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityCastPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityCastPermissionsBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_cast_permissions, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityCastPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityCastPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityCastPermissionsBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_cast_permissions, null, false, component);
    }

    public static HomeActivityCastPermissionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityCastPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityCastPermissionsBinding)bind(component, view, com.belvetro.home.R.layout.home_activity_cast_permissions);
    }
}
