package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the dialog_draw_guide layout. The Impl classes find the views and apply the variables.
 */
public abstract class DialogDrawGuideBinding extends ViewDataBinding {

    protected DialogDrawGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }
    // views
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public static DialogDrawGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDrawGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDrawGuideBinding>inflateInternal(inflater, com.belvetro.more.R.layout.dialog_draw_guide, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDrawGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDrawGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDrawGuideBinding>inflateInternal(inflater, com.belvetro.more.R.layout.dialog_draw_guide, null, false, component);
    }

    public static DialogDrawGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDrawGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDrawGuideBinding)bind(component, view, com.belvetro.more.R.layout.dialog_draw_guide);
    }
}
