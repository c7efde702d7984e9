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
 * Binding base for the activity_airplay layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityAirplayBinding extends ViewDataBinding {

    protected ActivityAirplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView exitImg
        , android.widget.FrameLayout mainLayout
        , android.widget.RelativeLayout rlTopMenu
        , android.widget.ImageView rotateImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitImg = exitImg;
        this.mainLayout = mainLayout;
        this.rlTopMenu = rlTopMenu;
        this.rotateImg = rotateImg;
    }
    // views
    @NonNull
    public final android.widget.ImageView exitImg;
    @NonNull
    public final android.widget.FrameLayout mainLayout;
    @NonNull
    public final android.widget.RelativeLayout rlTopMenu;
    @NonNull
    public final android.widget.ImageView rotateImg;

    @NonNull
    public static ActivityAirplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAirplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAirplayBinding>inflateInternal(inflater, com.belvetro.home.R.layout.activity_airplay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAirplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAirplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAirplayBinding>inflateInternal(inflater, com.belvetro.home.R.layout.activity_airplay, null, false, component);
    }

    public static ActivityAirplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAirplayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAirplayBinding)bind(component, view, com.belvetro.home.R.layout.activity_airplay);
    }
}
