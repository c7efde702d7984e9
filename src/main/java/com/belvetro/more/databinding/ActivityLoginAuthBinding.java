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
 * Binding base for the activity_login_auth layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityLoginAuthBinding extends ViewDataBinding {

    protected ActivityLoginAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLoginAuth
        , android.widget.ImageView ivBack
        , android.widget.TextView tvLoginCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginAuth = btnLoginAuth;
        this.ivBack = ivBack;
        this.tvLoginCancel = tvLoginCancel;
    }
    // views
    @NonNull
    public final android.widget.Button btnLoginAuth;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvLoginCancel;

    @NonNull
    public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginAuthBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_login_auth, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginAuthBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_login_auth, null, false, component);
    }

    public static ActivityLoginAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginAuthBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginAuthBinding)bind(component, view, com.belvetro.more.R.layout.activity_login_auth);
    }
}
