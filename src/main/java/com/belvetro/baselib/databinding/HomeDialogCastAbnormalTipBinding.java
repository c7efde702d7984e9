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
 * Binding base for the home_dialog_cast_abnormal_tip layout. The Impl classes find the views and apply the variables.
 */
public abstract class HomeDialogCastAbnormalTipBinding extends ViewDataBinding {

    protected HomeDialogCastAbnormalTipBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static HomeDialogCastAbnormalTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDialogCastAbnormalTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeDialogCastAbnormalTipBinding>inflateInternal(inflater, com.belvetro.baselib.R.layout.home_dialog_cast_abnormal_tip, root, attachToRoot, component);
    }

    @NonNull
    public static HomeDialogCastAbnormalTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeDialogCastAbnormalTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeDialogCastAbnormalTipBinding>inflateInternal(inflater, com.belvetro.baselib.R.layout.home_dialog_cast_abnormal_tip, null, false, component);
    }

    public static HomeDialogCastAbnormalTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeDialogCastAbnormalTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeDialogCastAbnormalTipBinding)bind(component, view, com.belvetro.baselib.R.layout.home_dialog_cast_abnormal_tip);
    }
}
