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
 * Binding base for the currencybase_fragment layout. The Impl classes find the views and apply the variables.
 */
public abstract class CurrencybaseFragmentBinding extends ViewDataBinding {

    protected CurrencybaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , in.srain.cube.views.ptr.PtrFrameLayout storeHousePtrFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.storeHousePtrFrame = storeHousePtrFrame;
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final in.srain.cube.views.ptr.PtrFrameLayout storeHousePtrFrame;

    @Bindable
    protected com.belvetro.more.page.document.detail.DocumentDetailViewModel mViewModel;

    @Nullable
    public com.belvetro.more.page.document.detail.DocumentDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.belvetro.more.page.document.detail.DocumentDetailViewModel viewModel);

    @NonNull
    public static CurrencybaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CurrencybaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CurrencybaseFragmentBinding>inflateInternal(inflater, com.belvetro.more.R.layout.currencybase_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CurrencybaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CurrencybaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CurrencybaseFragmentBinding>inflateInternal(inflater, com.belvetro.more.R.layout.currencybase_fragment, null, false, component);
    }

    public static CurrencybaseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CurrencybaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CurrencybaseFragmentBinding)bind(component, view, com.belvetro.more.R.layout.currencybase_fragment);
    }
}
