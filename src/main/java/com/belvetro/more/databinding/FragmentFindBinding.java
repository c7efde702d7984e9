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
 * Binding base for the fragment_find layout. The Impl classes find the views and apply the variables.
 */
public abstract class FragmentFindBinding extends ViewDataBinding {

    protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager findBanner
        , androidx.recyclerview.widget.RecyclerView reFunctions
        , android.widget.TextView tvFeedBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.findBanner = findBanner;
        this.reFunctions = reFunctions;
        this.tvFeedBack = tvFeedBack;
    }
    // views
    @NonNull
    public final androidx.viewpager.widget.ViewPager findBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reFunctions;
    @NonNull
    public final android.widget.TextView tvFeedBack;

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_find, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_find, null, false, component);
    }

    public static FragmentFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFindBinding)bind(component, view, com.belvetro.more.R.layout.fragment_find);
    }
}
