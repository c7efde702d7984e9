/*
 * Holds typed references to the thirty-seven views of the main_amcast_more_menu layout, the root
 * among them, and offers static factories that inflate or bind that layout. The inflate overloads
 * reach ViewDataBinding.inflateInternal with LayoutIds.main_amcast_more_menu, and the bind
 * overloads reach ViewDataBinding.bind. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() on to a deprecated one. A subclass supplies every view in
 * one positional constructor call, and after that the fields stay fixed.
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

/**
 * Every field is final and assigned once in the constructor, so the references stay tied to the
 * view tree this binding was made from.
 */
public abstract class MainAmcastMoreMenuBinding extends ViewDataBinding {
  /**
   * Filled from slot 36, the highest slot the subclass's id table uses.
   */
  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final ImageView ivControlPc;

  @NonNull
  public final ImageView ivControlPcLandSwitch;

  @NonNull
  public final ImageView ivKeyBoard;

  @NonNull
  public final ImageView ivMenuHdTrialArrow;

  @NonNull
  public final ImageView ivMirrorImg;

  /**
   * Takes slot 19; like the other fields, its position in the constructor call is what ties it to
   * that slot.
   */
  @NonNull
  public final LinearLayout llDecodingMethodMenu;

  @NonNull
  public final LinearLayout llDecodingScreenSize;

  @NonNull
  public final LinearLayout llExitImgLandPc;

  @NonNull
  public final LinearLayout llHdTips;

  @NonNull
  public final LinearLayout llHelpDecodingTips;

  @NonNull
  public final LinearLayout llHelpLandPc;

  @NonNull
  public final LinearLayout llKeyBoard;

  @NonNull
  public final LinearLayout llMenuDisconnectImageKeyboardControl;

  @NonNull
  public final LinearLayout llMenuGestureControl;

  @NonNull
  public final LinearLayout llMenuHdTrialControl;

  @NonNull
  public final LinearLayout llMenuMoreTips;

  @NonNull
  public final LinearLayout llMirrorImg;

  @NonNull
  public final LinearLayout llUpgradeHD;

  /**
   * rlTips and rlTryTips are the only RelativeLayout fields, filled from slots 29 and 30.
   */
  @NonNull
  public final RelativeLayout rlTips;

  /**
   * Declared as a LinearLayout and filled from slot 0, so it refers to the layout's root view
   * rather than a child found by id; the subclass clears its tag before tagging the root.
   */
  @NonNull
  public final LinearLayout rlTopMenuPc;

  @NonNull
  public final RelativeLayout rlTryTips;

  /**
   * Filled from slot 8 and cast to ImageView, so the view with id rotate_img_pc must be an
   * ImageView or the cast fails at construction.
   */
  @NonNull
  public final ImageView rotateImgPc;

  @NonNull
  public final TextView tvAdaptive;

  @NonNull
  public final TextView tvCarouselTips;

  @NonNull
  public final TextView tvCloseMoreMenu;

  @NonNull
  public final TextView tvControlPcHelp;

  @NonNull
  public final TextView tvControlTips;

  @NonNull
  public final TextView tvDecodingWaitTips;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvHardDecoding;

  @NonNull
  public final TextView tvHdTime;

  @NonNull
  public final TextView tvMenuScreenSizeTips;

  @NonNull
  public final TextView tvSoftDecoding;

  @NonNull
  public final TextView tvStretch;

  @NonNull
  public final TextView tvThreeMinTryOut;

  @NonNull
  public final TextView tvUpgradeHD;

  /**
   * The parameters come in the same order as the fields, and the subclass passes slots
   * positionally; for example the seventh argument, llDecodingMethodMenu, receives bindings[19]. A
   * reordering here without a matching change there would put the wrong views in the fields or
   * fail a cast.
   */
  protected MainAmcastMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseTips, ImageView ivControlPc, ImageView ivControlPcLandSwitch,
      ImageView ivKeyBoard, ImageView ivMenuHdTrialArrow, ImageView ivMirrorImg,
      LinearLayout llDecodingMethodMenu, LinearLayout llDecodingScreenSize,
      LinearLayout llExitImgLandPc, LinearLayout llHdTips, LinearLayout llHelpDecodingTips,
      LinearLayout llHelpLandPc, LinearLayout llKeyBoard,
      LinearLayout llMenuDisconnectImageKeyboardControl, LinearLayout llMenuGestureControl,
      LinearLayout llMenuHdTrialControl, LinearLayout llMenuMoreTips, LinearLayout llMirrorImg,
      LinearLayout llUpgradeHD, RelativeLayout rlTips, LinearLayout rlTopMenuPc,
      RelativeLayout rlTryTips, ImageView rotateImgPc, TextView tvAdaptive, TextView tvCarouselTips,
      TextView tvCloseMoreMenu, TextView tvControlPcHelp, TextView tvControlTips,
      TextView tvDecodingWaitTips, TextView tvFill, TextView tvHardDecoding, TextView tvHdTime,
      TextView tvMenuScreenSizeTips, TextView tvSoftDecoding, TextView tvStretch,
      TextView tvThreeMinTryOut, TextView tvUpgradeHD) {
    // Passes the binding component, root and local field count to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseTips = ivCloseTips;
    this.ivControlPc = ivControlPc;
    this.ivControlPcLandSwitch = ivControlPcLandSwitch;
    this.ivKeyBoard = ivKeyBoard;
    this.ivMenuHdTrialArrow = ivMenuHdTrialArrow;
    this.ivMirrorImg = ivMirrorImg;
    this.llDecodingMethodMenu = llDecodingMethodMenu;
    this.llDecodingScreenSize = llDecodingScreenSize;
    this.llExitImgLandPc = llExitImgLandPc;
    this.llHdTips = llHdTips;
    this.llHelpDecodingTips = llHelpDecodingTips;
    this.llHelpLandPc = llHelpLandPc;
    this.llKeyBoard = llKeyBoard;
    this.llMenuDisconnectImageKeyboardControl = llMenuDisconnectImageKeyboardControl;
    this.llMenuGestureControl = llMenuGestureControl;
    this.llMenuHdTrialControl = llMenuHdTrialControl;
    this.llMenuMoreTips = llMenuMoreTips;
    this.llMirrorImg = llMirrorImg;
    this.llUpgradeHD = llUpgradeHD;
    this.rlTips = rlTips;
    this.rlTopMenuPc = rlTopMenuPc;
    this.rlTryTips = rlTryTips;
    this.rotateImgPc = rotateImgPc;
    this.tvAdaptive = tvAdaptive;
    this.tvCarouselTips = tvCarouselTips;
    this.tvCloseMoreMenu = tvCloseMoreMenu;
    this.tvControlPcHelp = tvControlPcHelp;
    this.tvControlTips = tvControlTips;
    this.tvDecodingWaitTips = tvDecodingWaitTips;
    this.tvFill = tvFill;
    this.tvHardDecoding = tvHardDecoding;
    this.tvHdTime = tvHdTime;
    this.tvMenuScreenSizeTips = tvMenuScreenSizeTips;
    this.tvSoftDecoding = tvSoftDecoding;
    this.tvStretch = tvStretch;
    this.tvThreeMinTryOut = tvThreeMinTryOut;
    this.tvUpgradeHD = tvUpgradeHD;
  }

  @NonNull
  public static MainAmcastMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainAmcastMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAmcastMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which layout is inflated, and the result is cast to this binding type.
    return ViewDataBinding.<MainAmcastMoreMenuBinding>inflateInternal(inflater, LayoutIds.main_amcast_more_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainAmcastMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<MainAmcastMoreMenuBinding>inflateInternal(inflater, LayoutIds.main_amcast_more_menu, null, false, component);
  }

  public static MainAmcastMoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAmcastMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first because this calls ViewDataBinding's static bind(component, view,
    // layoutId), not this class's two-argument overload.
    return (MainAmcastMoreMenuBinding)bind(component, view, LayoutIds.main_amcast_more_menu);
  }
}
