/*
 * Gives typed access to the views of the home_item_device layout: two images, a label, and the
 * LinearLayout root, which doubles as llContainer. inflate creates the hierarchy and hands it to
 * bind. bind verifies the children in a fixed order and throws as soon as one is missing, naming
 * it.
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeViewIds;

public final class HomeItemDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final ImageView ivDeviceConnect;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvDevice;

    private HomeItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevice,
            @NonNull ImageView ivDeviceConnect, @NonNull LinearLayout llContainer,
            @NonNull TextView tvDevice) {
        this.rootView = rootView;
        this.ivDevice = ivDevice;
        this.ivDeviceConnect = ivDeviceConnect;
        this.llContainer = llContainer;
        this.tvDevice = tvDevice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static HomeItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater size the root for that parent
        // without adding it. The code adds it afterwards only when asked.
        View root = inflater.inflate(HomeLayoutIds.home_item_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order iv_device, iv_device_connect, tv_device. Only the first absent id
        // is reported, because the break skips the rest.
        missingId: {
            id = HomeViewIds.iv_device;
            ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = HomeViewIds.iv_device_connect;
            ImageView ivDeviceConnect = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceConnect == null) {
                break missingId;
            }

            // No lookup is needed for llContainer, since it is the root view cast to LinearLayout.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = HomeViewIds.tv_device;
            TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDevice == null) {
                break missingId;
            }

            return new HomeItemDeviceBinding((LinearLayout) rootView, ivDevice, ivDeviceConnect,
                    llContainer, tvDevice);
        }
        // Turns the numeric id into its resource name so the exception shows which required child
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
