/*
 * Binds the activity_draw_preview layout and keeps its included toolbar in step with a
 * MoreToolBarViewModel. mapBindings fills four slots: the root RelativeLayout in slot 0, the
 * toolbar binding in slot 1, the SwipViewPager in slot 2 and the page TextView in slot 3. The
 * setter sets bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2; each then requests a rebind.
 * executeBindings takes and clears the flags under the object lock, hands the model to the toolbar
 * if either bit was set, and flushes the toolbar's pending bindings.
 */
package com.belvetro.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.BR;

public class ActivityDrawPreviewBindingSw600dpLandImpl extends ActivityDrawPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes more_view_toolbar, and its binding goes to slot 1 of four.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"more_view_toolbar"},
                new int[] {1},
                new int[] {com.belvetro.more.LayoutIds.more_view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to the slots read as bindings[2] and bindings[3] in the constructor; keep
        // both places in step.
        sViewsWithIds.put(com.belvetro.more.ViewIds.vp_img, 2);
        sViewsWithIds.put(com.belvetro.more.ViewIds.tv_page, 3);
    }
    // views
    @Nullable
    private final com.belvetro.more.databinding.MoreViewToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDrawPreviewBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDrawPreviewBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.belvetro.more.widget.SwipViewPager) bindings[2]
            );
        this.toolbarBinding = (com.belvetro.more.databinding.MoreViewToolbarBinding) bindings[1];
        // Marks the toolbar as contained in this binding; later refresh and lifecycle calls reach
        // it through toolbarBinding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Puts this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the flags to 0x2 in place of the all-ones start value, so the first pass gives the
        // toolbar the model even if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if bits of this binding are still set or if the toolbar binding reports work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.moreToolBarViewModel == variableId) {
            setMoreToolBarViewModel((com.belvetro.more.widget.MoreToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids other than moreToolBarViewModel; a matched id with a value of
            // another type fails at the cast.
            return variableSet;
    }

    @Override
    public void setMoreToolBarViewModel(@Nullable com.belvetro.more.widget.MoreToolBarViewModel MoreToolBarViewModel) {
        this.mMoreToolBarViewModel = MoreToolBarViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; OR preserves any 0x2 already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreToolBarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist with a local field count of 0, so this always returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included toolbar.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset share the setters' lock, so a bit set concurrently is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetro.more.widget.MoreToolBarViewModel moreToolBarViewModel = mMoreToolBarViewModel;
        // Mask 0x3 tests both bits: 0x1 after the setter or 0x2 after invalidateAll each give a
        // nonzero result and push the model.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarBinding.setMoreToolBarViewModel(moreToolBarViewModel);
        }
        // Runs the toolbar's pending bindings in every pass.
        executeBindingsOn(toolbarBinding);
    }
}
