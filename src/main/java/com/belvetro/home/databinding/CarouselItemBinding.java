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
 * Binding base for the carousel_item layout. The Impl classes find the views and apply the variables.
 */
public abstract class CarouselItemBinding extends ViewDataBinding {

    protected CarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CarouselItemBinding>inflateInternal(inflater, com.belvetro.home.R.layout.carousel_item, root, attachToRoot, component);
    }

    @NonNull
    public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CarouselItemBinding>inflateInternal(inflater, com.belvetro.home.R.layout.carousel_item, null, false, component);
    }

    public static CarouselItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CarouselItemBinding)bind(component, view, com.belvetro.home.R.layout.carousel_item);
    }
}
