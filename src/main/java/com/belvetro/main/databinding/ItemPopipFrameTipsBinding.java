/*
 * View binding for the frame tips popup item: a root linear layout with one upgrade tip text view.
 * inflate inflates without attaching, adds the root to the parent when asked, and passes it to
 * bind, which fails if the text view is missing.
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

public final class ItemPopipFrameTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpgradeHDTipPc;

  private ItemPopipFrameTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUpgradeHDTipPc) {
    this.rootView = rootView;
    this.tvUpgradeHDTipPc = tvUpgradeHDTipPc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopipFrameTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopipFrameTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_popip_frame_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopipFrameTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is only one lookup, so a failure always names the upgrade tip id.
    missingId: {
      id = ViewIds.tv_upgrade_HD_tip_pc;
      TextView tvUpgradeHDTipPc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeHDTipPc == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemPopipFrameTipsBinding((LinearLayout) rootView, tvUpgradeHDTipPc);
    }
    // The resource name lookup puts a readable id in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
