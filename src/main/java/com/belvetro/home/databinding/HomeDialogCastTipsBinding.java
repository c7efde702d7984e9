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
 * Binding base for the home_dialog_cast_tips layout. The Impl classes find the views and apply the variables.
 */
public abstract class HomeDialogCastTipsBinding extends ViewDataBinding {

    protected HomeDialogCastTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvClose
        , android.widget.TextView tvFeedBack
        , android.widget.TextView tvHelp
        , androidx.viewpager2.widget.ViewPager2 vpViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.tvFeedBack = tvFeedBack;
        this.tvHelp = tvHelp;
        this.vpViewPager = vpViewPager;
    }
    // views
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.TextView tvFeedBack;
    @NonNull
    public final android.widget.TextView tvHelp;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpViewPager;

    @NonNull
    public static HomeDialogCastTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDialogCastTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeDialogCastTipsBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_dialog_cast_tips, root, attachToRoot, component);
    }

    @NonNull
    public static HomeDialogCastTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDialogCastTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeDialogCastTipsBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_dialog_cast_tips, null, false, component);
    }

    public static HomeDialogCastTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDialogCastTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeDialogCastTipsBinding)bind(component, view, com.belvetro.home.R.layout.home_dialog_cast_tips);
    }
}
