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
 * Binding base for the home_activity_setting layout. The Impl classes find the views and apply the variables.
 */
public abstract class HomeActivitySettingBinding extends ViewDataBinding {

    protected HomeActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivReport
        , android.widget.ImageView ivReset
        , android.widget.ImageView ivUpdate
        , android.widget.ImageView ivVoidDisturb
        , android.widget.LinearLayout llCastPermissionSetting
        , android.widget.LinearLayout llMirrorModel
        , android.widget.LinearLayout llRecordAudio
        , android.widget.LinearLayout llReport
        , android.widget.LinearLayout llResolution
        , android.widget.LinearLayout llRotation
        , android.widget.LinearLayout llScreenMode
        , android.widget.LinearLayout llUpdate
        , android.widget.LinearLayout llVoidDisturb
        , android.widget.RelativeLayout rlIFrame
        , android.widget.RelativeLayout rlScreenResetLayout
        , android.widget.TextView tvIFrame
        , android.widget.TextView tvMirrorMode
        , android.widget.TextView tvRecordAudioMode
        , android.widget.TextView tvResolution
        , android.widget.TextView tvRotation
        , android.widget.TextView tvScreenMode
        , com.belvetro.home.databinding.HomeViewToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.ivReport = ivReport;
        this.ivReset = ivReset;
        this.ivUpdate = ivUpdate;
        this.ivVoidDisturb = ivVoidDisturb;
        this.llCastPermissionSetting = llCastPermissionSetting;
        this.llMirrorModel = llMirrorModel;
        this.llRecordAudio = llRecordAudio;
        this.llReport = llReport;
        this.llResolution = llResolution;
        this.llRotation = llRotation;
        this.llScreenMode = llScreenMode;
        this.llUpdate = llUpdate;
        this.llVoidDisturb = llVoidDisturb;
        this.rlIFrame = rlIFrame;
        this.rlScreenResetLayout = rlScreenResetLayout;
        this.tvIFrame = tvIFrame;
        this.tvMirrorMode = tvMirrorMode;
        this.tvRecordAudioMode = tvRecordAudioMode;
        this.tvResolution = tvResolution;
        this.tvRotation = tvRotation;
        this.tvScreenMode = tvScreenMode;
    }
    // views
    @NonNull
    public final com.belvetro.home.databinding.HomeViewToolbarBinding toolbar;
    @NonNull
    public final android.widget.ImageView ivReport;
    @NonNull
    public final android.widget.ImageView ivReset;
    @NonNull
    public final android.widget.ImageView ivUpdate;
    @NonNull
    public final android.widget.ImageView ivVoidDisturb;
    @NonNull
    public final android.widget.LinearLayout llCastPermissionSetting;
    @NonNull
    public final android.widget.LinearLayout llMirrorModel;
    @NonNull
    public final android.widget.LinearLayout llRecordAudio;
    @NonNull
    public final android.widget.LinearLayout llReport;
    @NonNull
    public final android.widget.LinearLayout llResolution;
    @NonNull
    public final android.widget.LinearLayout llRotation;
    @NonNull
    public final android.widget.LinearLayout llScreenMode;
    @NonNull
    public final android.widget.LinearLayout llUpdate;
    @NonNull
    public final android.widget.LinearLayout llVoidDisturb;
    @NonNull
    public final android.widget.RelativeLayout rlIFrame;
    @NonNull
    public final android.widget.RelativeLayout rlScreenResetLayout;
    @NonNull
    public final android.widget.TextView tvIFrame;
    @NonNull
    public final android.widget.TextView tvMirrorMode;
    @NonNull
    public final android.widget.TextView tvRecordAudioMode;
    @NonNull
    public final android.widget.TextView tvResolution;
    @NonNull
    public final android.widget.TextView tvRotation;
    @NonNull
    public final android.widget.TextView tvScreenMode;

    @Bindable
    protected com.belvetro.home.widget.HomeToolBarViewModel mToolbarViewModelMore;

    @Nullable
    public com.belvetro.home.widget.HomeToolBarViewModel getToolbarViewModelMore() {
        return mToolbarViewModelMore;
    }

    public abstract void setToolbarViewModelMore(@Nullable com.belvetro.home.widget.HomeToolBarViewModel toolbarViewModelMore);

    @NonNull
    public static HomeActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivitySettingBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeActivitySettingBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_setting, null, false, component);
    }

    public static HomeActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivitySettingBinding)bind(component, view, com.belvetro.home.R.layout.home_activity_setting);
    }
}
