/*
 * Wraps the home_item_popip_tips layout: a LinearLayout root holding one required TextView,
 * tvUpgradeHDTipPc. inflate creates the views, and bind checks that the TextView exists before
 * building the wrapper.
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

public final class HomeItemPopipTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvUpgradeHDTipPc;

    private HomeItemPopipTipsBinding(@NonNull LinearLayout rootView,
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
    public static HomeItemPopipTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the view is added by calling
     * parent.addView.
     */
    @NonNull
    public static HomeItemPopipTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeLayoutIds.home_item_popip_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemPopipTipsBinding bind(@NonNull View rootView) {
        int id;
        // Only one id is checked here, so any failure message names tv_upgrade_HD_tip_pc.
        missingId: {
            id = HomeViewIds.tv_upgrade_HD_tip_pc;
            TextView tvUpgradeHDTipPc = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeHDTipPc == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type raises ClassCastException
            // here rather than the missing-view error.
            return new HomeItemPopipTipsBinding((LinearLayout) rootView, tvUpgradeHDTipPc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
