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
 * Binding base for the more_activity_about layout. The Impl classes find the views and apply the variables.
 */
public abstract class MoreActivityAboutBinding extends ViewDataBinding {

    protected MoreActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.LinearLayout llFilings
        , android.widget.LinearLayout llFilingsAll
        , android.widget.LinearLayout llPrivacy
        , android.widget.LinearLayout llServer
        , android.widget.LinearLayout llShare
        , android.widget.LinearLayout llVersion
        , android.widget.TextView tvFilingInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llFilings = llFilings;
        this.llFilingsAll = llFilingsAll;
        this.llPrivacy = llPrivacy;
        this.llServer = llServer;
        this.llShare = llShare;
        this.llVersion = llVersion;
        this.tvFilingInfo = tvFilingInfo;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llFilings;
    @NonNull
    public final android.widget.LinearLayout llFilingsAll;
    @NonNull
    public final android.widget.LinearLayout llPrivacy;
    @NonNull
    public final android.widget.LinearLayout llServer;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.LinearLayout llVersion;
    @NonNull
    public final android.widget.TextView tvFilingInfo;

    @Bindable
    protected com.belvetro.more.widget.MoreToolBarViewModel mToolbarViewModelMore;

    @Nullable
    public com.belvetro.more.widget.MoreToolBarViewModel getToolbarViewModelMore() {
        return mToolbarViewModelMore;
    }

    public abstract void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore);

    @Bindable
    protected com.belvetro.more.page.about.AboutViewModel mViewModel;

    @Nullable
    public com.belvetro.more.page.about.AboutViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.belvetro.more.page.about.AboutViewModel viewModel);

    @Bindable
    protected androidx.lifecycle.LifecycleOwner mLifecycleOwner;

    @Nullable
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }


    @NonNull
    public static MoreActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreActivityAboutBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static MoreActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreActivityAboutBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_activity_about, null, false, component);
    }

    public static MoreActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoreActivityAboutBinding)bind(component, view, com.belvetro.more.R.layout.more_activity_about);
    }
}
