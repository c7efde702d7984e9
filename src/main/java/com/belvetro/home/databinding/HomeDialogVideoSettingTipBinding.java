/*
 * Declares the three TextViews that data binding exposes for the video-setting tip dialog,
 * together with static entry points for HomeLayoutIds.home_dialog_video_setting_tip. The class is
 * abstract. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with this layout id, which resolves it to a concrete
 * binding such as HomeDialogVideoSettingTipBindingImpl.
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.HomeLayoutIds;

public abstract class HomeDialogVideoSettingTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReConnect;

  @NonNull
  public final TextView tvTip;

  /**
   * Subclasses pass in views already located in the layout. The count of locally observed fields
   * is handed to ViewDataBinding unchanged.
   */
  protected HomeDialogVideoSettingTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNo, TextView tvReConnect, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNo = tvNo;
    this.tvReConnect = tvReConnect;
    this.tvTip = tvTip;
  }

  @NonNull
  public static HomeDialogVideoSettingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDialogVideoSettingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout
    // parameters.
    return ViewDataBinding.<HomeDialogVideoSettingTipBinding>inflateInternal(inflater, HomeLayoutIds.home_dialog_video_setting_tip, null, false, component);
  }

  @NonNull
  public static HomeDialogVideoSettingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDialogVideoSettingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the container that receives the inflated view.
    return ViewDataBinding.<HomeDialogVideoSettingTipBinding>inflateInternal(inflater, HomeLayoutIds.home_dialog_video_setting_tip, root, attachToRoot, component);
  }

  public static HomeDialogVideoSettingTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogVideoSettingTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the general binding type for this layout id, so the result is
    // cast.
    return (HomeDialogVideoSettingTipBinding)bind(component, view, HomeLayoutIds.home_dialog_video_setting_tip);
  }
}
