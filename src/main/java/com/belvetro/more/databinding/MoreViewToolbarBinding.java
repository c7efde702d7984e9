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
 * Binding base for the more_view_toolbar layout. The Impl classes find the views and apply the variables.
 */
public abstract class MoreViewToolbarBinding extends ViewDataBinding {

    protected MoreViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivActionOne
        , android.widget.ImageView ivActionTwo
        , android.view.View llToolbar
        , android.view.View rlToolbar
        , android.view.View statusView
        , android.view.View tvBack
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionOne = ivActionOne;
        this.ivActionTwo = ivActionTwo;
        this.llToolbar = llToolbar;
        this.rlToolbar = rlToolbar;
        this.statusView = statusView;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivActionOne;
    @NonNull
    public final android.widget.ImageView ivActionTwo;
    @NonNull
    public final android.view.View llToolbar;
    @NonNull
    public final android.view.View rlToolbar;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.view.View tvBack;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.belvetro.more.widget.MoreToolBarViewModel mMoreToolBarViewModel;

    @Nullable
    public com.belvetro.more.widget.MoreToolBarViewModel getMoreToolBarViewModel() {
        return mMoreToolBarViewModel;
    }

    public abstract void setMoreToolBarViewModel(@Nullable com.belvetro.more.widget.MoreToolBarViewModel moreToolBarViewModel);

    @NonNull
    public static MoreViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreViewToolbarBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_view_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static MoreViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreViewToolbarBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_view_toolbar, null, false, component);
    }

    public static MoreViewToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoreViewToolbarBinding)bind(component, view, com.belvetro.more.R.layout.more_view_toolbar);
    }
}
