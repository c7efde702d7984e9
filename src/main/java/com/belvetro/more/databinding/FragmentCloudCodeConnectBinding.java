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
 * Binding base for the fragment_cloud_code_connect layout. The Impl classes find the views and apply the variables.
 */
public abstract class FragmentCloudCodeConnectBinding extends ViewDataBinding {

    protected FragmentCloudCodeConnectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llErrorCode
        , android.widget.ProgressBar pbCircle
        , android.widget.RelativeLayout rlStartCast
        , android.widget.TextView tvCodeError
        , android.widget.TextView tvHowFindOtherCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ivClose = ivClose;
        this.llErrorCode = llErrorCode;
        this.pbCircle = pbCircle;
        this.rlStartCast = rlStartCast;
        this.tvCodeError = tvCodeError;
        this.tvHowFindOtherCode = tvHowFindOtherCode;
    }
    // views
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llErrorCode;
    @NonNull
    public final android.widget.ProgressBar pbCircle;
    @NonNull
    public final android.widget.RelativeLayout rlStartCast;
    @NonNull
    public final android.widget.TextView tvCodeError;
    @NonNull
    public final android.widget.TextView tvHowFindOtherCode;

    @NonNull
    public static FragmentCloudCodeConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCloudCodeConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCloudCodeConnectBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_cloud_code_connect, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCloudCodeConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCloudCodeConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCloudCodeConnectBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_cloud_code_connect, null, false, component);
    }

    public static FragmentCloudCodeConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCloudCodeConnectBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCloudCodeConnectBinding)bind(component, view, com.belvetro.more.R.layout.fragment_cloud_code_connect);
    }
}
