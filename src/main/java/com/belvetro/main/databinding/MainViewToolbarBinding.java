package com.belvetro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.main.widget.MainToolBarViewModel;

/**
 * Binding base for the main_view_toolbar layout. The Impl classes find the views and apply the variables.
 */
public abstract class MainViewToolbarBinding extends ViewDataBinding {

    protected MainViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivActionOne
        , android.widget.ImageView ivActionTwo
        , android.widget.ImageView ivSetting
        , android.widget.ImageView ivVipPro
        , android.widget.LinearLayout llToolbar
        , android.widget.RelativeLayout rlToolbar
        , com.belvetro.baselib.widget.TextViewPlus tvBack
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionOne = ivActionOne;
        this.ivActionTwo = ivActionTwo;
        this.ivSetting = ivSetting;
        this.ivVipPro = ivVipPro;
        this.llToolbar = llToolbar;
        this.rlToolbar = rlToolbar;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivActionOne;
    @NonNull
    public final android.widget.ImageView ivActionTwo;
    @NonNull
    public final android.widget.ImageView ivSetting;
    @NonNull
    public final android.widget.ImageView ivVipPro;
    @NonNull
    public final android.widget.LinearLayout llToolbar;
    @NonNull
    public final android.widget.RelativeLayout rlToolbar;
    @NonNull
    public final com.belvetro.baselib.widget.TextViewPlus tvBack;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected MainToolBarViewModel mMoreToolBarViewModel;

    @Nullable
    public MainToolBarViewModel getMoreToolBarViewModel() {
        return mMoreToolBarViewModel;
    }

    public abstract void setMoreToolBarViewModel(@Nullable MainToolBarViewModel moreToolBarViewModel);

    @NonNull
    public static MainViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainViewToolbarBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_view_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static MainViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainViewToolbarBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_view_toolbar, null, false, component);
    }

    public static MainViewToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainViewToolbarBinding)bind(component, view, com.belvetro.main.R.layout.main_view_toolbar);
    }
}
