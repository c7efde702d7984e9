/*
 * Holds typed references to seven views of the main_amcast_menu_land layout and offers static
 * factories that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind, so callers get a subclass instance whose constructor has already filled
 * every field. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated ones.
 */
package com.belvetro.main.databinding;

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

import com.belvetro.main.LayoutIds;

/**
 * The fields are final and set only in the constructor, so a binding keeps the same view objects
 * for its whole life, and a freshly inflated view tree needs a new binding.
 */
public abstract class MainAmcastMenuLandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivControlPc;

  @NonNull
  public final ImageView ivExitImg;

  @NonNull
  public final ImageView ivKeyBoard;

  @NonNull
  public final ImageView ivMenuMore;

  @NonNull
  public final ImageView ivMirrorImg;

  @NonNull
  public final LinearLayout llControlPc;

  @NonNull
  public final TextView tvThreeMinTryOut;

  /**
   * The view arguments are taken by position, so a subclass must pass them in the same order as
   * the fields; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected MainAmcastMenuLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivControlPc, ImageView ivExitImg, ImageView ivKeyBoard, ImageView ivMenuMore,
      ImageView ivMirrorImg, LinearLayout llControlPc, TextView tvThreeMinTryOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivControlPc = ivControlPc;
    this.ivExitImg = ivExitImg;
    this.ivKeyBoard = ivKeyBoard;
    this.ivMenuMore = ivMenuMore;
    this.ivMirrorImg = ivMirrorImg;
    this.llControlPc = llControlPc;
    this.tvThreeMinTryOut = tvThreeMinTryOut;
  }

  @NonNull
  public static MainAmcastMenuLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainAmcastMenuLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAmcastMenuLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainAmcastMenuLandBinding>inflateInternal(inflater, LayoutIds.main_amcast_menu_land, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainAmcastMenuLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root has no parent until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<MainAmcastMenuLandBinding>inflateInternal(inflater, LayoutIds.main_amcast_menu_land, null, false, component);
  }

  public static MainAmcastMenuLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAmcastMenuLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component comes first here because this calls ViewDataBinding's static bind(component,
    // view, layoutId), not one of this class's overloads.
    return (MainAmcastMenuLandBinding)bind(component, view, LayoutIds.main_amcast_menu_land);
  }
}
