/*
 * Declares the typed view references and the toolbar view-model variable for the
 * home_activity_choice_mirror layout, plus static inflate and bind entry points. The plain entry
 * points pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding, which builds a concrete subclass that implements
 * setToolbarViewModel.
 */
package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.widget.ToolBarViewModel;

public abstract class HomeActivityChoiceMirrorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAndroidToPc;

  @NonNull
  public final RelativeLayout rlPcToAndroid;

  /**
   * The included toolbar layout has its own binding, so its views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final HomeViewToolbarBinding toolbar;

  @NonNull
  public final TextView tvAndroidToPc;

  @NonNull
  public final TextView tvFailTip;

  @NonNull
  public final TextView tvPcToAndroid;

  /**
   * Written by the subclass's setToolbarViewModel; getToolbarViewModel returns whatever was last
   * set, or null before any set.
   */
  @Bindable
  protected ToolBarViewModel mToolbarViewModel;

  /**
   * The view arguments arrive already looked up by the subclass; _localFieldCount is how many
   * observed fields the superclass tracks for change callbacks.
   */
  protected HomeActivityChoiceMirrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAndroidToPc, RelativeLayout rlPcToAndroid,
      HomeViewToolbarBinding toolbar, TextView tvAndroidToPc, TextView tvFailTip,
      TextView tvPcToAndroid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAndroidToPc = rlAndroidToPc;
    this.rlPcToAndroid = rlPcToAndroid;
    this.toolbar = toolbar;
    this.tvAndroidToPc = tvAndroidToPc;
    this.tvFailTip = tvFailTip;
    this.tvPcToAndroid = tvPcToAndroid;
  }

  public abstract void setToolbarViewModel(@Nullable ToolBarViewModel toolbarViewModel);

  @Nullable
  public ToolBarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static HomeActivityChoiceMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityChoiceMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityChoiceMirrorBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that was already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityChoiceMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityChoiceMirrorBinding>inflateInternal(inflater, HomeLayoutIds.home_activity_choice_mirror, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeActivityChoiceMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityChoiceMirrorBinding>inflateInternal(inflater, HomeLayoutIds.home_activity_choice_mirror, null, false, component);
  }

  @Deprecated
  public static HomeActivityChoiceMirrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityChoiceMirrorBinding)bind(component, view, HomeLayoutIds.home_activity_choice_mirror);
  }
}
