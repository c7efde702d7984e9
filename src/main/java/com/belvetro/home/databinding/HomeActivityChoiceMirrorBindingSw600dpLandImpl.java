/*
 * Binding for the choice-mirror layout with the same slots, dirty bits and toolbar forwarding as
 * HomeActivityChoiceMirrorBindingImpl. Setting the view model or invalidating marks bits and
 * requests a rebind. executeBindings then takes and clears the mask under the object lock,
 * forwards the model to the included toolbar if its bits are set, and runs the toolbar's bindings.
 */
package com.belvetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belvetro.home.BindingVariables;
import com.belvetro.home.widget.ToolBarViewModel;

public class HomeActivityChoiceMirrorBindingSw600dpLandImpl extends HomeActivityChoiceMirrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root and slot 1 the included toolbar; slots 2 to 6 are filled from the
        // id map below. The casts in the private constructor depend on these exact positions.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"home_view_toolbar"},
            new int[] {1},
            new int[] {com.belvetro.home.HomeLayoutIds.home_view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belvetro.home.ViewIds.tv_fail_tip, 2);
        sViewsWithIds.put(com.belvetro.home.ViewIds.rl_android_to_pc, 3);
        sViewsWithIds.put(com.belvetro.home.ViewIds.tv_android_to_pc, 4);
        sViewsWithIds.put(com.belvetro.home.ViewIds.rl_pc_to_android, 5);
        sViewsWithIds.put(com.belvetro.home.ViewIds.tv_pc_to_android, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public HomeActivityChoiceMirrorBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeActivityChoiceMirrorBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included toolbar, which reaches onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.belvetro.home.databinding.HomeViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the initial all-ones mask with just 0x4. Because 0x4 falls
                // inside the 0x6 test, a full invalidate still resends the view model to the
                // toolbar.
                mDirtyFlags = 0x4L;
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
        // Falls back to the toolbar's own pending state, so either binding having work makes this
        // true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolBarViewModel) variable);
        }
        else {
            // Unknown variable ids leave state untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolBarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.toolbarViewModel);
        // Only bit 0x2 is raised here. The view model itself reaches the toolbar on the next
        // executeBindings, not during this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeToolbar(HomeViewToolbarBinding Toolbar, int fieldId) {
        // Bit 0x1 is set only for the all-properties notice; this bit alone does not resend the
        // view model, because executeBindings tests 0x6.
        if (fieldId == BindingVariables._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetro.home.widget.ToolBarViewModel toolbarViewModel = mToolbarViewModel;
        // Example: a mask of 0x4 from invalidateAll gives 0x4 & 0x6 = 0x4, so setToolBarViewModel
        // runs, possibly with null. A mask of 0x1 gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolBarViewModel(toolbarViewModel);
        }
        // Runs even when no bit matched, so the toolbar's own pending work is applied in this
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
