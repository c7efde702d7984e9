/*
 * Declares the two views of the search-device dialog layout that data binding exposes, together
 * with static entry points that create a binding for HomeLayoutIds.home_dialog_search_device. The
 * class is abstract. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with this layout id, which resolves it to a concrete
 * binding such as HomeDialogSearchDeviceBindingImpl.
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.HomeLayoutIds;

public abstract class HomeDialogSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAllDevices;

  @NonNull
  public final LinearLayout llScreenModeGone;

  /**
   * Subclasses pass in views they have already located. The count of locally observed fields goes
   * straight to ViewDataBinding.
   */
  protected HomeDialogSearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAllDevices, LinearLayout llScreenModeGone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAllDevices = flAllDevices;
    this.llScreenModeGone = llScreenModeGone;
  }

  @NonNull
  public static HomeDialogSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDialogSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root carries no container layout
    // parameters.
    return ViewDataBinding.<HomeDialogSearchDeviceBinding>inflateInternal(inflater, HomeLayoutIds.home_dialog_search_device, null, false, component);
  }

  @NonNull
  public static HomeDialogSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDialogSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the container that receives the inflated view.
    return ViewDataBinding.<HomeDialogSearchDeviceBinding>inflateInternal(inflater, HomeLayoutIds.home_dialog_search_device, root, attachToRoot, component);
  }

  public static HomeDialogSearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogSearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the given layout id, so the result
    // is cast to this class.
    return (HomeDialogSearchDeviceBinding)bind(component, view, HomeLayoutIds.home_dialog_search_device);
  }
}
