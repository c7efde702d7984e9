/*
 * Binds the toast_code_lock_tips layout, where the root LinearLayout is the only exposed view and
 * is stored both as rootView and as toastDisconnectTips. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and finish in bind. bind performs no id
 * lookup, so it succeeds for any LinearLayout root.
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvetro.home.HomeLayoutIds;

public final class ToastCodeLockTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastDisconnectTips;

  private ToastCodeLockTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastDisconnectTips) {
    this.rootView = rootView;
    this.toastDisconnectTips = toastDisconnectTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCodeLockTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCodeLockTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(HomeLayoutIds.toast_code_lock_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCodeLockTipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null view is rejected with a NullPointerException naming rootView.
      throw new NullPointerException("rootView");
    }

    // The view field is the root itself, and a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout toastDisconnectTips = (LinearLayout) rootView;

    return new ToastCodeLockTipsBinding((LinearLayout) rootView, toastDisconnectTips);
  }
}
