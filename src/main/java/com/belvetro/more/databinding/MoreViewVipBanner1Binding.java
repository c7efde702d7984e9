/*
 * Binds the more_view_vip_banner1 layout and exposes its tv1 text view. The static helpers either
 * bind a view that already exists or inflate the layout, and an implementation class performs the
 * actual view lookup. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MoreViewVipBanner1Binding extends ViewDataBinding {
    @NonNull
    public final TextView tv1;

    /**
     * _localFieldCount is the number of observable slots the implementation tracks; tv1 is
     * captured once here and stays final.
     */
    protected MoreViewVipBanner1Binding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
    }

    public static MoreViewVipBanner1Binding bind(@NonNull View view) {
        // The view passed in should be the root of this layout, because the lookup is keyed by the
        // more_view_vip_banner1 layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreViewVipBanner1Binding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general binding object, so it is cast to this layout's binding
        // type.
        return (MoreViewVipBanner1Binding)bind(component, view, com.belvetro.more.LayoutIds.more_view_vip_banner1);
    }

    @NonNull
    public static MoreViewVipBanner1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreViewVipBanner1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MoreViewVipBanner1Binding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.more_view_vip_banner1, null, false, component);
    }

    @NonNull
    public static MoreViewVipBanner1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout parameters for the new view, and attachToRoot decides
        // whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreViewVipBanner1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MoreViewVipBanner1Binding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.more_view_vip_banner1, root, attachToRoot, component);
    }
}
