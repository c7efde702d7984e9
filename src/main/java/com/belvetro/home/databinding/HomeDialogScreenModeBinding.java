/*
 * Holds direct references to the eleven named child views of the screen-mode dialog layout, whose
 * root is a ScrollView. inflate builds the view tree from HomeLayoutIds.home_dialog_screen_mode,
 * attaches it to a parent only on request, and passes the root to bind. bind looks up each child
 * by id in a fixed order and either returns a binding with every field set or throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor, so an
 * instance never holds a null view.
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeViewIds;

/**
 * A view binding for {@link ViewBinding} whose root layout is {@code HomeLayoutIds.home_dialog_screen_mode}
 * .
 **/
public final class HomeDialogScreenModeBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and returned by getRoot with its concrete ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView color;

  @NonNull
  public final LinearLayout llPullExternal;

  @NonNull
  public final LinearLayout llPullOther;

  @NonNull
  public final LinearLayout llPushMy;

  @NonNull
  public final LinearLayout llScreenModeGone;

  @NonNull
  public final LinearLayout llVipTemp;

  @NonNull
  public final RelativeLayout rlChooseNoTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvHomeVipTemp;

  @NonNull
  public final TextView tvNoChoose;

  /**
   * Private, so within this class bind is the only caller, which means every view passed in has
   * already been found and checked for null.
   */
  private HomeDialogScreenModeBinding(@NonNull ScrollView rootView, @NonNull TextView color,
      @NonNull LinearLayout llPullExternal, @NonNull LinearLayout llPullOther,
      @NonNull LinearLayout llPushMy, @NonNull LinearLayout llScreenModeGone,
      @NonNull LinearLayout llVipTemp, @NonNull RelativeLayout rlChooseNoTips,
      @NonNull TextView title, @NonNull TextView tvChoose, @NonNull TextView tvHomeVipTemp,
      @NonNull TextView tvNoChoose) {
    this.rootView = rootView;
    this.color = color;
    this.llPullExternal = llPullExternal;
    this.llPullOther = llPullOther;
    this.llPushMy = llPushMy;
    this.llScreenModeGone = llScreenModeGone;
    this.llVipTemp = llVipTemp;
    this.rlChooseNoTips = rlChooseNoTips;
    this.title = title;
    this.tvChoose = tvChoose;
    this.tvHomeVipTemp = tvHomeVipTemp;
    this.tvNoChoose = tvNoChoose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogScreenModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogScreenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but attach is
    // always false. With attach false the call returns the layout's own root rather than the
    // parent, which is what bind needs; attaching happens separately below.
    View root = inflater.inflate(HomeLayoutIds.home_dialog_screen_mode, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogScreenModeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out of
    // this labelled block, id still names the missing view for the error below. For example, if
    // every view up to rlChooseNoTips is found but title is not, id holds HomeViewIds.title when
    // control reaches the throw.
    missingId: {
      id = HomeViewIds.color;
      // findChildViewById searches below rootView, not rootView itself. Because the lookups run in
      // this order, only the first missing view is reported.
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = HomeViewIds.ll_pull_external;
      LinearLayout llPullExternal = ViewBindings.findChildViewById(rootView, id);
      if (llPullExternal == null) {
        break missingId;
      }

      id = HomeViewIds.ll_pull_other;
      LinearLayout llPullOther = ViewBindings.findChildViewById(rootView, id);
      if (llPullOther == null) {
        break missingId;
      }

      id = HomeViewIds.ll_push_my;
      LinearLayout llPushMy = ViewBindings.findChildViewById(rootView, id);
      if (llPushMy == null) {
        break missingId;
      }

      id = HomeViewIds.ll_screen_mode_gone;
      LinearLayout llScreenModeGone = ViewBindings.findChildViewById(rootView, id);
      if (llScreenModeGone == null) {
        break missingId;
      }

      id = HomeViewIds.ll_vip_temp;
      LinearLayout llVipTemp = ViewBindings.findChildViewById(rootView, id);
      if (llVipTemp == null) {
        break missingId;
      }

      id = HomeViewIds.rl_choose_no_tips;
      RelativeLayout rlChooseNoTips = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseNoTips == null) {
        break missingId;
      }

      id = HomeViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = HomeViewIds.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = HomeViewIds.tv_home_vip_temp;
      TextView tvHomeVipTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVipTemp == null) {
        break missingId;
      }

      id = HomeViewIds.tv_no_choose;
      TextView tvNoChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChoose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new HomeDialogScreenModeBinding((ScrollView) rootView, color, llPullExternal,
          llPullOther, llPushMy, llScreenModeGone, llVipTemp, rlChooseNoTips, title, tvChoose,
          tvHomeVipTemp, tvNoChoose);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
