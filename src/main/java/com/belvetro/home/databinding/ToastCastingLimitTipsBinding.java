/*
 * Binds the toast_casting_limit_tips layout, whose root LinearLayout is also the only exposed
 * view, toastDisconnectTips. Both inflate paths inflate without attaching, optionally add the root
 * to the parent, and then call bind. bind does no child lookup; it casts the root and uses the
 * same object for both fields.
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

public final class ToastCastingLimitTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastDisconnectTips;

  private ToastCastingLimitTipsBinding(@NonNull LinearLayout rootView,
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
  public static ToastCastingLimitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCastingLimitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(HomeLayoutIds.toast_casting_limit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCastingLimitTipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects a null view with a NullPointerException naming the argument before the cast is
      // tried.
      throw new NullPointerException("rootView");
    }

    // The field refers to the root itself, so rootView and toastDisconnectTips are always the same
    // instance.
    LinearLayout toastDisconnectTips = (LinearLayout) rootView;

    return new ToastCastingLimitTipsBinding((LinearLayout) rootView, toastDisconnectTips);
  }
}
