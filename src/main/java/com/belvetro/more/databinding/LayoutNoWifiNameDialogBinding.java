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
 * Binding base for the layout_no_wifi_name_dialog layout. The Impl classes find the views and apply the variables.
 */
public abstract class LayoutNoWifiNameDialogBinding extends ViewDataBinding {

    protected LayoutNoWifiNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvIKnow
        , android.widget.TextView tvOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIKnow = tvIKnow;
        this.tvOpen = tvOpen;
    }
    // views
    @NonNull
    public final android.widget.TextView tvIKnow;
    @NonNull
    public final android.widget.TextView tvOpen;

    @NonNull
    public static LayoutNoWifiNameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNoWifiNameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoWifiNameDialogBinding>inflateInternal(inflater, com.belvetro.more.R.layout.layout_no_wifi_name_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNoWifiNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNoWifiNameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNoWifiNameDialogBinding>inflateInternal(inflater, com.belvetro.more.R.layout.layout_no_wifi_name_dialog, null, false, component);
    }

    public static LayoutNoWifiNameDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNoWifiNameDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNoWifiNameDialogBinding)bind(component, view, com.belvetro.more.R.layout.layout_no_wifi_name_dialog);
    }
}
