/*
 * Binds the tablet-portrait variant of the mirror-choice layout to its views. The static tables
 * tell mapBindings which slot each view with an id and the included toolbar layout land in, and
 * the constructor hands those slots to the superclass. The bit field mDirtyFlags records pending
 * changes: 0x1 when the included toolbar reports a change, 0x2 when a toolbar view model is set,
 * and 0x4 for a full invalidate. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings later reads and clears the bits under the same lock, then pushes the view model
 * into the toolbar binding.
 */
package com.belvetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.BindingVariables;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.ViewIds;
import com.belvetro.home.widget.ToolBarViewModel;

public class HomeActivityChoiceMirrorBindingSw600dpPortImpl extends HomeActivityChoiceMirrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root layout, 1 is the included toolbar binding and 2 to 6 are the
        // views with ids, which matches the count of 7 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root layout (slot 0) includes the toolbar layout, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"home_view_toolbar"},
            new int[] {1},
            new int[] {HomeLayoutIds.home_view_toolbar});
        // Maps each view id to its slot, so mapBindings puts, for example, the fail-tip text view
        // into bindings[2], which the constructor then casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_fail_tip, 2);
        sViewsWithIds.put(ViewIds.rl_android_to_pc, 3);
        sViewsWithIds.put(ViewIds.tv_android_to_pc, 4);
        sViewsWithIds.put(ViewIds.rl_pc_to_android, 5);
        sViewsWithIds.put(ViewIds.tv_pc_to_android, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // bit 0x1: toolbar, bit 0x2: toolbarViewModel, bit 0x4: invalidate all
    private  long mDirtyFlags = -1L;

    public HomeActivityChoiceMirrorBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeActivityChoiceMirrorBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included toolbar,
        // handled as field 0 in onFieldChange; the casts must follow the slot numbers in the
        // static tables.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.belvetro.home.databinding.HomeViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that data binding uses to find the root during mapping.
        this.rootLayout.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the flags are reset to just 0x4; the 0x6 mask in
                // executeBindings still matches, and the view model is pushed again.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included toolbar, so a full refresh reaches its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included toolbar counts as pending.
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
    // Only the toolbar view model id is recognised; any other id returns false, so the caller
    // learns that this layout has no such variable.
    if (BindingVariables.toolbarViewModel == variableId) {
            setToolbarViewModel((com.belvetro.home.widget.ToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolBarViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized(this) {
            // Set under the same monitor that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.toolbarViewModel);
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
                return onChangeToolbar((com.belvetro.home.databinding.HomeViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.belvetro.home.databinding.HomeViewToolbarBinding Toolbar, int fieldId) {
        // Only the toolbar field id marks 0x1; returning true tells the framework that the change
        // matters.
        if (fieldId == BindingVariables.toolbar) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized block means a bit set while bindings run is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetro.home.widget.ToolBarViewModel toolbarViewModel = mToolbarViewModel;
        // 0x6 covers a newly set view model (0x2) or a full invalidate (0x4); a toolbar change
        // alone (0x1) does not push the view model again. For example, after setToolbarViewModel
        // the flags are 0x2, 0x2 & 0x6 = 0x2, so the view model is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
                toolbar.setToolBarViewModel(toolbarViewModel);
        }
        // Runs the included toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
}
