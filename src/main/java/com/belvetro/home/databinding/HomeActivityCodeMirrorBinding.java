package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the home_activity_code_mirror layout. The Impl classes find the views and apply the variables.
 */
public abstract class HomeActivityCodeMirrorBinding extends ViewDataBinding {

    protected HomeActivityCodeMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode
        , android.widget.TextView tvFailTip
        , android.widget.TextView tvStart
        , com.belvetro.home.databinding.HomeViewToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.etCode = etCode;
        this.tvFailTip = tvFailTip;
        this.tvStart = tvStart;
    }
    // views
    @NonNull
    public final com.belvetro.home.databinding.HomeViewToolbarBinding toolbar;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.TextView tvFailTip;
    @NonNull
    public final android.widget.TextView tvStart;

    @Bindable
    protected com.belvetro.home.widget.ToolBarViewModel mToolbarViewModel;

    @Nullable
    public com.belvetro.home.widget.ToolBarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public abstract void setToolbarViewModel(@Nullable com.belvetro.home.widget.ToolBarViewModel toolbarViewModel);

    @Bindable
    protected com.belvetro.home.page.codecapture.codemirror.CodeMirrorViewModel mViewModel;

    @Nullable
    public com.belvetro.home.page.codecapture.codemirror.CodeMirrorViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.belvetro.home.page.codecapture.codemirror.CodeMirrorViewModel viewModel);

    @NonNull
    public static HomeActivityCodeMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityCodeMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityCodeMirrorBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_code_mirror, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityCodeMirrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityCodeMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityCodeMirrorBinding>inflateInternal(inflater, com.belvetro.home.R.layout.home_activity_code_mirror, null, false, component);
    }

    public static HomeActivityCodeMirrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityCodeMirrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityCodeMirrorBinding)bind(component, view, com.belvetro.home.R.layout.home_activity_code_mirror);
    }
}
