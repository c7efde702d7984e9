/*
 * Holds the root LinearLayout and the single RecyclerView of the settings dialog layout. inflate
 * builds the tree without attaching, adds it to the parent only when asked, and then binds it.
 * bind throws when the recycler view is absent or the root is not a LinearLayout.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reSetting;

  private DialogSettingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView reSetting) {
    this.rootView = rootView;
    this.reSetting = reSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching and throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(LayoutIds.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.re_setting;
      // findChildViewById searches the root's descendants, so the recycler view must sit inside
      // the root rather than be the root itself.
      RecyclerView reSetting = ViewBindings.findChildViewById(rootView, id);
      if (reSetting == null) {
        break missingId;
      }

      return new DialogSettingBinding((LinearLayout) rootView, reSetting);
    }
    // Reached only on a break, so id is the recycler view's id and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
