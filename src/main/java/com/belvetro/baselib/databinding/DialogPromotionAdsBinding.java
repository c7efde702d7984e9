package com.belvetro.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the dialog_promotion_ads layout. The Impl classes find the views and apply the variables.
 */
public abstract class DialogPromotionAdsBinding extends ViewDataBinding {

    protected DialogPromotionAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAds
        , android.widget.ImageView ivAds
        , android.widget.ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAds = flAds;
        this.ivAds = ivAds;
        this.ivClose = ivClose;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flAds;
    @NonNull
    public final android.widget.ImageView ivAds;
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public static DialogPromotionAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPromotionAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPromotionAdsBinding>inflateInternal(inflater, com.belvetro.baselib.R.layout.dialog_promotion_ads, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPromotionAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPromotionAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPromotionAdsBinding>inflateInternal(inflater, com.belvetro.baselib.R.layout.dialog_promotion_ads, null, false, component);
    }

    public static DialogPromotionAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPromotionAdsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPromotionAdsBinding)bind(component, view, com.belvetro.baselib.R.layout.dialog_promotion_ads);
    }
}
