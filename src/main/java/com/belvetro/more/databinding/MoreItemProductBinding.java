/*
 * Binds a product-row layout with a LinearLayout content area and six text views. The root
 * RelativeLayout is exposed both through getRoot and as llProduct. bind resolves ll_content and
 * the six text views in a fixed order and reuses the root for llProduct without a lookup. The
 * first failed lookup throws a NullPointerException naming that id, so a returned binding never
 * holds a null field.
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

public final class MoreItemProductBinding implements ViewBinding {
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

  private MoreItemProductBinding(@NonNull RelativeLayout rootView,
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
  public static MoreItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root take layout params from that
    // parent, and the call still returns the row's own root rather than the parent.
    View root = inflater.inflate(LayoutIds.more_item_product, parent, false);
    if (attachToParent) {
      // Reached only when the caller asks for attachment, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup leaves its id in id before breaking out. For example, if ll_content,
    // tv_choose and tv_cut_price are found but tv_name is not, the exception names tv_name and the
    // later lookups never run.
    missingId: {
      id = ViewIds.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so llProduct is the root itself. This step
      // cannot fail, so id keeps its earlier value.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // seven lookups succeed.
      return new MoreItemProductBinding((RelativeLayout) rootView, llContent, llProduct, tvChoose,
          tvCutPrice, tvName, tvPer, tvPrice, tvRecommend);
    }
    // getResourceName resolves the numeric id held in id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
