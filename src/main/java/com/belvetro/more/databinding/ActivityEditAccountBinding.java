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
 * Binding base for the activity_edit_account layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityEditAccountBinding extends ViewDataBinding {

    protected ActivityEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belvetro.more.widget.RoundImageView ivHead
        , android.widget.ImageView ivLoading
        , android.widget.TextView tvBack
        , android.widget.TextView tvEditName
        , android.widget.TextView tvEditNameDesc
        , android.widget.TextView tvLoginout
        , android.widget.TextView tvUnregstier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivLoading = ivLoading;
        this.tvBack = tvBack;
        this.tvEditName = tvEditName;
        this.tvEditNameDesc = tvEditNameDesc;
        this.tvLoginout = tvLoginout;
        this.tvUnregstier = tvUnregstier;
    }
    // views
    @NonNull
    public final com.belvetro.more.widget.RoundImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvEditName;
    @NonNull
    public final android.widget.TextView tvEditNameDesc;
    @NonNull
    public final android.widget.TextView tvLoginout;
    @NonNull
    public final android.widget.TextView tvUnregstier;

    @Bindable
    protected com.belvetro.more.page.mine.account.EditAccountModel mViewModel;

    @Nullable
    public com.belvetro.more.page.mine.account.EditAccountModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.belvetro.more.page.mine.account.EditAccountModel viewModel);

    @NonNull
    public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditAccountBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_edit_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditAccountBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_edit_account, null, false, component);
    }

    public static ActivityEditAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditAccountBinding)bind(component, view, com.belvetro.more.R.layout.activity_edit_account);
    }
}
