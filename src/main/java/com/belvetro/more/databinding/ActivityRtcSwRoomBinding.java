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
 * Binding base for the activity_rtc_sw_room layout. The Impl classes find the views and apply the variables.
 */
public abstract class ActivityRtcSwRoomBinding extends ViewDataBinding {

    protected ActivityRtcSwRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivExitMobile
        , android.widget.ImageView ivHideMenuMobile
        , android.widget.ImageView ivShowMenu
        , android.widget.RelativeLayout rlContainer
        , android.widget.RelativeLayout rlControlMobile
        , android.widget.ImageView rotateImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExitMobile = ivExitMobile;
        this.ivHideMenuMobile = ivHideMenuMobile;
        this.ivShowMenu = ivShowMenu;
        this.rlContainer = rlContainer;
        this.rlControlMobile = rlControlMobile;
        this.rotateImg = rotateImg;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivExitMobile;
    @NonNull
    public final android.widget.ImageView ivHideMenuMobile;
    @NonNull
    public final android.widget.ImageView ivShowMenu;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.RelativeLayout rlControlMobile;
    @NonNull
    public final android.widget.ImageView rotateImg;

    @NonNull
    public static ActivityRtcSwRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRtcSwRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRtcSwRoomBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_rtc_sw_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRtcSwRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRtcSwRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRtcSwRoomBinding>inflateInternal(inflater, com.belvetro.more.R.layout.activity_rtc_sw_room, null, false, component);
    }

    public static ActivityRtcSwRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRtcSwRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRtcSwRoomBinding)bind(component, view, com.belvetro.more.R.layout.activity_rtc_sw_room);
    }
}
