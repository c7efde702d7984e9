/*
 * Declares the typed view fields and the HomeViewModel variable for the home_search_history_device
 * layout, leaving setViewModel and the binding work to a concrete subclass. Every static bind and
 * inflate overload goes through ViewDataBinding's bind or inflateInternal with that layout id, and
 * the result is cast to this abstract type. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.home.page.home.HomeViewModel;

public abstract class HomeSearchHistoryDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchDialog;

  @NonNull
  public final ImageView ivWifiIcon;

  @NonNull
  public final LinearLayout llDeviceSearch;

  @NonNull
  public final LinearLayout llDeviceTitle;

  @NonNull
  public final LinearLayout llDeviceTitleDialog;

  @NonNull
  public final FrameLayout llDevicesList;

  @NonNull
  public final LinearLayout llWifiNameInf;

  @NonNull
  public final RecyclerView reDevices;

  @NonNull
  public final TextView tvConnectWifi;

  @NonNull
  public final TextView tvDeviceConnectTip;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHotspotHelp;

  @NonNull
  public final TextView tvNoWifiText;

  @NonNull
  public final TextView tvWifiName;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments come from the subclass once it has mapped the inflated hierarchy.
   */
  protected HomeSearchHistoryDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnimation, ImageView ivSearch, ImageView ivSearchDialog, ImageView ivWifiIcon,
      LinearLayout llDeviceSearch, LinearLayout llDeviceTitle, LinearLayout llDeviceTitleDialog,
      FrameLayout llDevicesList, LinearLayout llWifiNameInf, RecyclerView reDevices,
      TextView tvConnectWifi, TextView tvDeviceConnectTip, TextView tvEmptyText, TextView tvHelp,
      TextView tvHotspotHelp, TextView tvNoWifiText, TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimation = ivAnimation;
    this.ivSearch = ivSearch;
    this.ivSearchDialog = ivSearchDialog;
    this.ivWifiIcon = ivWifiIcon;
    this.llDeviceSearch = llDeviceSearch;
    this.llDeviceTitle = llDeviceTitle;
    this.llDeviceTitleDialog = llDeviceTitleDialog;
    this.llDevicesList = llDevicesList;
    this.llWifiNameInf = llWifiNameInf;
    this.reDevices = reDevices;
    this.tvConnectWifi = tvConnectWifi;
    this.tvDeviceConnectTip = tvDeviceConnectTip;
    this.tvEmptyText = tvEmptyText;
    this.tvHelp = tvHelp;
    this.tvHotspotHelp = tvHotspotHelp;
    this.tvNoWifiText = tvNoWifiText;
    this.tvWifiName = tvWifiName;
  }

  public static HomeSearchHistoryDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchHistoryDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding machinery pick the implementation registered for this layout.
    // Its result is then cast to this type.
    return (HomeSearchHistoryDeviceBinding)bind(component, view, com.belvetro.home.HomeLayoutIds.home_search_history_device);
  }

  @NonNull
  public static HomeSearchHistoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the component-taking overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSearchHistoryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchHistoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and binds it, so root may be null when
    // attachToRoot is false.
    return (HomeSearchHistoryDeviceBinding)inflateInternal(inflater, com.belvetro.home.HomeLayoutIds.home_search_history_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeSearchHistoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params come only from the layout.
    return (HomeSearchHistoryDeviceBinding)inflateInternal(inflater, com.belvetro.home.HomeLayoutIds.home_search_history_device, null, false, component);
  }

  /**
   * Abstract here, so the concrete subclass decides how the model is stored and which views it
   * refreshes.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns whatever is currently in mViewModel, which is null before any model has been set.
    return mViewModel;
  }
}
