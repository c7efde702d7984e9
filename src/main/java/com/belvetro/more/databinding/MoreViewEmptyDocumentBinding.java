/*
 * Binds a layout whose root is a LinearLayout with no child views to look up, so the binding holds
 * only that root. inflate loads the layout and passes it to bind, which only checks and casts the
 * root.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvetro.more.LayoutIds;

public final class MoreViewEmptyDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MoreViewEmptyDocumentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreViewEmptyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreViewEmptyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, and attaching is done separately only
    // when requested.
    View root = inflater.inflate(LayoutIds.more_view_empty_document, parent, false);
    // Requesting attachment requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreViewEmptyDocumentBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, so bind checks explicitly and
    // throws with the parameter name.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new MoreViewEmptyDocumentBinding((LinearLayout) rootView);
  }
}
