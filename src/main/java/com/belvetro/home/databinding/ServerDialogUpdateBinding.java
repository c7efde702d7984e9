/*
 * Holds the six views of the server_dialog_update layout, among them a LinearLayout llBtn, a plain
 * View topLine and the TextViews tvNo, tvTitle, tvYes and wvUpdateLog, and exposes them to
 * callers. The static factories all route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with HomeLayoutIds.server_dialog_update. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The lookup of each view, the order of its array slots
 * and the dirty-flag handling live in a concrete subclass, so code outside only sees this abstract
 * type and its final fields.
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.HomeLayoutIds;

public abstract class ServerDialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView wvUpdateLog;

  /**
   * The parameter order follows the field names alphabetically, not the order of the views in the
   * layout, so a subclass must match each argument to its field by position.
   */
  protected ServerDialogUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBtn, View topLine, TextView tvNo, TextView tvTitle,
      TextView tvYes, TextView wvUpdateLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.topLine = topLine;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.wvUpdateLog = wvUpdateLog;
  }

  @NonNull
  public static ServerDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the usual entry point when no custom DataBindingComponent is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass built by the library, typed as this class; with attachToRoot
    // set, the root is added to root during inflation.
    return ViewDataBinding.<ServerDialogUpdateBinding>inflateInternal(inflater, HomeLayoutIds.server_dialog_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServerDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so layout params from a parent are not applied and the caller
    // must place the view itself.
    return ViewDataBinding.<ServerDialogUpdateBinding>inflateInternal(inflater, HomeLayoutIds.server_dialog_update, null, false, component);
  }

  public static ServerDialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerDialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout, narrowing the library's
    // generic result with a cast.
    return (ServerDialogUpdateBinding)bind(component, view, HomeLayoutIds.server_dialog_update);
  }
}
