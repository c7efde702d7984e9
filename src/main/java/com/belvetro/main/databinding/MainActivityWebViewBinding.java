package com.belvetro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the main_activity_web_view layout. The Impl classes find the views and apply the variables.
 */
public abstract class MainActivityWebViewBinding extends ViewDataBinding {

    protected MainActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView fixedWieView
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fixedWieView = fixedWieView;
        this.progressBar = progressBar;
    }
    // views
    @NonNull
    public final android.webkit.WebView fixedWieView;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @Bindable
    protected com.belvetro.main.widget.MainToolBarViewModel mToolbarViewModelMore;

    @Nullable
    public com.belvetro.main.widget.MainToolBarViewModel getToolbarViewModelMore() {
        return mToolbarViewModelMore;
    }

    public abstract void setToolbarViewModelMore(@Nullable com.belvetro.main.widget.MainToolBarViewModel toolbarViewModelMore);

    @NonNull
    public static MainActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityWebViewBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_activity_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainActivityWebViewBinding>inflateInternal(inflater, com.belvetro.main.R.layout.main_activity_web_view, null, false, component);
    }

    public static MainActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityWebViewBinding)bind(component, view, com.belvetro.main.R.layout.main_activity_web_view);
    }
}
