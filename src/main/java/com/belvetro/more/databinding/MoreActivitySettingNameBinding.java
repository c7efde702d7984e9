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
 * Binding base for the more_activity_setting_name layout. The Impl classes find the views and apply the variables.
 */
public abstract class MoreActivitySettingNameBinding extends ViewDataBinding {

    protected MoreActivitySettingNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInputName
        , android.widget.TextView tvBack
        , android.widget.TextView tvNameLen
        , android.widget.TextView tvSavenickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputName = etInputName;
        this.tvBack = tvBack;
        this.tvNameLen = tvNameLen;
        this.tvSavenickname = tvSavenickname;
    }
    // views
    @NonNull
    public final android.widget.EditText etInputName;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvNameLen;
    @NonNull
    public final android.widget.TextView tvSavenickname;

    @Bindable
    protected com.belvetro.more.page.mine.account.SettingNameViewModel mViewModel;

    @Nullable
    public com.belvetro.more.page.mine.account.SettingNameViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.belvetro.more.page.mine.account.SettingNameViewModel viewModel);

    @NonNull
    public static MoreActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreActivitySettingNameBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_activity_setting_name, root, attachToRoot, component);
    }

    @NonNull
    public static MoreActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreActivitySettingNameBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_activity_setting_name, null, false, component);
    }

    public static MoreActivitySettingNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreActivitySettingNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoreActivitySettingNameBinding)bind(component, view, com.belvetro.more.R.layout.more_activity_setting_name);
    }
}
