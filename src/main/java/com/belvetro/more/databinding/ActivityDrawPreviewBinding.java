/*
 * Declares the binding type for the activity_draw_preview layout. It exposes the page TextView and
 * the SwipViewPager that a subclass constructor supplies, and a bindable MoreToolBarViewModel that
 * each subclass applies in setMoreToolBarViewModel. The static inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which inflate
 * or bind by layout id.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.widget.MoreToolBarViewModel;
import com.belvetro.more.widget.SwipViewPager;

public abstract class ActivityDrawPreviewBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvPage;
  @NonNull
  public final SwipViewPager vpImg;
  /**
   * Subclass setters write this field; the getter only reads it and causes no rebind.
   */
  @Bindable
  protected MoreToolBarViewModel mMoreToolBarViewModel;

  protected ActivityDrawPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPage, SwipViewPager vpImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPage = tvPage;
    this.vpImg = vpImg;
  }

  @Nullable
  public MoreToolBarViewModel getMoreToolBarViewModel() {
    return mMoreToolBarViewModel;
  }

  public abstract void setMoreToolBarViewModel(@Nullable MoreToolBarViewModel moreToolBarViewModel);

  @NonNull
  public static ActivityDrawPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged, with only the default component
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrawPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDrawPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawPreviewBinding>inflateInternal(inflater, com.belvetro.more.LayoutIds.activity_draw_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDrawPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<ActivityDrawPreviewBinding>inflateInternal(inflater, com.belvetro.more.LayoutIds.activity_draw_preview, null, false, component);
  }

  @Deprecated
  public static ActivityDrawPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the library returns for this view and layout id to this type.
    return (ActivityDrawPreviewBinding)bind(component, view, com.belvetro.more.LayoutIds.activity_draw_preview);
  }
}
