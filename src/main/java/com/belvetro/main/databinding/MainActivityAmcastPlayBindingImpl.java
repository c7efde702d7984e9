/*
 * Builds the concrete binding by walking the inflated view tree once with mapBindings into a
 * 26-slot array, then handing the slots to the parent constructor. The included menu layouts come
 * back as child bindings. Their invalidation, pending state, lifecycle owner and execution are
 * forwarded from here. onFieldChange sets bits 0 to 3 of mDirtyFlags and invalidateAll sets bit 4.
 * executeBindings sets nothing on this layout's own views; it only runs each menu child's
 * bindings.
 */
package com.belvetro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvetro.main.BR;
import com.belvetro.main.LayoutIds;
import com.belvetro.main.ViewIds;

public class MainActivityAmcastPlayBindingImpl extends MainActivityAmcastPlayBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, 1 to 5 are tagged views, 6 and 11 to 25 come from sViewsWithIds, and 7
    // to 10 hold the included bindings set up below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
    // Ties an include under the view in one slot to a result slot; for example, main_amcast_menu
    // found under slot 1 (llMenu) is stored at slot 7 and becomes iMenu.
    sIncludes.setIncludes(1, 
        new String[] {"main_amcast_menu"},
        new int[] {7},
        new int[] {LayoutIds.main_amcast_menu});
    sIncludes.setIncludes(2, 
        new String[] {"main_amcast_more_menu"},
        new int[] {8},
        new int[] {LayoutIds.main_amcast_more_menu});
    sIncludes.setIncludes(3, 
        new String[] {"main_amcast_menu_land"},
        new int[] {9},
        new int[] {LayoutIds.main_amcast_menu_land});
    sIncludes.setIncludes(4, 
        new String[] {"main_amcast_more_menu_land"},
        new int[] {10},
        new int[] {LayoutIds.main_amcast_more_menu_land});
    // Views found by id rather than by tag; in_key_send lands in slot 6 as a plain View and is
    // wrapped into a binding in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.in_key_send, 6);
    sViewsWithIds.put(ViewIds.rl_all, 11);
    sViewsWithIds.put(ViewIds.main_layout, 12);
    sViewsWithIds.put(ViewIds.rl_watermark, 13);
    sViewsWithIds.put(ViewIds.ll_watermark_tips, 14);
    sViewsWithIds.put(ViewIds.tv_watermark_tips, 15);
    sViewsWithIds.put(ViewIds.tv_watermark_tips_close, 16);
    sViewsWithIds.put(ViewIds.tv_watermark_text, 17);
    sViewsWithIds.put(ViewIds.rl_menu, 18);
    sViewsWithIds.put(ViewIds.iv_menu_switch_close, 19);
    sViewsWithIds.put(ViewIds.iv_menu_switch_open, 20);
    sViewsWithIds.put(ViewIds.rl_land_menu, 21);
    sViewsWithIds.put(ViewIds.iv_land_menu_switch_open, 22);
    sViewsWithIds.put(ViewIds.iv_land_menu_switch_close, 23);
    sViewsWithIds.put(ViewIds.rr_wait_ios, 24);
    sViewsWithIds.put(ViewIds.iv_animation_wait, 25);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public MainActivityAmcastPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings has to run before the parent constructor, which needs every view as an argument;
    // chaining through this(...) computes the array first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private MainActivityAmcastPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is one observed local field per menu, matching the four cases in onFieldChange. The
    // menu slots are passed as iMenu 7, iMenuLand 9, iMenuMore 8, iMenuMoreLand 10 to fit the
    // parameter order. inKeySend is null when slot 6 is empty.
    super(bindingComponent, root, 4
        , (com.belvetro.main.databinding.MainAmcastMenuBinding) bindings[7]
        , (com.belvetro.main.databinding.MainAmcastMenuLandBinding) bindings[9]
        , (com.belvetro.main.databinding.MainAmcastMoreMenuBinding) bindings[8]
        , (com.belvetro.main.databinding.MainAmcastMoreMenuLandBinding) bindings[10]
        , (bindings[6] != null) ? com.belvetro.main.databinding.LayoutSendWordsBinding.bind((View) bindings[6]) : null
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        );
    // Links each menu child so that rebind requests from a child are handled through this binding;
    // inKeySend is not linked.
    setContainedBinding(this.iMenu);
    setContainedBinding(this.iMenuLand);
    setContainedBinding(this.iMenuMore);
    setContainedBinding(this.iMenuMoreLand);
    // Clears the tags mapBindings used to find these views.
    this.llMenu.setTag(null);
    this.llMenuLand.setTag(null);
    this.llMenuMore.setTag(null);
    this.llMenuMoreLand.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlSendWords.setTag(null);
    // Stores this binding on the root so a later bind for the same root finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 4 is set; the children are reset through their own invalidateAll below.
        mDirtyFlags = 0x10L;
    }
    iMenu.invalidateAll();
    iMenuMore.invalidateAll();
    iMenuLand.invalidateAll();
    iMenuMoreLand.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true at the first of its own flags or the four children that still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (iMenu.hasPendingBindings()) {
        return true;
    }
    if (iMenuMore.hasPendingBindings()) {
        return true;
    }
    if (iMenuLand.hasPendingBindings()) {
        return true;
    }
    if (iMenuMoreLand.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps 0 to iMenu, 1 to iMenuMore, 2 to iMenuMoreLand and 3 to iMenuLand, in step with the
    // flag mapping below.
    switch (localFieldId) {
      case 0 :
        return onChangeIMenu((com.belvetro.main.databinding.MainAmcastMenuBinding) object, fieldId);
      case 1 :
        return onChangeIMenuMore((com.belvetro.main.databinding.MainAmcastMoreMenuBinding) object, fieldId);
      case 2 :
        return onChangeIMenuMoreLand((com.belvetro.main.databinding.MainAmcastMoreMenuLandBinding) object, fieldId);
      case 3 :
        return onChangeIMenuLand((com.belvetro.main.databinding.MainAmcastMenuLandBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIMenu(com.belvetro.main.databinding.MainAmcastMenuBinding IMenu, int fieldId) {
    // Any other fieldId returns false and leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIMenuMore(com.belvetro.main.databinding.MainAmcastMoreMenuBinding IMenuMore, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIMenuMoreLand(com.belvetro.main.databinding.MainAmcastMoreMenuLandBinding IMenuMoreLand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIMenuLand(com.belvetro.main.databinding.MainAmcastMenuLandBinding IMenuLand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }






  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner to each menu child; inKeySend does not receive it here.
    super.setLifecycleOwner(lifecycleOwner);
    iMenu.setLifecycleOwner(lifecycleOwner);
    iMenuMore.setLifecycleOwner(lifecycleOwner);
    iMenuLand.setLifecycleOwner(lifecycleOwner);
    iMenuMoreLand.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared without being read, because no step below depends on which bit was set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(iMenu);
    executeBindingsOn(iMenuMore);
    executeBindingsOn(iMenuLand);
    executeBindingsOn(iMenuMoreLand);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iMenu
      flag 1 (0x2L): iMenuMore
      flag 2 (0x4L): iMenuMoreLand
      flag 3 (0x8L): iMenuLand
      flag 4 (0x10L): null
    flag mapping end*/
}
