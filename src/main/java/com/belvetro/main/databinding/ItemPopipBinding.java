/*
 * View binding for the item popip layout: a root linear layout that holds three text views and a
 * nested linear layout. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and hands the tree to bind. bind looks up each required child and throws if
 * any of them is absent.
 */
package com.belvetro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.main.LayoutIds;
import com.belvetro.main.ViewIds;

public final class ItemPopipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResolutionsHigh;

  @NonNull
  public final TextView tvResolutionsLow;

  @NonNull
  public final LinearLayout tvResolutionsSelector;

  @NonNull
  public final TextView tvResolutionsThanHigh;

  private ItemPopipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvResolutionsHigh,
      @NonNull TextView tvResolutionsLow, @NonNull LinearLayout tvResolutionsSelector,
      @NonNull TextView tvResolutionsThanHigh) {
    this.rootView = rootView;
    this.tvResolutionsHigh = tvResolutionsHigh;
    this.tvResolutionsLow = tvResolutionsLow;
    this.tvResolutionsSelector = tvResolutionsSelector;
    this.tvResolutionsThanHigh = tvResolutionsThanHigh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly.
   */
  @NonNull
  public static ItemPopipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below.
    View root = inflater.inflate(LayoutIds.item_popip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run high, low, selector, then than-high; if both low and selector are missing, the
    // error names low, the first id that fails.
    missingId: {
      id = ViewIds.tv_resolutions_high;
      TextView tvResolutionsHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionsHigh == null) {
        break missingId;
      }

      id = ViewIds.tv_resolutions_low;
      TextView tvResolutionsLow = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionsLow == null) {
        break missingId;
      }

      id = ViewIds.tv_resolutions_selector;
      LinearLayout tvResolutionsSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionsSelector == null) {
        break missingId;
      }

      id = ViewIds.tv_resolutions_than_high;
      TextView tvResolutionsThanHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionsThanHigh == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemPopipBinding((LinearLayout) rootView, tvResolutionsHigh, tvResolutionsLow,
          tvResolutionsSelector, tvResolutionsThanHigh);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
