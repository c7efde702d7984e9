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
 * Binding base for the activity_rtc_setting layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityRtcSettingBinding extends ViewDataBinding {

    protected ActivityRtcSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bitLayout
        , android.widget.FrameLayout frameLayout
        , android.widget.LinearLayout modelLayout
        , android.widget.TextView tvBit
        , android.widget.TextView tvFrame
        , android.widget.TextView tvModel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bitLayout = bitLayout;
        this.frameLayout = frameLayout;
        this.modelLayout = modelLayout;
        this.tvBit = tvBit;
        this.tvFrame = tvFrame;
        this.tvModel = tvModel;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bitLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.LinearLayout modelLayout;
    @NonNull
    public final android.widget.TextView tvBit;
    @NonNull
    public final android.widget.TextView tvFrame;
    @NonNull
    public final android.widget.TextView tvModel;

    @NonNull
    public static ActivityRtcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRtcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRtcSettingBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_rtc_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRtcSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRtcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRtcSettingBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_rtc_setting, null, false, component);
    }

    public static ActivityRtcSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRtcSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRtcSettingBinding)bind(component, view, com.belvetro.more.R.layout.activity_rtc_setting);
    }
}
