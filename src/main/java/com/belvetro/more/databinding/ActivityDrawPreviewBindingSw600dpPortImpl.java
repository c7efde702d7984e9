/*
 * Binds the activity_draw_preview layout and keeps its included toolbar in step with a
 * MoreToolBarViewModel. mapBindings fills four slots: the root RelativeLayout in slot 0, the
 * toolbar binding in slot 1, the SwipViewPager in slot 2 and the page TextView in slot 3. The
 * setter sets bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2; both request a rebind. Later,
 * executeBindings takes and clears the flags under the object lock, passes the model to the
 * toolbar when either bit is set, and flushes the toolbar's own bindings.
 */
package com.belvetro.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.BR;

public class ActivityDrawPreviewBindingSw600dpPortImpl extends ActivityDrawPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes more_view_toolbar, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"more_view_toolbar"},
                new int[] {1},
                new int[] {com.belvetro.more.LayoutIds.more_view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to the slots the constructor reads as bindings[2] and bindings[3]; change
        // both places together.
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

    public ActivityDrawPreviewBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDrawPreviewBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.belvetro.more.widget.SwipViewPager) bindings[2]
            );
        this.toolbarBinding = (com.belvetro.more.databinding.MoreViewToolbarBinding) bindings[1];
        // Registers the toolbar binding as contained; the overrides below reach it through
        // toolbarBinding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2, so the first pass pushes the model even
        // while it is null.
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
            // Pending while bits of this binding are set or while the toolbar binding has work
            // left.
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
            // True only for moreToolBarViewModel; a value of the wrong type throws
            // ClassCastException at the cast.
            return variableSet;
    }

    @Override
    public void setMoreToolBarViewModel(@Nullable com.belvetro.more.widget.MoreToolBarViewModel MoreToolBarViewModel) {
        this.mMoreToolBarViewModel = MoreToolBarViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreToolBarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there is no observed field to report a change for.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included toolbar binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter running meanwhile leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetro.more.widget.MoreToolBarViewModel moreToolBarViewModel = mMoreToolBarViewModel;
        // For example, flags of 0x1 give 0x1 & 0x3 = 0x1 and flags of 0x2 give 0x2, so both push
        // the model; flags of 0 skip the push.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarBinding.setMoreToolBarViewModel(moreToolBarViewModel);
        }
        // Flushes the toolbar's pending bindings even when the model did not change.
        executeBindingsOn(toolbarBinding);
    }
}
