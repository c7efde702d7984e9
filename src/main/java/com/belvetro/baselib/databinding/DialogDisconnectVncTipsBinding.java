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
 * Binding base for the dialog_disconnect_vnc_tips layout. The Impl classes find the views and apply the variables.
 */
public abstract class DialogDisconnectVncTipsBinding extends ViewDataBinding {

    protected DialogDisconnectVncTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , android.widget.TextView tvCancel
        , android.widget.TextView tvDisconnect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.tvCancel = tvCancel;
        this.tvDisconnect = tvDisconnect;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvDisconnect;

    @NonNull
    public static DialogDisconnectVncTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDisconnectVncTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDisconnectVncTipsBinding>inflateInternal(inflater, com.belvetro.baselib.R.layout.dialog_disconnect_vnc_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDisconnectVncTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDisconnectVncTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDisconnectVncTipsBinding>inflateInternal(inflater, com.belvetro.baselib.R.layout.dialog_disconnect_vnc_tips, null, false, component);
    }

    public static DialogDisconnectVncTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDisconnectVncTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDisconnectVncTipsBinding)bind(component, view, com.belvetro.baselib.R.layout.dialog_disconnect_vnc_tips);
    }
}
