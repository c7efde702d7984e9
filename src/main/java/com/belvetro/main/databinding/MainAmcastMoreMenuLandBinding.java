/*
 * Holds typed references to the views of the main_amcast_more_menu_land layout, so callers reach
 * each view by field instead of looking it up by id. The static bind and inflate factories either
 * wrap an already inflated view or inflate the layout, and hand back the subclass that the data
 * binding library creates for it. In that subclass the field values come from a single tree walk
 * and are fixed once built. Factories without a component argument pass DataBindingUtil's default
 * component, and the deprecated overloads take one explicitly.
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

public abstract class MainAmcastMoreMenuLandBinding extends ViewDataBinding {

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

   @NonNull
   public final RelativeLayout rlTips;

   /**
    * Declared as a LinearLayout even though its name starts with rl; the implementation fills it
    * with the root view of the layout, at index 0 of the bindings array.
    */
   @NonNull
   public final LinearLayout rlTopMenuPc;

   @NonNull
   public final RelativeLayout rlTryTips;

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
   * Called only from the generated subclass, which passes every view already cast from its
   * bindings array; the order of the parameters must match the order of the arguments there, or
   * views land in the wrong fields.
   */
  protected MainAmcastMoreMenuLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseTips, ImageView ivControlPc,
      ImageView ivControlPcLandSwitch, ImageView ivKeyBoard, ImageView ivMenuHdTrialArrow,
      ImageView ivMirrorImg, LinearLayout llDecodingMethodMenu, LinearLayout llDecodingScreenSize,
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
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it; the subclass passes 0 because the layout observes nothing.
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

  /**
   * Wraps a view that was already inflated from this layout, using the default component; the view
   * must come from main_amcast_more_menu_land, since the result is cast to this type.
   */
  public static MainAmcastMoreMenuLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned binding's root view itself.
   */
  @NonNull
  public static MainAmcastMoreMenuLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAmcastMoreMenuLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind resolves the binding by layout id, then casts it. A view from a
    // different layout would produce a different binding class, and the cast would fail.
    return (MainAmcastMoreMenuLandBinding)bind(component, view, LayoutIds.main_amcast_more_menu_land);
  }

  @Deprecated
  @NonNull
  public static MainAmcastMoreMenuLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the data binding library and returns its
    // binding, which is then cast to this type.
    return (MainAmcastMoreMenuLandBinding)inflateInternal(inflater, LayoutIds.main_amcast_more_menu_land, root, attachToRoot, component);
  }

  @NonNull
  public static MainAmcastMoreMenuLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the layout's root element are not
    // applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAmcastMoreMenuLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, matching the single-argument inflate above
    // except that the component is supplied.
    return (MainAmcastMoreMenuLandBinding)inflateInternal(inflater, LayoutIds.main_amcast_more_menu_land, null, false, component);
  }
}
