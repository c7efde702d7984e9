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
 * Binding base for the activity_cooperat layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityCooperatBinding extends ViewDataBinding {

    protected ActivityCooperatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContact
        , android.widget.EditText etIdea
        , android.widget.LinearLayout flContent
        , com.belvetro.baselib.widget.WxSlideButton slideButton
        , android.widget.TextView tvCopy
        , android.widget.TextView tvEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContact = etContact;
        this.etIdea = etIdea;
        this.flContent = flContent;
        this.slideButton = slideButton;
        this.tvCopy = tvCopy;
        this.tvEmail = tvEmail;
    }
    // views
    @NonNull
    public final android.widget.EditText etContact;
    @NonNull
    public final android.widget.EditText etIdea;
    @NonNull
    public final android.widget.LinearLayout flContent;
    @NonNull
    public final com.belvetro.baselib.widget.WxSlideButton slideButton;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.TextView tvEmail;

    @Bindable
    protected com.belvetro.more.widget.MoreToolBarViewModel mToolbarViewModelMore;

    @Nullable
    public com.belvetro.more.widget.MoreToolBarViewModel getToolbarViewModelMore() {
        return mToolbarViewModelMore;
    }

    public abstract void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore);

    @Bindable
    protected androidx.lifecycle.LifecycleOwner mLifecycleOwner;

    @Nullable
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }


    @NonNull
    public static ActivityCooperatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCooperatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCooperatBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_cooperat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCooperatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCooperatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCooperatBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_cooperat, null, false, component);
    }

    public static ActivityCooperatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCooperatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCooperatBinding)bind(component, view, com.belvetro.more.R.layout.activity_cooperat);
    }
}
