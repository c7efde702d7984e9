/*
 * Binds the more_vip_tips layout and exposes its llVipPowerContrast container. The static helpers
 * bind an existing root view or inflate the layout, and an implementation class performs the view
 * lookup. The overloads without a component use DataBindingUtil's default component.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MoreVipTipsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llVipPowerContrast;

    /**
     * _localFieldCount is the number of observable slots the implementation tracks; the container
     * is captured once and stays final.
     */
    protected MoreVipTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llVipPowerContrast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llVipPowerContrast = llVipPowerContrast;
    }

    public static MoreVipTipsBinding bind(@NonNull View view) {
        // The view passed in should be the root of this layout, because the lookup is keyed by the
        // more_vip_tips layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreVipTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding object returned by the library is cast to this layout's binding
        // type.
        return (MoreVipTipsBinding)bind(component, view, com.belvetro.more.LayoutIds.more_vip_tips);
    }

    @NonNull
    public static MoreVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreVipTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MoreVipTipsBinding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.more_vip_tips, null, false, component);
    }

    @NonNull
    public static MoreVipTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout parameters for the new view, and attachToRoot decides
        // whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreVipTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MoreVipTipsBinding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.more_vip_tips, root, attachToRoot, component);
    }
}
