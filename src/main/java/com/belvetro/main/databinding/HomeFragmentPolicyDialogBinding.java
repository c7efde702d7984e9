/*
 * Data binding base for the home policy dialog layout, exposing its agree, content and no text
 * views as fields. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with this layout's id, and uses the default binding component when none is
 * given. It casts the result to this type, which is the concrete subclass the library creates for
 * that layout.
 */
package com.belvetro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.main.LayoutIds;

public abstract class HomeFragmentPolicyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  /**
   * Views arrive in agree, content, no order, which differs from their slot order in the
   * subclass's binding array.
   */
  protected HomeFragmentPolicyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAgree, TextView tvContent, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
  }

  public static HomeFragmentPolicyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentPolicyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeFragmentPolicyDialogBinding)bind(component, view, LayoutIds.home_fragment_policy_dialog);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeFragmentPolicyDialogBinding)inflateInternal(inflater, LayoutIds.home_fragment_policy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout parameters are not generated from a parent.
    return (HomeFragmentPolicyDialogBinding)inflateInternal(inflater, LayoutIds.home_fragment_policy_dialog, null, false, component);
  }
}
