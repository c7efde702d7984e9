/*
 * Binds the toast_disconnect_tips layout, whose root LinearLayout is exposed as
 * toastDisconnectTips along with one required child TextView, tvTip. Both inflate paths inflate
 * unattached, optionally add the root to the parent, and then call bind. bind casts the root first
 * and then finds tvTip by id. If tvTip is absent, it throws a NullPointerException that names the
 * missing resource.
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeViewIds;

public final class ToastDisconnectTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastDisconnectTips;

  @NonNull
  public final TextView tvTip;

  private ToastDisconnectTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastDisconnectTips, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.toastDisconnectTips = toastDisconnectTips;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastDisconnectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastDisconnectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does it, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(HomeLayoutIds.toast_disconnect_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastDisconnectTipsBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-view check.
    LinearLayout toastDisconnectTips = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out to the shared error path with id still set to tv_tip, which is
    // then turned into its resource name.
    missingId: {
      id = HomeViewIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView and toastDisconnectTips refer to the same object.
      return new ToastDisconnectTipsBinding((LinearLayout) rootView, toastDisconnectTips, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
