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
 * Binding base for the dialog_promotion_buy_ads layout. The Impl classes find the views and apply the variables.
 */
public abstract class DialogPromotionBuyAdsBinding extends ViewDataBinding {

    protected DialogPromotionBuyAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAds
        , android.widget.ImageView ivAds
        , android.widget.ImageView ivClose
        , android.widget.TextView tvBuy
        , android.widget.TextView tvVipService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAds = flAds;
        this.ivAds = ivAds;
        this.ivClose = ivClose;
        this.tvBuy = tvBuy;
        this.tvVipService = tvVipService;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flAds;
    @NonNull
    public final android.widget.ImageView ivAds;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvVipService;

    @NonNull
    public static DialogPromotionBuyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPromotionBuyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPromotionBuyAdsBinding>inflateInternal(inflater, com.belvetro.baselib.R.layout.dialog_promotion_buy_ads, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPromotionBuyAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPromotionBuyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPromotionBuyAdsBinding>inflateInternal(inflater, com.belvetro.baselib.R.layout.dialog_promotion_buy_ads, null, false, component);
    }

    public static DialogPromotionBuyAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPromotionBuyAdsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPromotionBuyAdsBinding)bind(component, view, com.belvetro.baselib.R.layout.dialog_promotion_buy_ads);
    }
}
