/*
 * Binds views for the cooperat screen and keeps its included toolbar binding in step with a
 * MoreToolBarViewModel. mapBindings fills an eight-slot array. Slot 0 is the outer LinearLayout,
 * slot 1 the inner LinearLayout, slot 2 the toolbar binding, and slots 3 to 7 the EditTexts,
 * TextViews and WxSlideButton. Setting the view model sets bit 0x1 in mDirtyFlags, and
 * invalidateAll sets bit 0x2; both then request a rebind. executeBindings takes and clears those
 * bits under the object lock, passes the model to the toolbar when either bit is set, and then
 * flushes the toolbar's own bindings.
 */
package com.belvetro.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.BR;

public class ActivityCooperatBindingSw600dpLandImpl extends ActivityCooperatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, includes more_view_toolbar, and its binding is placed in
        // slot 2; eight slots cover indices 0 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"more_view_toolbar"},
                new int[] {2},
                new int[] {com.belvetro.more.LayoutIds.more_view_toolbar});
        // These ids map to the slots the constructor reads as bindings[3] to bindings[7], so an
        // index changed here must also change in the casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvetro.more.ViewIds.tv_email, 5);
        sViewsWithIds.put(com.belvetro.more.ViewIds.tv_copy, 6);
        sViewsWithIds.put(com.belvetro.more.ViewIds.et_idea, 4);
        sViewsWithIds.put(com.belvetro.more.ViewIds.slide_button, 7);
        sViewsWithIds.put(com.belvetro.more.ViewIds.et_contact, 3);
    }
    // views
    @Nullable
    private final com.belvetro.more.databinding.MoreViewToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCooperatBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCooperatBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.belvetro.baselib.widget.WxSlideButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.flContent.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (com.belvetro.more.databinding.MoreViewToolbarBinding) bindings[2];
        // Marks the toolbar binding as contained in this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all reach it through toolbarBinding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first executeBindings pushes the
        // model into the toolbar even while it is still null.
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
            // Pending work exists if bits of this binding remain set or if the included toolbar
            // binding has work of its own.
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
        if (BR.toolbarViewModelMore == variableId) {
            setToolbarViewModelMore((com.belvetro.more.widget.MoreToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for toolbarViewModelMore; a value of the wrong type for that id
            // throws ClassCastException at the cast.
            return variableSet;
    }

    @Override
    public void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel ToolbarViewModelMore) {
        this.mToolbarViewModelMore = ToolbarViewModelMore;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModelMore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0, so no observed fields exist and none can
        // trigger a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock the setters use means a bit set during this
        // pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore = mToolbarViewModelMore;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // model is pushed; after the setter alone, 0x1 & 0x3 is also nonzero; with flags 0 the
        // toolbar keeps its model.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarBinding.setMoreToolBarViewModel(toolbarViewModelMore);
        }
        // Runs the toolbar's pending bindings in this pass even when the model did not change.
        executeBindingsOn(toolbarBinding);
    }
}
