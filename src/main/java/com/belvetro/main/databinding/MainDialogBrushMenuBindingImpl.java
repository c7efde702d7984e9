/*
 * Concrete binding for main_dialog_brush_menu. It maps the inflated tree into a 17-slot array
 * once, then hands the views to the parent's public fields. It also keeps the root LinearLayout in
 * a private field of its own. With no variables or observed fields, the dirty flag only records
 * whether a rebind is pending, and it is guarded by synchronized(this).
 */
package com.belvetro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvetro.main.ViewIds;

public class MainDialogBrushMenuBindingImpl extends MainDialogBrushMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to bindings slot. For example, iv_close maps to 1, so bindings[1] becomes ivClose;
   * slots 1 to 16 are listed here, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.iv_close, 1);
    sViewsWithIds.put(ViewIds.iv_point_one, 2);
    sViewsWithIds.put(ViewIds.iv_point_two, 3);
    sViewsWithIds.put(ViewIds.iv_point_three, 4);
    sViewsWithIds.put(ViewIds.tv_pen_size, 5);
    sViewsWithIds.put(ViewIds.seekBar_size_progress, 6);
    sViewsWithIds.put(ViewIds.tv_size_progress_value, 7);
    sViewsWithIds.put(ViewIds.seekBar_transparent_progress, 8);
    sViewsWithIds.put(ViewIds.tv_transparent_progress_value, 9);
    sViewsWithIds.put(ViewIds.iv_point_red, 10);
    sViewsWithIds.put(ViewIds.iv_point_green, 11);
    sViewsWithIds.put(ViewIds.iv_point_blue, 12);
    sViewsWithIds.put(ViewIds.iv_point_white, 13);
    sViewsWithIds.put(ViewIds.iv_point_purple, 14);
    sViewsWithIds.put(ViewIds.iv_point_black, 15);
    sViewsWithIds.put(ViewIds.iv_point_yellow, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MainDialogBrushMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root plus the 16 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private MainDialogBrushMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.SeekBar) bindings[6]
        , (android.widget.SeekBar) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag the library placed on the root during inflation, now that the views
    // are mapped.
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so later lookups through the library return this
    // instance.
    setRootTag(root);
    // Sets the dirty flag to 1 and schedules the first, empty, rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind is scheduled instead of run right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist in this layout; every id is answered with true and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no field change can ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no expressions are bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
