/*
 * Data binding base for the home ads dialog layout, exposing its root frame and two image views as
 * fields. Every static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal
 * with this layout's id, and uses the default binding component when none is given. It casts the
 * result to this type, which is the concrete subclass the data binding library creates for that
 * layout.
 */
package com.belvetro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.main.LayoutIds;

public abstract class HomeAdsDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivClose;

  /**
   * The local field count is how many observable fields the binding watches; the concrete subclass
   * passes zero.
   */
  protected HomeAdsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAds, ImageView ivAds, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAds = flAds;
    this.ivAds = ivAds;
    this.ivClose = ivClose;
  }

  public static HomeAdsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAdsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeAdsDialogBinding)bind(component, view, LayoutIds.home_ads_dialog);
  }

  @Deprecated
  @NonNull
  public static HomeAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeAdsDialogBinding)inflateInternal(inflater, LayoutIds.home_ads_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeAdsDialogBinding)inflateInternal(inflater, LayoutIds.home_ads_dialog, null, false, component);
  }
}
