/*
 * Binds the document detail layout: a root, a content container with view-model-driven visibility,
 * an included toolbar binding, a pull-to-refresh frame and a list. The content container is
 * VISIBLE only when viewModel.first and viewModel.loading both hold true; a null view model, field
 * or value counts as false. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and updates only
 * what changed. viewModel.first is registered as local slot 2 on each such pass, and
 * viewModel.loading as slot 0 only on passes where first is true.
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
 * The parent class supplies toolbar, mViewModel and mToolbarViewModelMore; the parent constructor
 * sets toolbar and the setters here set the variables.
 */
public class MoreActivityDocumentDetailBindingImpl extends MoreActivityDocumentDetailBinding  {

    /**
     * Tells mapBindings that one slot holds the included toolbar's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, as the constructor reads them: 0 root, 1 content container, 2 toolbar
        // binding, 3 refresh frame, 4 list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include is a direct child of the root (slot 0), and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"more_view_toolbar"},
            new int[] {2},
            new int[] {LayoutIds.more_view_toolbar});
        // The refresh frame and the list carry no expressions and are found by id into slots 3 and
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.store_house_ptr_frame, 3);
        sViewsWithIds.put(ViewIds.re_fill_info, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Its visibility is the only view property executeBindings writes.
     */
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    /**
     * Walks the inflated tree once and passes the slot array to the private constructor.
     */
    public MoreActivityDocumentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoreActivityDocumentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching onFieldChange: 0 viewModel.loading, 1 toolbar, 2
        // viewModel.first.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[3]
            , (com.belvetro.more.databinding.MoreViewToolbarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Makes the toolbar binding a child, so its rebinds are driven from here.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Sets the invalidateAll bit, so the first pass writes every bound view.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x20. That bit is in both masks executeBindings tests (0x35 and
     * 0x28), so the next pass recomputes the container and resends the toolbar's view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has flag bits left, or while the toolbar binding reports
     * pending work.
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
     * Picks the typed setter by BR id. A known id with a value of the wrong type throws at the
     * cast. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModelMore == variableId) {
            setToolbarViewModelMore((com.belvetro.more.widget.MoreToolBarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.belvetro.more.page.document.detail.DocumentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is only in mask 0x28, so this change resends the toolbar's view model and leaves the
     * content container alone.
     */
    @Override
    public void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel ToolbarViewModelMore) {
        this.mToolbarViewModelMore = ToolbarViewModelMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toolbarViewModelMore);
        super.requestRebind();
    }
    /**
     * 0x10 is in mask 0x35: the next pass re-reads first, and loading when first is true, from the
     * new view model. A null view model gives GONE.
     */
    @Override
    public void setViewModel(@Nullable com.belvetro.more.page.document.detail.DocumentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included toolbar binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from registered slot 0, 1 or 2 to its handler; any other slot returns
     * false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.belvetro.more.databinding.MoreViewToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFirst((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change (BR._all); other field ids return false.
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
     * Bit 0x2 is in neither tested mask, so its only effect is to keep hasPendingBindings true
     * until the next pass.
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
     * A BR._all change to first sets bit 0x4, which is in mask 0x35, so the container visibility
     * is recomputed.
     */
    private boolean onChangeViewModelFirst(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock lets changes made while views are written set
     * new bits and cause another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts from GONE-equivalent 0 and false booleans; a branch that is skipped leaves these
        // defaults in effect.
        int viewModelFirstViewModelLoadingViewVISIBLEViewGONE1 = 0;
        com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore = mToolbarViewModelMore;
        com.belvetro.more.page.document.detail.DocumentDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFirst1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelFirstGet1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFirstGet = false;

        // Mask 0x35 is loading (0x1), first (0x4), viewModel (0x10) and invalidateAll (0x20); any
        // of these means the visibility is recomputed.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x35L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.first
                        viewModelFirst1 = viewModel.first;
                    }
                    // Points slot 2 at the current first field, or unregisters it when the view
                    // model is null.
                    updateRegistration(2, viewModelFirst1);


                    // A missing view model or field leaves the value null, which safeUnbox turns
                    // into false.
                    if (viewModelFirst1 != null) {
                        // read viewModel.first.get()
                        viewModelFirstGet1 = viewModelFirst1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.first.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFirstGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstGet1);
                if((dirtyFlags & 0x35L) != 0) {
                    // Bit 0x200 on the local copy marks first as true and makes the block below
                    // read loading; 0x100 marks it false.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFirstGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // loading is only read while first is true
            if ((dirtyFlags & 0x200L) != 0) {

                    // This block is reached only when bit 0x200 was just set; otherwise the
                    // unboxed loading value stays false.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Slot 0 is re-pointed at loading only on passes that reach this block.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
            }

                if((dirtyFlags & 0x35L) != 0) {
                    // Records the combined result on the local copy: 0x80 when both values are
                    // true, 0x40 otherwise.
                    dirtyFlags |= ((androidxDatabindingViewDataBindingSafeUnboxViewModelFirstGet) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) : (false)) ? 0x80L : 0x40L;
                }

                    // Worked cases: first=true and loading=true gives VISIBLE; first=true and
                    // loading=false or null gives GONE; first=false gives GONE without loading
                    // being read.
                    viewModelFirstViewModelLoadingViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFirstGet) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Writes the visibility only under the same mask it was computed under; otherwise the
        // container keeps its last value.
        if ((dirtyFlags & 0x35L) != 0) {

            this.contentLayout.setVisibility(viewModelFirstViewModelLoadingViewVISIBLEViewGONE1);
        }
        // Mask 0x28 is toolbarViewModelMore (0x8) plus invalidateAll (0x20); changing only the
        // detail view model never resends the toolbar's view model.
        if ((dirtyFlags & 0x28L) != 0) {

                // read toolbar.setMoreToolBarViewModel(toolbarViewModelMore)
                toolbar.setMoreToolBarViewModel(toolbarViewModelMore);
        }
        // Runs the toolbar binding's pending work in this same pass, after its view model may have
        // been set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.first
        flag 3 (0x8L): toolbarViewModelMore
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.first.get() ? viewModel.loading.get() : false
        flag 7 (0x80L): viewModel.first.get() ? viewModel.loading.get() : false
        flag 8 (0x100L): viewModel.first.get()
        flag 9 (0x200L): viewModel.first.get()
    flag mapping end*/
}
