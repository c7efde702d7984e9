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
 * Binding base for the home_fragment_home layout. The Impl classes find the views and apply the variables.
 */
public abstract class HomeFragmentHomeBinding extends ViewDataBinding {

    protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flAllDevices
        , android.widget.RelativeLayout ivCodeLock
        , android.widget.ImageView ivCodeLockOpen
        , android.widget.ImageView ivEditNameTips
        , android.widget.RelativeLayout ivScanCode
        , android.widget.RelativeLayout ivShowCode
        , android.widget.LinearLayout llWifiInf
        , android.widget.TextView tvCode
        , android.widget.TextView tvCodeDesc1
        , android.widget.TextView tvHostDesc
        , android.widget.TextView tvHostDesc1
        , android.widget.TextView tvHostName
        , android.widget.TextView tvIpDesc
        , android.widget.TextView tvNoWifiCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAllDevices = flAllDevices;
        this.ivCodeLock = ivCodeLock;
        this.ivCodeLockOpen = ivCodeLockOpen;
        this.ivEditNameTips = ivEditNameTips;
        this.ivScanCode = ivScanCode;
        this.ivShowCode = ivShowCode;
        this.llWifiInf = llWifiInf;
        this.tvCode = tvCode;
        this.tvCodeDesc1 = tvCodeDesc1;
        this.tvHostDesc = tvHostDesc;
        this.tvHostDesc1 = tvHostDesc1;
        this.tvHostName = tvHostName;
        this.tvIpDesc = tvIpDesc;
        this.tvNoWifiCode = tvNoWifiCode;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flAllDevices;
    @NonNull
    public final android.widget.RelativeLayout ivCodeLock;
    @NonNull
    public final android.widget.ImageView ivCodeLockOpen;
    @NonNull
    public final android.widget.ImageView ivEditNameTips;
    @Nullable
    public final android.widget.RelativeLayout ivScanCode;
    @NonNull
    public final android.widget.RelativeLayout ivShowCode;
    @NonNull
    public final android.widget.LinearLayout llWifiInf;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvCodeDesc1;
    @NonNull
    public final android.widget.TextView tvHostDesc;
    @NonNull
    public final android.widget.TextView tvHostDesc1;
    @NonNull
    public final android.widget.TextView tvHostName;
    @NonNull
    public final android.widget.TextView tvIpDesc;
    @NonNull
    public final android.widget.TextView tvNoWifiCode;

    @Bindable
    protected com.belvetro.home.page.home.HomeViewModel mViewModel;

    @Nullable
    public com.belvetro.home.page.home.HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.belvetro.home.page.home.HomeViewModel viewModel);

    @NonNull
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_fragment_home, null, false, component);
    }

    public static HomeFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeFragmentHomeBinding)bind(component, view, com.belvetro.home.R.layout.home_fragment_home);
    }
}
