/*
 * Binds a single-icon layout made of a RelativeLayout root and one image view. bind looks that
 * image up among the root's children and throws a NullPointerException naming its id when it is
 * absent.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;

public final class MoreItemPenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPenTypePencil;

  private MoreItemPenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPenTypePencil) {
    this.rootView = rootView;
    this.ivPenTypePencil = ivPenTypePencil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, and attaching is done separately
    // only on request.
    View root = inflater.inflate(LayoutIds.more_item_pen, parent, false);
    // Requesting attachment requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemPenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With only one lookup, the exception after this block can only name iv_pen_type_pencil.
    missingId: {
      id = ViewIds.iv_pen_type_pencil;
      ImageView ivPenTypePencil = ViewBindings.findChildViewById(rootView, id);
      if (ivPenTypePencil == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MoreItemPenBinding((RelativeLayout) rootView, ivPenTypePencil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
