package com.belvetro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvetro.main.BR;
import com.belvetro.main.LayoutIds;
import com.belvetro.main.ViewIds;
import com.belvetro.main.page.main.MainViewModel;
import com.belvetro.main.widget.MainToolBarViewModel;

public class MainActivityMainBindingSw600dpLandImpl extends MainActivityMainBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 7 slots. Slot 0 is the root, 1 is llMainBg holding the toolbar include, 2 is the toolbar
    // binding, and 3–6 are the frame and the tabs.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"main_view_toolbar"},
        new int[] {2},
        new int[] {LayoutIds.main_view_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.frame_container, 3);
    sViewsWithIds.put(ViewIds.tab_home, 4);
    sViewsWithIds.put(ViewIds.tab_find, 5);
    sViewsWithIds.put(ViewIds.tab_mine, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public MainActivityMainBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MainActivityMainBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (com.belvetro.baselib.widget.TextViewPlus) bindings[5]
        , (com.belvetro.baselib.widget.TextViewPlus) bindings[4]
        , (com.belvetro.baselib.widget.TextViewPlus) bindings[6]
        , (com.belvetro.main.databinding.MainViewToolbarBinding) bindings[2]
        );
    this.llMainBg.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.vToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    vToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (vToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable does not belong to this layout.
    // A value of the wrong type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else if (BR.viewModel2 == variableId) {
      setViewModel2((MainToolBarViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // Sets no dirty flag and requests no rebind: no expression here reads viewModel, so flag 1 is
    // never raised.
    this.mViewModel = ViewModel;
  }
  @Override
  public void setViewModel2(@Nullable MainToolBarViewModel ViewModel2) {
    this.mViewModel2 = ViewModel2;
    synchronized(this) {
        // The flag must be set before requestRebind, or executeBindings would see no change and
        // skip the toolbar.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVToolbar((com.belvetro.main.databinding.MainViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVToolbar(com.belvetro.main.databinding.MainViewToolbarBinding IVToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }




  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    vToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setter that runs during this pass leaves its flag in
      // place for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainToolBarViewModel viewModel2 = mViewModel2;
    // 0xc covers flags 2 and 3: viewModel2 changed, or a full invalidate. After invalidateAll,
    // dirtyFlags is 0x8 and 0x8 & 0xc = 0x8, so the toolbar receives viewModel2 even when it is
    // null. A toolbar-only change sets 0x1, and 0x1 & 0xc = 0, so nothing is pushed.
    if ((dirtyFlags & 0xcL) != 0) {

        this.vToolbar.setMoreToolBarViewModel(viewModel2);
    }
    // Runs the toolbar's pending bindings in the same pass, after it has received viewModel2.
    executeBindingsOn(vToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vToolbar
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel2
      flag 3 (0x8L): null
    flag mapping end*/
}
