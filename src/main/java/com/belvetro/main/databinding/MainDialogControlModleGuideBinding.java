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
 * Binding base for the main_dialog_control_modle_guide layout. The Impl classes find the views and apply the variables.
 */
public abstract class MainDialogControlModleGuideBinding extends ViewDataBinding {

    protected MainDialogControlModleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , android.widget.TextView tvKnow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.tvKnow = tvKnow;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.TextView tvKnow;

    @NonNull
    public static MainDialogControlModleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainDialogControlModleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainDialogControlModleGuideBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_dialog_control_modle_guide, root, attachToRoot, component);
    }

    @NonNull
    public static MainDialogControlModleGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainDialogControlModleGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainDialogControlModleGuideBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_dialog_control_modle_guide, null, false, component);
    }

    public static MainDialogControlModleGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainDialogControlModleGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainDialogControlModleGuideBinding)bind(component, view, com.belvetro.main.R.layout.main_dialog_control_modle_guide);
    }
}
