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
 * Binding base for the fragment_cloud_casting layout. The Impl classes find the views and apply the variables.
 */
public abstract class FragmentCloudCastingBinding extends ViewDataBinding {

    protected FragmentCloudCastingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivVoice
        , android.widget.LinearLayout llDisconnect
        , android.widget.LinearLayout llVoice
        , android.widget.TextView tvDeviceName
        , android.widget.TextView tvDuration
        , android.widget.TextView tvNoticeNetwork
        , android.widget.TextView tvRenewal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVoice = ivVoice;
        this.llDisconnect = llDisconnect;
        this.llVoice = llVoice;
        this.tvDeviceName = tvDeviceName;
        this.tvDuration = tvDuration;
        this.tvNoticeNetwork = tvNoticeNetwork;
        this.tvRenewal = tvRenewal;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final android.widget.LinearLayout llDisconnect;
    @NonNull
    public final android.widget.LinearLayout llVoice;
    @NonNull
    public final android.widget.TextView tvDeviceName;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvNoticeNetwork;
    @NonNull
    public final android.widget.TextView tvRenewal;

    @NonNull
    public static FragmentCloudCastingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCloudCastingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCloudCastingBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_cloud_casting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCloudCastingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCloudCastingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCloudCastingBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_cloud_casting, null, false, component);
    }

    public static FragmentCloudCastingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCloudCastingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCloudCastingBinding)bind(component, view, com.belvetro.more.R.layout.fragment_cloud_casting);
    }
}
