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
 * Binding base for the activity_un_register layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityUnRegisterBinding extends ViewDataBinding {

    protected ActivityUnRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCheck
        , android.widget.TextView tvBack
        , android.widget.TextView tvCancelAccount
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvBack = tvBack;
        this.tvCancelAccount = tvCancelAccount;
        this.tvTitle = tvTitle;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvCancelAccount;
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public static ActivityUnRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnRegisterBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_un_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnRegisterBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_un_register, null, false, component);
    }

    public static ActivityUnRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUnRegisterBinding)bind(component, view, com.belvetro.more.R.layout.activity_un_register);
    }
}
