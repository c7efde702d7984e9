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
 * Binding base for the more_activity_vip_purchase layout. The Impl classes find the views and apply the variables.
 */
public abstract class MoreActivityVipPurchaseBinding extends ViewDataBinding {

    protected MoreActivityVipPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBg
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llChoose
        , android.widget.LinearLayout llChooseCloud
        , android.widget.LinearLayout llChooseTwo
        , android.widget.LinearLayout llChooseVip
        , android.widget.LinearLayout llCloudTips
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llVipTips
        , com.belvetro.more.databinding.MoreCloudTipsBinding moreCloudTips
        , com.belvetro.more.databinding.MoreVipTipsBinding moreVipTips
        , androidx.recyclerview.widget.RecyclerView rePointGoods
        , androidx.recyclerview.widget.RecyclerView reVipGoods
        , android.widget.TextView tvChoose
        , android.widget.TextView tvChoosePrivacy
        , android.widget.TextView tvChooseService
        , android.widget.TextView tvPay
        , android.widget.TextView tvPoint
        , android.widget.TextView tvPriceTips
        , android.widget.TextView tvSubscribeTips
        , android.widget.TextView tvTermCommon
        , android.widget.TextView tvVip
        , android.view.View vPoint
        , android.view.View vVip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBg = clBg;
        this.ivClose = ivClose;
        this.llChoose = llChoose;
        this.llChooseCloud = llChooseCloud;
        this.llChooseTwo = llChooseTwo;
        this.llChooseVip = llChooseVip;
        this.llCloudTips = llCloudTips;
        this.llContent = llContent;
        this.llVipTips = llVipTips;
        this.moreCloudTips = moreCloudTips;
        this.moreVipTips = moreVipTips;
        this.rePointGoods = rePointGoods;
        this.reVipGoods = reVipGoods;
        this.tvChoose = tvChoose;
        this.tvChoosePrivacy = tvChoosePrivacy;
        this.tvChooseService = tvChooseService;
        this.tvPay = tvPay;
        this.tvPoint = tvPoint;
        this.tvPriceTips = tvPriceTips;
        this.tvSubscribeTips = tvSubscribeTips;
        this.tvTermCommon = tvTermCommon;
        this.tvVip = tvVip;
        this.vPoint = vPoint;
        this.vVip = vVip;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBg;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llChoose;
    @NonNull
    public final android.widget.LinearLayout llChooseCloud;
    @NonNull
    public final android.widget.LinearLayout llChooseTwo;
    @NonNull
    public final android.widget.LinearLayout llChooseVip;
    @NonNull
    public final android.widget.LinearLayout llCloudTips;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llVipTips;
    @NonNull
    public final com.belvetro.more.databinding.MoreCloudTipsBinding moreCloudTips;
    @NonNull
    public final com.belvetro.more.databinding.MoreVipTipsBinding moreVipTips;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rePointGoods;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reVipGoods;
    @NonNull
    public final android.widget.TextView tvChoose;
    @NonNull
    public final android.widget.TextView tvChoosePrivacy;
    @NonNull
    public final android.widget.TextView tvChooseService;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvPoint;
    @NonNull
    public final android.widget.TextView tvPriceTips;
    @NonNull
    public final android.widget.TextView tvSubscribeTips;
    @NonNull
    public final android.widget.TextView tvTermCommon;
    @NonNull
    public final android.widget.TextView tvVip;
    @NonNull
    public final android.view.View vPoint;
    @NonNull
    public final android.view.View vVip;

    @NonNull
    public static MoreActivityVipPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreActivityVipPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreActivityVipPurchaseBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_activity_vip_purchase, root, attachToRoot, component);
    }

    @NonNull
    public static MoreActivityVipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreActivityVipPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreActivityVipPurchaseBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_activity_vip_purchase, null, false, component);
    }

    public static MoreActivityVipPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreActivityVipPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoreActivityVipPurchaseBinding)bind(component, view, com.belvetro.more.R.layout.more_activity_vip_purchase);
    }
}
