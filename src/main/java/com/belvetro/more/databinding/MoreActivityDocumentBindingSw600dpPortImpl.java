/*
 * Binds a layout of root, body, loading overlay, included toolbar binding, tab layout, pager and
 * add image, and drives two things from bound variables: the overlay's visibility and the
 * toolbar's view model. Setters and field-change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then swaps those bits out under the lock and touches only the
 * affected views. It re-registers viewModel.loading each time the overlay is recomputed, so that
 * field's later changes flow back through onFieldChange. The toolbar binding is invalidated, given
 * the lifecycle owner, checked for pending work and executed together with this binding.
 */
package com.belvetro.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.BR;
import com.belvetro.more.ViewIds;
import com.belvetro.more.LayoutIds;

/**
 * The parent class owns toolbar, mViewModel and mToolbarViewModelMore; the parent constructor sets
 * toolbar, and the setters here set the variables.
 */
public class MoreActivityDocumentBindingSw600dpPortImpl extends MoreActivityDocumentBinding  {

    /**
     * Tells mapBindings that one slot holds an included layout's binding rather than a view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout read by the constructor: 0 root, 1 body, 2 loading overlay, 3 toolbar
        // binding, 4 tab layout, 5 pager, 6 add image, seven in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits under slot 1 and its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"more_view_toolbar"},
            new int[] {3},
            new int[] {LayoutIds.more_view_toolbar});
        // Tab layout, pager and add image are located by id into slots 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tablayout, 4);
        sViewsWithIds.put(ViewIds.viewpager, 5);
        sViewsWithIds.put(ViewIds.iv_add, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;
    /**
     * Its visibility is the one view property executeBindings sets, derived from
     * viewModel.loading.
     */
    @NonNull
    private final android.widget.RelativeLayout loadingLayout;

    /**
     * A single mapBindings walk over the inflated tree fills the slot array that the private
     * constructor reads.
     */
    public MoreActivityDocumentBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MoreActivityDocumentBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching onFieldChange: slot 0 is viewModel.loading, slot 1
        // is the toolbar.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.belvetro.more.databinding.MoreViewToolbarBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings matched this view by.
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[2];
        this.loadingLayout.setTag(null);
        // Registers the toolbar binding as a child, so its rebinds go through this binding.
        setContainedBinding(this.toolbar);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Starts with the invalidateAll bit set, so the first pass writes everything.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10, which is present in both tested masks (0x19, 0x14), so the
     * next pass redoes the overlay and the toolbar's view model. The toolbar binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then the included toolbar's pending state.
     */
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

    /**
     * Dispatches on the BR id. A known id with a mismatched type throws at the cast. Any other id
     * returns false and changes nothing.
     */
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

    /**
     * Sets bit 0x4 after storing the value. Only mask 0x14 contains it, so the overlay is not
     * recomputed for this change.
     */
    @Override
    public void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel ToolbarViewModelMore) {
        this.mToolbarViewModelMore = ToolbarViewModelMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModelMore);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in mask 0x19: the next pass reads loading from the new view model, and null
     * makes the overlay GONE.
     */
    @Override
    public void setViewModel(@Nullable com.belvetro.more.page.document.DocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included toolbar binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a registered slot to its handler; the boolean result says whether a rebind is wanted,
     * and unhandled slots return false.
     */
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
    /**
     * Marks bit 0x1 only for BR._all, the whole-object change id; other field ids return false.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which neither executeBindings mask includes, so it only keeps
     * hasPendingBindings true until the next pass.
     */
    private boolean onChangeToolbar(com.belvetro.more.databinding.MoreViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroing the flags inside the lock means concurrent changes set new bits and schedule another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoadingGet = null;
        // Snapshots both variables into locals for one consistent pass.
        com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore = mToolbarViewModelMore;
        com.belvetro.more.page.document.DocumentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;

        // Any of loading (0x1), viewModel (0x8) or invalidateAll (0x10) triggers recomputing the
        // overlay; 0x19 is their union.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Re-targets slot 0 to the current loading field, or unregisters it when there is
                // none.
                updateRegistration(0, viewModelLoading);


                // A missing view model or field keeps the value null, which safeUnbox makes false.
                // Example: loading=true → VISIBLE; loading=false or null → GONE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
            if((dirtyFlags & 0x19L) != 0) {
                // Marks on the local copy which outcome was chosen: 0x40 for true, 0x20 for false.
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes the visibility only under the same mask it was computed under; otherwise the
        // overlay's last value is kept.
        if ((dirtyFlags & 0x19L) != 0) {

            this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Only toolbarViewModelMore (0x4) or invalidateAll (0x10) resend the toolbar's view model.
        if ((dirtyFlags & 0x14L) != 0) {

                // read toolbar.setMoreToolBarViewModel(toolbarViewModelMore)
                toolbar.setMoreToolBarViewModel(toolbarViewModelMore);
        }
        // Executes the child toolbar binding right after this one, in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): toolbarViewModelMore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
