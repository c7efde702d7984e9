/*
 * Binds a device-row layout that holds one image view and one text view, and exposes its root
 * RelativeLayout both through getRoot and as llContainer. bind looks up the image and the text by
 * id and reuses the root for the container. It throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;

public final class MoreItemNewdeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvDevice;

  private MoreItemNewdeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDevice,
      @NonNull RelativeLayout llContainer, @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.llContainer = llContainer;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemNewdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemNewdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's root; any attaching happens on the next
    // lines.
    View root = inflater.inflate(LayoutIds.more_item_newdevice, parent, false);
    // A true flag with a null parent would call addView on null, so callers must supply a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemNewdeviceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // iv_device is checked before tv_device, so when both are absent only iv_device is reported.
    missingId: {
      id = ViewIds.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the container comes from the root
      // itself. id is not updated here because this step performs no lookup that could fail.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = ViewIds.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // llContainer and the rootView field refer to the same object.
      return new MoreItemNewdeviceBinding((RelativeLayout) rootView, ivDevice, llContainer,
          tvDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
