/*
 * Holds typed references to the views of the main_dialog_brush_menu layout: eleven image views,
 * two seek bars and three text views. Static bind and inflate factories either wrap an existing
 * view or inflate the layout through the data binding library. They then cast the result to this
 * type, whose concrete subclass fills every field in the constructor. The root view gets no public
 * field here.
 */
package com.belvetro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.main.LayoutIds;

public abstract class MainDialogBrushMenuBinding extends ViewDataBinding {

   @NonNull
   public final ImageView ivClose;

   @NonNull
   public final ImageView ivPointBlack;

   @NonNull
   public final ImageView ivPointBlue;

   @NonNull
   public final ImageView ivPointGreen;

   @NonNull
   public final ImageView ivPointOne;

   @NonNull
   public final ImageView ivPointPurple;

   @NonNull
   public final ImageView ivPointRed;

   @NonNull
   public final ImageView ivPointThree;

   @NonNull
   public final ImageView ivPointTwo;

   @NonNull
   public final ImageView ivPointWhite;

   @NonNull
   public final ImageView ivPointYellow;

   @NonNull
   public final SeekBar seekBarSizeProgress;

   @NonNull
   public final SeekBar seekBarTransparentProgress;

   @NonNull
   public final TextView tvPenSize;

   @NonNull
   public final TextView tvSizeProgressValue;

   @NonNull
   public final TextView tvTransparentProgressValue;

  /**
   * Views arrive already cast by the subclass, in the same order as these parameters; reordering
   * either side would put views in the wrong fields.
   */
  protected MainDialogBrushMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivPointBlack, ImageView ivPointBlue,
      ImageView ivPointGreen, ImageView ivPointOne, ImageView ivPointPurple, ImageView ivPointRed,
      ImageView ivPointThree, ImageView ivPointTwo, ImageView ivPointWhite, ImageView ivPointYellow,
      SeekBar seekBarSizeProgress, SeekBar seekBarTransparentProgress, TextView tvPenSize,
      TextView tvSizeProgressValue, TextView tvTransparentProgressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPointBlack = ivPointBlack;
    this.ivPointBlue = ivPointBlue;
    this.ivPointGreen = ivPointGreen;
    this.ivPointOne = ivPointOne;
    this.ivPointPurple = ivPointPurple;
    this.ivPointRed = ivPointRed;
    this.ivPointThree = ivPointThree;
    this.ivPointTwo = ivPointTwo;
    this.ivPointWhite = ivPointWhite;
    this.ivPointYellow = ivPointYellow;
    this.seekBarSizeProgress = seekBarSizeProgress;
    this.seekBarTransparentProgress = seekBarTransparentProgress;
    this.tvPenSize = tvPenSize;
    this.tvSizeProgressValue = tvSizeProgressValue;
    this.tvTransparentProgressValue = tvTransparentProgressValue;
  }

  /**
   * Binds a view already inflated from main_dialog_brush_menu, using the default component.
   */
  public static MainDialogBrushMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDialogBrushMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogBrushMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it; passing a view from another layout makes the
    // cast fail.
    return (MainDialogBrushMenuBinding)bind(component, view, LayoutIds.main_dialog_brush_menu);
  }

  @Deprecated
  @NonNull
  public static MainDialogBrushMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_dialog_brush_menu and returns the binding the library creates
    // for it.
    return (MainDialogBrushMenuBinding)inflateInternal(inflater, LayoutIds.main_dialog_brush_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogBrushMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDialogBrushMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view is returned detached, and its
    // root layout parameters are not applied.
    return (MainDialogBrushMenuBinding)inflateInternal(inflater, LayoutIds.main_dialog_brush_menu, null, false, component);
  }
}
