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
 * Binding base for the activity_agora layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityAgoraBinding extends ViewDataBinding {

    protected ActivityAgoraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etRoom
        , android.widget.EditText etUserName
        , android.widget.RadioGroup rgRtc
        , android.widget.TextView tvSetting
        , android.widget.TextView tvStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRoom = etRoom;
        this.etUserName = etUserName;
        this.rgRtc = rgRtc;
        this.tvSetting = tvSetting;
        this.tvStart = tvStart;
    }
    // views
    @NonNull
    public final android.widget.EditText etRoom;
    @NonNull
    public final android.widget.EditText etUserName;
    @NonNull
    public final android.widget.RadioGroup rgRtc;
    @NonNull
    public final android.widget.TextView tvSetting;
    @NonNull
    public final android.widget.TextView tvStart;

    @NonNull
    public static ActivityAgoraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgoraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAgoraBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_agora, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgoraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgoraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAgoraBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_agora, null, false, component);
    }

    public static ActivityAgoraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgoraBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAgoraBinding)bind(component, view, com.belvetro.more.R.layout.activity_agora);
    }
}
