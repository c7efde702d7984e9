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
 * Binding base for the fragment_screen_scan_dialog layout. The Impl classes find the views and apply the variables.
 */
public abstract class FragmentScreenScanDialogBinding extends ViewDataBinding {

    protected FragmentScreenScanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode
        , android.widget.ImageView ivLoading
        , androidx.recyclerview.widget.RecyclerView reDevices
        , android.widget.RelativeLayout reRefrsh
        , android.widget.RelativeLayout reScanDevices
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ivLoading = ivLoading;
        this.reDevices = reDevices;
        this.reRefrsh = reRefrsh;
        this.reScanDevices = reScanDevices;
    }
    // views
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reDevices;
    @NonNull
    public final android.widget.RelativeLayout reRefrsh;
    @NonNull
    public final android.widget.RelativeLayout reScanDevices;

    @NonNull
    public static FragmentScreenScanDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScreenScanDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentScreenScanDialogBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_screen_scan_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScreenScanDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScreenScanDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentScreenScanDialogBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_screen_scan_dialog, null, false, component);
    }

    public static FragmentScreenScanDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScreenScanDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScreenScanDialogBinding)bind(component, view, com.belvetro.more.R.layout.fragment_screen_scan_dialog);
    }
}
