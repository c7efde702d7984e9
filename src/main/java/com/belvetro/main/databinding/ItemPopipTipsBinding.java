/*
 * View binding for the tips popup item, whose root linear layout holds one upgrade tip text view
 * under the same id the frame tips layout uses. inflate adds the root to the parent itself when
 * asked and then calls bind, which throws if that view is absent.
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

public final class ItemPopipTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpgradeHDTipPc;

  private ItemPopipTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUpgradeHDTipPc) {
    this.rootView = rootView;
    this.tvUpgradeHDTipPc = tvUpgradeHDTipPc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(LayoutIds.item_popip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopipTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing view breaks out with id still set, so the message names it.
    missingId: {
      id = ViewIds.tv_upgrade_HD_tip_pc;
      TextView tvUpgradeHDTipPc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeHDTipPc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemPopipTipsBinding((LinearLayout) rootView, tvUpgradeHDTipPc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
