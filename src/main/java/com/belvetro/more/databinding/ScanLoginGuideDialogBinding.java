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
 * Binding base for the scan_login_guide_dialog layout. The Impl classes find the views and apply the variables.
 */
public abstract class ScanLoginGuideDialogBinding extends ViewDataBinding {

    protected ScanLoginGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvIKnow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIKnow = tvIKnow;
    }
    // views
    @NonNull
    public final android.widget.TextView tvIKnow;

    @NonNull
    public static ScanLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScanLoginGuideDialogBinding>inflateInternal(inflater, com.belvetro.more.R.layout.scan_login_guide_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ScanLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanLoginGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScanLoginGuideDialogBinding>inflateInternal(inflater, com.belvetro.more.R.layout.scan_login_guide_dialog, null, false, component);
    }

    public static ScanLoginGuideDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanLoginGuideDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScanLoginGuideDialogBinding)bind(component, view, com.belvetro.more.R.layout.scan_login_guide_dialog);
    }
}
