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
 * Binding base for the fragment_cloud_cast layout. The Impl classes find the views and apply the variables.
 */
public abstract class FragmentCloudCastBinding extends ViewDataBinding {

    protected FragmentCloudCastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivShowIp
        , android.widget.RelativeLayout rlStartCast
        , android.widget.TextView tvBuy
        , android.widget.TextView tvCloudDode
        , android.widget.TextView tvDeviceName
        , android.widget.TextView tvDuration
        , android.widget.TextView tvHowToCast
        , android.widget.TextView tvSecond
        , android.widget.TextView tvSecondTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShowIp = ivShowIp;
        this.rlStartCast = rlStartCast;
        this.tvBuy = tvBuy;
        this.tvCloudDode = tvCloudDode;
        this.tvDeviceName = tvDeviceName;
        this.tvDuration = tvDuration;
        this.tvHowToCast = tvHowToCast;
        this.tvSecond = tvSecond;
        this.tvSecondTime = tvSecondTime;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivShowIp;
    @NonNull
    public final android.widget.RelativeLayout rlStartCast;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvCloudDode;
    @NonNull
    public final android.widget.TextView tvDeviceName;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvHowToCast;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final android.widget.TextView tvSecondTime;

    @NonNull
    public static FragmentCloudCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCloudCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCloudCastBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_cloud_cast, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCloudCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCloudCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCloudCastBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_cloud_cast, null, false, component);
    }

    public static FragmentCloudCastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCloudCastBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCloudCastBinding)bind(component, view, com.belvetro.more.R.layout.fragment_cloud_cast);
    }
}
