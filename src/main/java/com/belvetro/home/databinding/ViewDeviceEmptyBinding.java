/*
 * Binds the view_device_empty layout, exposing three text views, tvAddDevices, tvEmptyText and
 * tvTips, and two @Bindable variables of types HomeToolBarViewModel and CodeMirrorViewModel. The
 * setters are abstract, so a concrete subclass decides how a new value is stored and bound. The
 * getters return the protected fields, which stay null until set. Every static factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with HomeLayoutIds.view_device_empty.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.page.codecapture.codemirror.CodeMirrorViewModel;
import com.belvetro.home.widget.HomeToolBarViewModel;

public abstract class ViewDeviceEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddDevices;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvTips;

  @Nullable
  @Bindable
  protected HomeToolBarViewModel mToolbarViewModelMore;

  /**
   * Nullable, so code reading it through getViewModel must handle the case where no model has been
   * set.
   */
  @Nullable
  @Bindable
  protected CodeMirrorViewModel mViewModel;

  /**
   * Takes the three views already looked up by a subclass; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ViewDeviceEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddDevices, TextView tvEmptyText, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddDevices = tvAddDevices;
    this.tvEmptyText = tvEmptyText;
    this.tvTips = tvTips;
  }

  /**
   * Abstract because the subclass must both store the value and schedule a rebind for the views
   * that use it.
   */
  public abstract void setToolbarViewModelMore(@Nullable HomeToolBarViewModel toolbarViewModelMore);

  @Nullable
  public HomeToolBarViewModel getToolbarViewModelMore() {
    // Returns only the stored reference and triggers no binding, so it reflects the last setter
    // call even before pending bindings run.
    return mToolbarViewModelMore;
  }

  /**
   * Passing null is allowed by the annotation and clears the model for the layout.
   */
  public abstract void setViewModel(@Nullable CodeMirrorViewModel viewModel);

  @Nullable
  public CodeMirrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete subclass for the inflated layout and returns it as this
    // abstract type.
    return ViewDataBinding.<ViewDeviceEmptyBinding>inflateInternal(inflater, HomeLayoutIds.view_device_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ViewDeviceEmptyBinding>inflateInternal(inflater, HomeLayoutIds.view_device_empty, null, false, component);
  }

  public static ViewDeviceEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from view_device_empty, and the cast narrows
    // the library's generic result.
    return (ViewDeviceEmptyBinding)bind(component, view, HomeLayoutIds.view_device_empty);
  }
}
