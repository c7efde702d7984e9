/*
 * Binds a row layout whose field set and lookup order match MoreItemProductBinding; only the
 * inflated layout resource differs. The root RelativeLayout doubles as llProduct. bind searches
 * the root's children for ll_content and then six text views. It builds the binding only when
 * every lookup succeeds and otherwise throws a NullPointerException naming the first id it could
 * not find.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;

public final class MoreItemVipProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llProduct;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCutPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  private MoreItemVipProductBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llProduct,
      @NonNull TextView tvChoose, @NonNull TextView tvCutPrice, @NonNull TextView tvName,
      @NonNull TextView tvPer, @NonNull TextView tvPrice, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llProduct = llProduct;
    this.tvChoose = tvChoose;
    this.tvCutPrice = tvCutPrice;
    this.tvName = tvName;
    this.tvPer = tvPer;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated row stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the row root rather than the parent. The parent,
    // when present, is used only to create layout params.
    View root = inflater.inflate(LayoutIds.more_item_vip_product, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemVipProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in field order and stop at the first null. If ll_content itself is absent,
    // the exception names ll_content and none of the text views are searched.
    missingId: {
      id = ViewIds.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root serves as llProduct because findChildViewById does not match the root itself. No
      // lookup happens here, so id is left unchanged.
      RelativeLayout llProduct = (RelativeLayout) rootView;

      id = ViewIds.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = ViewIds.tv_cut_price;
      TextView tvCutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCutPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new MoreItemVipProductBinding((RelativeLayout) rootView, llContent, llProduct,
          tvChoose, tvCutPrice, tvName, tvPer, tvPrice, tvRecommend);
    }
    // The id left from the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
