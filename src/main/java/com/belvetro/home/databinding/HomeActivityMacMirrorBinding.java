/*
 * Declares the views of the mac-mirror layout that callers reach through a binding, and the static
 * factories that inflate or bind that layout. Every factory resolves to the same layout id, and a
 * subclass chosen for the layout variant the resources resolve to fills the final view fields
 * through the protected constructor.
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.mirrorreceiver.vnc.view.VncCanvas2;
import com.belvetro.home.HomeLayoutIds;

public abstract class HomeActivityMacMirrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView exitImg;
    @NonNull
    public final VncCanvas2 mirrorSurface;
    @NonNull
    public final RelativeLayout rlMainLayout;
    @NonNull
    public final RelativeLayout rlTopMenu;

    /**
     * Receives views that a subclass has already located; _localFieldCount is the number of
     * observed fields that subclass tracks.
     */
    protected HomeActivityMacMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView exitImg, VncCanvas2 mirrorSurface, RelativeLayout rlMainLayout,
        RelativeLayout rlTopMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitImg = exitImg;
        this.mirrorSurface = mirrorSurface;
        this.rlMainLayout = rlMainLayout;
        this.rlTopMenu = rlTopMenu;
    }

    @NonNull
    public static HomeActivityMacMirrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityMacMirrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeActivityMacMirrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding whose class matches the
        // layout variant that was resolved.
        return ViewDataBinding.<HomeActivityMacMirrorBinding>inflateInternal(inflater, HomeLayoutIds.home_activity_mac_mirror, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeActivityMacMirrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return ViewDataBinding.<HomeActivityMacMirrorBinding>inflateInternal(inflater, HomeLayoutIds.home_activity_mac_mirror, null, false, component);
    }

    public static HomeActivityMacMirrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityMacMirrorBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view that was inflated from the mac-mirror layout and casts the result
        // to this type.
        return (HomeActivityMacMirrorBinding)bind(component, view, HomeLayoutIds.home_activity_mac_mirror);
    }
}
