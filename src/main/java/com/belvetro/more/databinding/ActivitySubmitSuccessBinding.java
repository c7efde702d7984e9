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
 * Binding base for the activity_submit_success layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivitySubmitSuccessBinding extends ViewDataBinding {

    protected ActivitySubmitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @Bindable
    protected com.belvetro.more.widget.MoreToolBarViewModel mToolbarViewModelMore;

    @Nullable
    public com.belvetro.more.widget.MoreToolBarViewModel getToolbarViewModelMore() {
        return mToolbarViewModelMore;
    }

    public abstract void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore);

    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubmitSuccessBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_submit_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubmitSuccessBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_submit_success, null, false, component);
    }

    public static ActivitySubmitSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubmitSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySubmitSuccessBinding)bind(component, view, com.belvetro.more.R.layout.activity_submit_success);
    }
}
