/*
 * Holds the views of LayoutIds.main_activity_main, a nested toolbar binding in vToolbar, and two
 * bindable model slots whose setters a subclass implements. Callers get instances only through the
 * static inflate or bind methods, which end in the base library calls with this layout id. The
 * getters return what the subclass setter last stored, or null before any set.
 */
package com.belvetro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.baselib.widget.TextViewPlus;
import com.belvetro.main.LayoutIds;
import com.belvetro.main.page.main.MainViewModel;
import com.belvetro.main.widget.MainToolBarViewModel;

public abstract class MainActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout llMainBg;

  @NonNull
  public final TextViewPlus tabFind;

  @NonNull
  public final TextViewPlus tabHome;

  @NonNull
  public final TextViewPlus tabMine;

  @NonNull
  public final MainViewToolbarBinding vToolbar;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Second model; the subclass pushes it into vToolbar when bindings run.
   */
  @Bindable
  protected MainToolBarViewModel mViewModel2;

  /**
   * Stores the views as given; _localFieldCount goes to the base class for its observed-field
   * tracking.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, LinearLayout llMainBg, TextViewPlus tabFind, TextViewPlus tabHome,
      TextViewPlus tabMine, MainViewToolbarBinding vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.llMainBg = llMainBg;
    this.tabFind = tabFind;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.vToolbar = vToolbar;
  }

  /**
   * Abstract, so the subclass decides whether storing a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Null until setViewModel stores a value.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel2(@Nullable MainToolBarViewModel viewModel2);

  @Nullable
  public MainToolBarViewModel getViewModel2() {
    return mViewModel2;
  }

  /**
   * Each non-deprecated inflate and bind form calls a component-taking overload with the default
   * component.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, LayoutIds.main_activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, LayoutIds.main_activity_main, null, false, component);
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityMainBinding)bind(component, view, LayoutIds.main_activity_main);
  }
}
