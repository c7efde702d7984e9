/*
 * Declares the views of the item_tool layout (an icon, a RelativeLayout container and a label)
 * together with a bindable ListItemBean that a subclass renders into them. Static factories
 * inflate the layout or bind an existing view. The ones without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * and cast to this type. Callers supply the item through setListItem, which ItemToolBindingImpl
 * implements by storing it and scheduling a rebind.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.entity.ListItemBean;

public abstract class ItemToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Item shown in the row; it stays null until setListItem assigns it, and the subclass reads it
   * when it rebinds.
   */
  @Bindable
  protected ListItemBean mListItem;

  @NonNull
  public final TextView tvTool;

  protected ItemToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTool, RelativeLayout rlItem, TextView tvTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTool = ivTool;
    this.rlItem = rlItem;
    this.tvTool = tvTool;
  }

  public abstract void setListItem(@Nullable ListItemBean listItem);

  @Nullable
  public ListItemBean getListItem() {
    return mListItem;
  }

  public static ItemToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToolBinding)bind(component, view, com.belvetro.more.LayoutIds.item_tool);
  }

  @Deprecated
  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemToolBinding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.item_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemToolBinding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.item_tool, null, false, component);
  }
}
