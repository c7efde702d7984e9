/*
 * Wraps the item_mirror_mode layout, whose root is itself the only bound view. bind casts that
 * root to TextView and exposes the same object both through getRoot() and as tvMirrorMode. The
 * inflate overloads inflate without attaching, then add the view to the parent themselves only
 * when asked, and a true attachToParent with a null parent fails at addView.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvetro.more.LayoutIds;

public final class ItemMirrorModeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMirrorMode;

  private ItemMirrorModeBinding(@NonNull TextView rootView, @NonNull TextView tvMirrorMode) {
    this.rootView = rootView;
    this.tvMirrorMode = tvMirrorMode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMirrorModeBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView; a root that is not a TextView fails
    // instead at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvMirrorMode = (TextView) rootView;

    return new ItemMirrorModeBinding((TextView) rootView, tvMirrorMode);
}

  @NonNull
  public static ItemMirrorModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMirrorModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_mirror_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
