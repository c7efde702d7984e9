package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for tablayout_item, one document tab, with one variable, filetype: the tab's text.
 */
public abstract class TablayoutItemBinding extends ViewDataBinding {

  @Bindable
  protected String mFiletype;

  protected TablayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFiletype(@Nullable String filetype);

  @Nullable
  public String getFiletype() {
    return mFiletype;
  }

  public static TablayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TablayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TablayoutItemBinding)bind(component, view, com.belvetro.more.LayoutIds.tablayout_item);
  }

  @Deprecated
  @NonNull
  public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TablayoutItemBinding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.tablayout_item, root, attachToRoot, component);
  }

  @NonNull
  public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TablayoutItemBinding)ViewDataBinding.inflateInternal(inflater, com.belvetro.more.LayoutIds.tablayout_item, null, false, component);
  }
}
