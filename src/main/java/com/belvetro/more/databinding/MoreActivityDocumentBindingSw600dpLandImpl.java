/*
 * Binds a layout made of a root, a body, a loading overlay, an included toolbar binding and tab,
 * pager and add-image views, and keeps the overlay's visibility and the toolbar's view model in
 * step with two bound variables. The setters and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes only the views whose inputs changed. On each such pass it re-registers
 * the view model's loading ObservableField, so later changes to it come back through
 * onFieldChange. The included toolbar binding receives this binding's invalidation, lifecycle
 * owner, pending-state check and execution pass.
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
 * toolbar, mViewModel and mToolbarViewModelMore live in the parent class; the parent constructor
 * fills toolbar, and the setters below fill the two variables.
 */
public class MoreActivityDocumentBindingSw600dpLandImpl extends MoreActivityDocumentBinding  {

    /**
     * Describes the single included layout, so mapBindings creates a child binding for it instead
     * of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots, matching the indexes the constructor reads: 0 root, 1 body, 2
        // loading overlay, 3 toolbar binding, 4 tab layout, 5 pager, 6 add image.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include is a child of slot 1, the body, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"more_view_toolbar"},
            new int[] {3},
            new int[] {LayoutIds.more_view_toolbar});
        // Views with no binding expression are found by id and placed in slots 4 to 6.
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
     * The only view whose property executeBindings writes; its visibility follows
     * viewModel.loading.
     */
    @NonNull
    private final android.widget.RelativeLayout loadingLayout;

    /**
     * Walks the inflated tree once with mapBindings and hands the filled slot array to the private
     * constructor, so views are looked up only here.
     */
    public MoreActivityDocumentBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MoreActivityDocumentBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields and matches the two cases in onFieldChange: 0
        // for viewModel.loading and 1 for the toolbar.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.belvetro.more.databinding.MoreViewToolbarBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[2];
        this.loadingLayout.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // Sets the invalidateAll bit, so the first pass writes every bound view even if no
        // variable is set.
        invalidateAll();
    }

    /**
     * Replaces all flags with the single bit 0x10. That bit is in both masks executeBindings tests
     * (0x19 and 0x14), so the next pass rewrites the overlay and the toolbar's view model.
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
     * Returns true if either this binding or the included toolbar has flags left, for example a
     * lone 0x2 toolbar bit, until a pass clears them.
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
     * Routes a value by its BR id to the matching typed setter. A value of the wrong type for a
     * known id fails at the cast. An unknown id changes nothing and returns false.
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
     * The field is assigned before bit 0x4 is set, so the next pass reads the new value. 0x4 is
     * only in mask 0x14, so only the toolbar's view model is resent.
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
     * Bit 0x8 is in mask 0x19, so the next pass re-reads loading from the new view model; a null
     * view model makes the overlay GONE.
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
     * Gives the included toolbar binding the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot an observable was registered under. The return value tells the
     * caller whether a rebind is needed. Unknown slots return false.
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
     * Only a whole-object change (BR._all) sets bit 0x1; any other field id is ignored and returns
     * false.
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
     * Bit 0x2 is in neither mask that executeBindings tests, so its only effect is to keep
     * hasPendingBindings true until the next pass clears it.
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
     * The flags are copied and zeroed under the lock, so a change that arrives while views are
     * being written sets fresh bits and triggers another pass.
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
        // Each variable is read once into a local, so the whole pass works from the same values
        // even if a setter runs meanwhile.
        com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore = mToolbarViewModelMore;
        com.belvetro.more.page.document.DocumentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;

        // Mask 0x19 covers viewModel.loading (0x1), viewModel (0x8) and invalidateAll (0x10); any
        // of these means the overlay visibility is recomputed.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Points local slot 0 at the current loading field and drops any earlier
                // registration; a null value just unregisters.
                updateRegistration(0, viewModelLoading);


                // A null view model, null field or null value leaves this as null, and safeUnbox
                // turns null into false. Example: loading holds true → VISIBLE; loading holds null
                // → GONE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
            if((dirtyFlags & 0x19L) != 0) {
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
        // Uses the same mask as the computation, so the overlay keeps its last visibility when
        // nothing it depends on changed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Mask 0x14 is toolbarViewModelMore (0x4) plus invalidateAll (0x10); setting only the
        // document view model never resends the toolbar's view model.
        if ((dirtyFlags & 0x14L) != 0) {

                // read toolbar.setMoreToolBarViewModel(toolbarViewModelMore)
                toolbar.setMoreToolBarViewModel(toolbarViewModelMore);
        }
        // Runs the toolbar's pending bindings in this same pass, after its view model may have
        // been set just above.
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
