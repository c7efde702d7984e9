/*
 * Holds typed references to the views of the item_function layout (two images, a row container and
 * two text views) and offers static entry points that either inflate that layout or bind to a view
 * already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads do the work
 * through ViewDataBinding and cast the result to this type. The protected constructor only stores
 * views a subclass has already resolved, and no data variables are declared.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvQqNumber;

  @NonNull
  public final TextView tvTool;

  protected ItemFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGo, ImageView ivTool, LinearLayout llItem, TextView tvQqNumber,
      TextView tvTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGo = ivGo;
    this.ivTool = ivTool;
    this.llItem = llItem;
    this.tvQqNumber = tvQqNumber;
    this.tvTool = tvTool;
  }

  /**
   * Attaches a binding to a view already inflated from item_function instead of inflating a new
   * one.
   */
  public static ItemFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFunctionBinding)bind(component, view, com.belvetro.more.LayoutIds.item_function);
  }

  @Deprecated
  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFunctionBinding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.item_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ItemFunctionBinding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.item_function, null, false, component);
  }
}
