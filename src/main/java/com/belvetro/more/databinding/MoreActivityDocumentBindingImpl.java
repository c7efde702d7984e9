/*
 * Binds the document screen: a content column with the included toolbar, tabs and pager, plus a
 * loading overlay whose visibility follows the view model's loading flag. Setters and observed
 * fields set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits, re-registers on the loading field and shows or hides the overlay. It then pushes the
 * toolbar model into the toolbar binding and runs that binding.
 */
package com.belvetro.more.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.belvetro.more.BR;

public class MoreActivityDocumentBindingImpl extends MoreActivityDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, content 1 and loading 2 carry no ids, and content holds the toolbar
        // include bound in slot 3. The tabs, pager and add button take slots 4 to 6 by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
                new String[] {"more_view_toolbar"},
                new int[] {3},
                new int[] {com.belvetro.more.LayoutIds.more_view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvetro.more.ViewIds.tablayout, 4);
        sViewsWithIds.put(com.belvetro.more.ViewIds.viewpager, 5);
        sViewsWithIds.put(com.belvetro.more.ViewIds.iv_add, 6);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout loadingLayout;

    public MoreActivityDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MoreActivityDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is viewModel.loading and 1 is the toolbar binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            ,(android.widget.ImageView) bindings[6]
            ,(com.google.android.material.tabs.TabLayout) bindings[4]
            ,(com.belvetro.more.databinding.MoreViewToolbarBinding) bindings[3]
            ,(androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[2];
        this.loadingLayout.setTag(null);
        // Uses the toolbar field that the base constructor stored, so it has to follow the super
        // call.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and appears in both masks, 0x19 and 0x14.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModelMore == variableId) {
            setToolbarViewModelMore((com.belvetro.more.widget.MoreToolBarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.belvetro.more.page.document.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel ToolbarViewModelMore) {
        this.mToolbarViewModelMore = ToolbarViewModelMore;
        synchronized(this) {
            // 0x4 is only in mask 0x14, so a new toolbar model does not re-read the loading flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModelMore);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belvetro.more.page.document.DocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is only in mask 0x19, so a new view model re-reads loading but leaves the
            // toolbar alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.belvetro.more.databinding.MoreViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // ObservableField notifies with BR._all, so any set() on loading marks 0x1; returning true
        // lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.belvetro.more.databinding.MoreViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps bits set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore = mToolbarViewModelMore;
        com.belvetro.more.page.document.DocumentViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;

        // 0x19 is invalidate-all 0x10, viewModel 0x8 and loading 0x1; any of these re-evaluates
        // the overlay visibility.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Moves the listener to the current model's loading field; with no model the old
                // listener is dropped.
                updateRegistration(0, viewModelLoading);


                // A null model or field leaves the Boolean null; safeUnbox then yields false, so
                // the overlay becomes GONE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }


                // read safeUnbox(viewModel.loading.get())
                boolean viewModelLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.loading.get()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // If loading is set to true, 0x1 is marked, 0x1 & 0x19 is non-zero, and the value
            // unboxes to true, so the overlay is VISIBLE.
            this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // 0x14 is invalidate-all plus the toolbar-model bit.
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setMoreToolBarViewModel(toolbarViewModelMore);
        }
        // Runs the toolbar's own pending bindings after its model was set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): toolbarViewModelMore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.get()?View.GONE
        flag 6 (0x40L): viewModel.loading.get()?View.VISIBLE
    flag mapping end*/
}
