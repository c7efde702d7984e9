/*
 * Wraps the more_item_change_log layout, whose LinearLayout root holds one required TextView,
 * tvUpdateLog. inflate always inflates without attaching and then adds the root to the parent
 * itself when asked, and both inflate paths finish in bind. bind finds the child by id and throws
 * a NullPointerException naming the missing resource, so a layout that lacks the view fails when
 * bound rather than on first use.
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

public final class MoreItemChangeLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdateLog;

  private MoreItemChangeLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUpdateLog) {
    this.rootView = rootView;
    this.tvUpdateLog = tvUpdateLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemChangeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below does it instead; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(HomeLayoutIds.more_item_change_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemChangeLogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path while id still holds
    // the view that was not found.
    missingId: {
      id = HomeViewIds.tv_update_log;
      TextView tvUpdateLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLog == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new MoreItemChangeLogBinding((LinearLayout) rootView, tvUpdateLog);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
