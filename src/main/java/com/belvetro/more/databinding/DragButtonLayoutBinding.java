/*
 * Collects the sixteen views of a toolbar layout under a LinearLayout root: a delete image with
 * its RelativeLayout, and seven RelativeLayouts for brush, demo, drag, eraser, next step, previous
 * step and share, each paired with an image. inflate builds the tree unattached, attaches it only
 * on request and then calls bind. bind looks up every view by id in a fixed order and stops at the
 * first absent one, throwing with that view's resource name. Only a fully found set reaches the
 * private constructor, so every public field is non-null.
 */
package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;

/**
 * Instances come only from bind, through inflate or directly, because the constructor is private.
 */
public final class DragButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image fields and the RelativeLayout fields are looked up separately by their own ids; the
   * code does not check how the views are nested.
   */
  @NonNull
  public final ImageView navigationbarIconDelete;

  @NonNull
  public final RelativeLayout reNavigationbarIconDelete;

  @NonNull
  public final RelativeLayout reToolbarIconBrush;

  @NonNull
  public final RelativeLayout reToolbarIconDemo;

  @NonNull
  public final RelativeLayout reToolbarIconDrag;

  @NonNull
  public final RelativeLayout reToolbarIconEraser;

  @NonNull
  public final RelativeLayout reToolbarIconNextStepDisabled;

  @NonNull
  public final RelativeLayout reToolbarIconPreviousNormal;

  @NonNull
  public final RelativeLayout reToolbarIconShare;

  @NonNull
  public final ImageView toolbarIconBrush;

  @NonNull
  public final ImageView toolbarIconDemo;

  @NonNull
  public final ImageView toolbarIconDrag;

  @NonNull
  public final ImageView toolbarIconEraser;

  @NonNull
  public final ImageView toolbarIconNextStepDisabled;

  @NonNull
  public final ImageView toolbarIconPreviousNormal;

  @NonNull
  public final ImageView toolbarIconShare;

  /**
   * Takes the root plus sixteen views and stores each one as given, with no checks of its own,
   * since bind has already rejected nulls.
   */
  private DragButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navigationbarIconDelete,
      @NonNull RelativeLayout reNavigationbarIconDelete,
      @NonNull RelativeLayout reToolbarIconBrush, @NonNull RelativeLayout reToolbarIconDemo,
      @NonNull RelativeLayout reToolbarIconDrag, @NonNull RelativeLayout reToolbarIconEraser,
      @NonNull RelativeLayout reToolbarIconNextStepDisabled,
      @NonNull RelativeLayout reToolbarIconPreviousNormal,
      @NonNull RelativeLayout reToolbarIconShare, @NonNull ImageView toolbarIconBrush,
      @NonNull ImageView toolbarIconDemo, @NonNull ImageView toolbarIconDrag,
      @NonNull ImageView toolbarIconEraser, @NonNull ImageView toolbarIconNextStepDisabled,
      @NonNull ImageView toolbarIconPreviousNormal, @NonNull ImageView toolbarIconShare) {
    this.rootView = rootView;
    this.navigationbarIconDelete = navigationbarIconDelete;
    this.reNavigationbarIconDelete = reNavigationbarIconDelete;
    this.reToolbarIconBrush = reToolbarIconBrush;
    this.reToolbarIconDemo = reToolbarIconDemo;
    this.reToolbarIconDrag = reToolbarIconDrag;
    this.reToolbarIconEraser = reToolbarIconEraser;
    this.reToolbarIconNextStepDisabled = reToolbarIconNextStepDisabled;
    this.reToolbarIconPreviousNormal = reToolbarIconPreviousNormal;
    this.reToolbarIconShare = reToolbarIconShare;
    this.toolbarIconBrush = toolbarIconBrush;
    this.toolbarIconDemo = toolbarIconDemo;
    this.toolbarIconDrag = toolbarIconDrag;
    this.toolbarIconEraser = toolbarIconEraser;
    this.toolbarIconNextStepDisabled = toolbarIconNextStepDisabled;
    this.toolbarIconPreviousNormal = toolbarIconPreviousNormal;
    this.toolbarIconShare = toolbarIconShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching; attaching, when wanted, happens in the next step.
    View root = inflater.inflate(LayoutIds.drag_button_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragButtonLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at the break it still holds the id that failed; the
    // final throw reads it to name the missing view.
    int id;
    // Each failed lookup leaves this labeled block early, skipping the constructor call and
    // falling through to the throw below.
    missingId: {
      // The order of the lookups decides which view is reported: if both re_toolbar_icon_brush and
      // toolbar_icon_share are absent, the break after the brush layout fires first and the
      // message names it.
      id = ViewIds.navigationbar_icon_delete;
      ImageView navigationbarIconDelete = ViewBindings.findChildViewById(rootView, id);
      if (navigationbarIconDelete == null) {
        break missingId;
      }

      id = ViewIds.re_navigationbar_icon_delete;
      RelativeLayout reNavigationbarIconDelete = ViewBindings.findChildViewById(rootView, id);
      if (reNavigationbarIconDelete == null) {
        break missingId;
      }

      id = ViewIds.re_toolbar_icon_brush;
      RelativeLayout reToolbarIconBrush = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIconBrush == null) {
        break missingId;
      }

      id = ViewIds.re_toolbar_icon_demo;
      RelativeLayout reToolbarIconDemo = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIconDemo == null) {
        break missingId;
      }

      id = ViewIds.re_toolbar_icon_drag;
      RelativeLayout reToolbarIconDrag = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIconDrag == null) {
        break missingId;
      }

      id = ViewIds.re_toolbar_icon_eraser;
      RelativeLayout reToolbarIconEraser = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIconEraser == null) {
        break missingId;
      }

      id = ViewIds.re_toolbar_icon_next_step_disabled;
      RelativeLayout reToolbarIconNextStepDisabled = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIconNextStepDisabled == null) {
        break missingId;
      }

      id = ViewIds.re_toolbar_icon_previous_normal;
      RelativeLayout reToolbarIconPreviousNormal = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIconPreviousNormal == null) {
        break missingId;
      }

      id = ViewIds.re_toolbar_icon_share;
      RelativeLayout reToolbarIconShare = ViewBindings.findChildViewById(rootView, id);
      if (reToolbarIconShare == null) {
        break missingId;
      }

      // After the eight RelativeLayout lookups come the seven toolbar images, in the same
      // brush-to-share order as their containers.
      id = ViewIds.toolbar_icon_brush;
      ImageView toolbarIconBrush = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconBrush == null) {
        break missingId;
      }

      id = ViewIds.toolbar_icon_demo;
      ImageView toolbarIconDemo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconDemo == null) {
        break missingId;
      }

      id = ViewIds.toolbar_icon_drag;
      ImageView toolbarIconDrag = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconDrag == null) {
        break missingId;
      }

      id = ViewIds.toolbar_icon_eraser;
      ImageView toolbarIconEraser = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconEraser == null) {
        break missingId;
      }

      id = ViewIds.toolbar_icon_next_step_disabled;
      ImageView toolbarIconNextStepDisabled = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconNextStepDisabled == null) {
        break missingId;
      }

      id = ViewIds.toolbar_icon_previous_normal;
      ImageView toolbarIconPreviousNormal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconPreviousNormal == null) {
        break missingId;
      }

      id = ViewIds.toolbar_icon_share;
      ImageView toolbarIconShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // sixteen views were found.
      return new DragButtonLayoutBinding((LinearLayout) rootView, navigationbarIconDelete,
          reNavigationbarIconDelete, reToolbarIconBrush, reToolbarIconDemo, reToolbarIconDrag,
          reToolbarIconEraser, reToolbarIconNextStepDisabled, reToolbarIconPreviousNormal,
          reToolbarIconShare, toolbarIconBrush, toolbarIconDemo, toolbarIconDrag, toolbarIconEraser,
          toolbarIconNextStepDisabled, toolbarIconPreviousNormal, toolbarIconShare);
    }
    // getResourceName turns the stored id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
