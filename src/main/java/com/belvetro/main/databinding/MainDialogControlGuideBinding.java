package com.belvetro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the main_dialog_control_guide layout. The Impl classes find the views and apply the variables.
 */
public abstract class MainDialogControlGuideBinding extends ViewDataBinding {

    protected MainDialogControlGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvControlTips
        , android.widget.TextView tvKnow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvControlTips = tvControlTips;
        this.tvKnow = tvKnow;
    }
    // views
    @NonNull
    public final android.widget.TextView tvControlTips;
    @NonNull
    public final android.widget.TextView tvKnow;

    @NonNull
    public static MainDialogControlGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainDialogControlGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainDialogControlGuideBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_dialog_control_guide, root, attachToRoot, component);
    }

    @NonNull
    public static MainDialogControlGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainDialogControlGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainDialogControlGuideBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_dialog_control_guide, null, false, component);
    }

    public static MainDialogControlGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainDialogControlGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainDialogControlGuideBinding)bind(component, view, com.belvetro.main.R.layout.main_dialog_control_guide);
    }
}
