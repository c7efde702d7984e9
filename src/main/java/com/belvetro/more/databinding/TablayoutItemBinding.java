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
 * Binding base for the tablayout_item layout. The Impl classes find the views and apply the variables.
 */
public abstract class TablayoutItemBinding extends ViewDataBinding {

    protected TablayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAdd
        , com.google.android.material.tabs.TabLayout tablayout
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    @Bindable
    protected com.belvetro.more.widget.MoreToolBarViewModel mToolbarViewModelMore;

    @Nullable
    public com.belvetro.more.widget.MoreToolBarViewModel getToolbarViewModelMore() {
        return mToolbarViewModelMore;
    }

    public abstract void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore);

    @NonNull
    public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TablayoutItemBinding>inflateInternal(inflater, com.belvetro.more.R.layout.tablayout_item, root, attachToRoot, component);
    }

    @NonNull
    public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TablayoutItemBinding>inflateInternal(inflater, com.belvetro.more.R.layout.tablayout_item, null, false, component);
    }

    public static TablayoutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TablayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TablayoutItemBinding)bind(component, view, com.belvetro.more.R.layout.tablayout_item);
    }
}
