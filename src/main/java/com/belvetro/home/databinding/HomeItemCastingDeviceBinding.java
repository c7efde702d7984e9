/*
 * Holds direct references to the views of the home_item_casting_device layout, whose root
 * LinearLayout is also exposed as llContainer. inflate builds the hierarchy and passes it to bind.
 * bind looks up each required child by id and throws as soon as one is absent, so a returned
 * instance always has every field set.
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

public final class HomeItemCastingDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final ImageView ivDeviceDisconnect;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvDevice;

    private HomeItemCastingDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevice,
            @NonNull ImageView ivDeviceDisconnect, @NonNull LinearLayout llContainer,
            @NonNull TextView tvDevice) {
        this.rootView = rootView;
        this.ivDevice = ivDevice;
        this.ivDeviceDisconnect = ivDeviceDisconnect;
        this.llContainer = llContainer;
        this.tvDevice = tvDevice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params come only from the layout itself.
     */
    @NonNull
    public static HomeItemCastingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemCastingDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(HomeLayoutIds.home_item_casting_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemCastingDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. When a child is missing, the break leaves id
        // pointing at that child for the exception message.
        missingId: {
            id = HomeViewIds.iv_device;
            ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = HomeViewIds.iv_device_disconnect;
            ImageView ivDeviceDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceDisconnect == null) {
                break missingId;
            }

            // The root itself serves as llContainer; the cast fails with ClassCastException if the
            // root isn't a LinearLayout.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = HomeViewIds.tv_device;
            TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDevice == null) {
                break missingId;
            }

            return new HomeItemCastingDeviceBinding((LinearLayout) rootView, ivDevice,
                    ivDeviceDisconnect, llContainer, tvDevice);
        }
        // Example: if iv_device_disconnect is absent, getResourceName yields its full
        // package:type/name form, and the message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
