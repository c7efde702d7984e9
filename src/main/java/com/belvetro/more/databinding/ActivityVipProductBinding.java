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
 * Binding base for the activity_vip_product layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityVipProductBinding extends ViewDataBinding {

    protected ActivityVipProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivUserHead
        , android.widget.LinearLayout llTime
        , androidx.recyclerview.widget.RecyclerView reCloudProducts
        , android.widget.TextView tvBuy
        , android.widget.TextView tvCloudRights3
        , android.widget.TextView tvDuration
        , android.widget.TextView tvMinute
        , android.widget.TextView tvSecondTime
        , android.widget.TextView tvUidCopy
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserUid
        , android.widget.TextView tvVipTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivUserHead = ivUserHead;
        this.llTime = llTime;
        this.reCloudProducts = reCloudProducts;
        this.tvBuy = tvBuy;
        this.tvCloudRights3 = tvCloudRights3;
        this.tvDuration = tvDuration;
        this.tvMinute = tvMinute;
        this.tvSecondTime = tvSecondTime;
        this.tvUidCopy = tvUidCopy;
        this.tvUserName = tvUserName;
        this.tvUserUid = tvUserUid;
        this.tvVipTime = tvVipTime;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivUserHead;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reCloudProducts;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvCloudRights3;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvMinute;
    @NonNull
    public final android.widget.TextView tvSecondTime;
    @NonNull
    public final android.widget.TextView tvUidCopy;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserUid;
    @NonNull
    public final android.widget.TextView tvVipTime;

    @NonNull
    public static ActivityVipProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipProductBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_vip_product, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipProductBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_vip_product, null, false, component);
    }

    public static ActivityVipProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVipProductBinding)bind(component, view, com.belvetro.more.R.layout.activity_vip_product);
    }
}
