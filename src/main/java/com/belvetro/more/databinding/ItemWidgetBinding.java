/*
 * Declares the views of the item_widget layout (three ImageViews, a LinearLayout container and two
 * text views) plus a bindable ListItemBean for a subclass to render. The static factories inflate
 * item_widget or bind to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding and
 * cast the result to this type. setListItem is abstract, so storing the item and any rebinding it
 * triggers are left to a concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.entity.ListItemBean;

public abstract class ItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Starts null, and getListItem returns whatever has been assigned to it.
   */
  @Bindable
  protected ListItemBean mListItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  protected ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLine, ImageView ivTool, ImageView ivVip, LinearLayout llItem, TextView tvName,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.ivTool = ivTool;
    this.ivVip = ivVip;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  public abstract void setListItem(@Nullable ListItemBean listItem);

  @Nullable
  public ListItemBean getListItem() {
    return mListItem;
  }

  /**
   * Binds an existing item_widget view using the default component instead of inflating a new one.
   */
  public static ItemWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWidgetBinding)bind(component, view, com.belvetro.more.LayoutIds.item_widget);
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWidgetBinding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.item_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the root view in
    // a hierarchy.
    return (ItemWidgetBinding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.item_widget, null, false, component);
  }
}
