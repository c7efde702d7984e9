/*
 * Declares the ten views that data binding exposes for the casting fragment layout, including a
 * RecyclerView for the device list, together with static entry points for
 * HomeLayoutIds.home_fragment_casting. The class is abstract. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those call ViewDataBinding's inflateInternal or bind with this layout id, which resolves it to a
 * concrete binding such as HomeFragmentCastingBindingImpl.
 */
package com.belvetro.home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.home.HomeLayoutIds;

public abstract class HomeFragmentCastingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddCasting;

  @NonNull
  public final ImageView ivAddCastingVip;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final LinearLayout llCastingDeviceTitle;

  @NonNull
  public final RecyclerView reCastingDevices;

  @NonNull
  public final RelativeLayout rlAudioTips;

  /**
   * Receives the layout's root view in HomeFragmentCastingBindingImpl, unlike the other fields,
   * which are children.
   */
  @NonNull
  public final LinearLayout srCasting;

  @NonNull
  public final TextView tvCastingDevices;

  /**
   * Typed as a RelativeLayout despite its tv prefix, so code that uses it must treat it as a
   * container rather than a TextView.
   */
  @NonNull
  public final RelativeLayout tvCloseMirror;

  @NonNull
  public final TextView tvDevicesNum;

  /**
   * Parameters arrive in field-name order. Subclasses must match that order, because the views are
   * assigned purely by position.
   */
  protected HomeFragmentCastingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddCasting, ImageView ivAddCastingVip, ImageView ivAudio,
      LinearLayout llCastingDeviceTitle, RecyclerView reCastingDevices,
      RelativeLayout rlAudioTips, LinearLayout srCasting, TextView tvCastingDevices,
      RelativeLayout tvCloseMirror, TextView tvDevicesNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCasting = ivAddCasting;
    this.ivAddCastingVip = ivAddCastingVip;
    this.ivAudio = ivAudio;
    this.llCastingDeviceTitle = llCastingDeviceTitle;
    this.reCastingDevices = reCastingDevices;
    this.rlAudioTips = rlAudioTips;
    this.srCasting = srCasting;
    this.tvCastingDevices = tvCastingDevices;
    this.tvCloseMirror = tvCloseMirror;
    this.tvDevicesNum = tvDevicesNum;
  }

  @NonNull
  public static HomeFragmentCastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root carries no container layout
    // parameters.
    return ViewDataBinding.<HomeFragmentCastingBinding>inflateInternal(inflater, HomeLayoutIds.home_fragment_casting, null, false, component);
  }

  @NonNull
  public static HomeFragmentCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the container that receives the inflated view.
    return ViewDataBinding.<HomeFragmentCastingBinding>inflateInternal(inflater, HomeLayoutIds.home_fragment_casting, root, attachToRoot, component);
  }

  public static HomeFragmentCastingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentCastingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general binding type for this layout id, so the result is
    // cast.
    return (HomeFragmentCastingBinding)bind(component, view, HomeLayoutIds.home_fragment_casting);
  }
}
