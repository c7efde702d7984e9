/*
 * Holds the views of the layout LayoutIds.main_activity_amcast_play as public final fields, plus
 * five nested bindings: the four menu bindings and inKeySend. A subclass supplies every reference
 * through the protected constructor, so nothing here looks views up itself. The inflate overloads
 * all end in ViewDataBinding.inflateInternal, and the bind overloads in the base bind, each with
 * this layout id. The result is cast to this type, since callers never construct the abstract
 * class directly.
 */
package com.belvetro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.main.LayoutIds;

public abstract class MainActivityAmcastPlayBinding extends ViewDataBinding {

  /**
   * Nested binding for an included layout rather than a plain view, so the menu's own views are
   * reached through its fields.
   */
  @NonNull
  public final MainAmcastMenuBinding iMenu;

  @NonNull
  public final MainAmcastMenuLandBinding iMenuLand;

  @NonNull
  public final MainAmcastMoreMenuBinding iMenuMore;

  @NonNull
  public final MainAmcastMoreMenuLandBinding iMenuMoreLand;

  /**
   * Also a nested binding, so the send-words views are reached through its fields rather than as a
   * single View.
   */
  @NonNull
  public final LayoutSendWordsBinding inKeySend;

  @NonNull
  public final ImageView ivAnimationWait;

  @NonNull
  public final ImageView ivLandMenuSwitchClose;

  @NonNull
  public final ImageView ivLandMenuSwitchOpen;

  @NonNull
  public final ImageView ivMenuSwitchClose;

  @NonNull
  public final ImageView ivMenuSwitchOpen;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenuLand;

  @NonNull
  public final LinearLayout llMenuMore;

  @NonNull
  public final LinearLayout llMenuMoreLand;

  @NonNull
  public final LinearLayout llWatermarkTips;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final LinearLayout rlLandMenu;

  @NonNull
  public final LinearLayout rlMenu;

  @NonNull
  public final RelativeLayout rlSendWords;

  @NonNull
  public final RelativeLayout rlWatermark;

  @NonNull
  public final LinearLayout rrWaitIos;

  @NonNull
  public final TextView tvWatermarkText;

  @NonNull
  public final TextView tvWatermarkTips;

  @NonNull
  public final LinearLayout tvWatermarkTipsClose;

  /**
   * Stores each argument unchanged, in the declared field order; _localFieldCount goes to the base
   * class, which sizes its observed-field tracking with it.
   */
  protected MainActivityAmcastPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainAmcastMenuBinding iMenu, MainAmcastMenuLandBinding iMenuLand,
      MainAmcastMoreMenuBinding iMenuMore, MainAmcastMoreMenuLandBinding iMenuMoreLand,
      LayoutSendWordsBinding inKeySend, ImageView ivAnimationWait, ImageView ivLandMenuSwitchClose,
      ImageView ivLandMenuSwitchOpen, ImageView ivMenuSwitchClose, ImageView ivMenuSwitchOpen,
      LinearLayout llMenu, LinearLayout llMenuLand, LinearLayout llMenuMore,
      LinearLayout llMenuMoreLand, LinearLayout llWatermarkTips, LinearLayout mainLayout,
      RelativeLayout rlAll, LinearLayout rlLandMenu, LinearLayout rlMenu,
      RelativeLayout rlSendWords, RelativeLayout rlWatermark, LinearLayout rrWaitIos,
      TextView tvWatermarkText, TextView tvWatermarkTips, LinearLayout tvWatermarkTipsClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iMenu = iMenu;
    this.iMenuLand = iMenuLand;
    this.iMenuMore = iMenuMore;
    this.iMenuMoreLand = iMenuMoreLand;
    this.inKeySend = inKeySend;
    this.ivAnimationWait = ivAnimationWait;
    this.ivLandMenuSwitchClose = ivLandMenuSwitchClose;
    this.ivLandMenuSwitchOpen = ivLandMenuSwitchOpen;
    this.ivMenuSwitchClose = ivMenuSwitchClose;
    this.ivMenuSwitchOpen = ivMenuSwitchOpen;
    this.llMenu = llMenu;
    this.llMenuLand = llMenuLand;
    this.llMenuMore = llMenuMore;
    this.llMenuMoreLand = llMenuMoreLand;
    this.llWatermarkTips = llWatermarkTips;
    this.mainLayout = mainLayout;
    this.rlAll = rlAll;
    this.rlLandMenu = rlLandMenu;
    this.rlMenu = rlMenu;
    this.rlSendWords = rlSendWords;
    this.rlWatermark = rlWatermark;
    this.rrWaitIos = rrWaitIos;
    this.tvWatermarkText = tvWatermarkText;
    this.tvWatermarkTips = tvWatermarkTips;
    this.tvWatermarkTipsClose = tvWatermarkTipsClose;
  }

  /**
   * Uses the library's default component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static MainActivityAmcastPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, the same as the four-argument form with null, false
   * and the default component.
   */
  @NonNull
  public static MainActivityAmcastPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so inflateInternal inflates that layout and returns its binding, typed
   * by the type argument; a null component is accepted.
   */
  @Deprecated
  @NonNull
  public static MainActivityAmcastPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityAmcastPlayBinding>inflateInternal(inflater, LayoutIds.main_activity_amcast_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityAmcastPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityAmcastPlayBinding>inflateInternal(inflater, LayoutIds.main_activity_amcast_play, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating one; the lookup is keyed by this
   * layout's id.
   */
  public static MainActivityAmcastPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityAmcastPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityAmcastPlayBinding)bind(component, view, LayoutIds.main_activity_amcast_play);
  }
}
