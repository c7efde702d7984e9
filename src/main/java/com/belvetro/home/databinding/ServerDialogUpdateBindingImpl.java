/*
 * Concrete binding for server_dialog_update. The static block gives each of the six id-tagged
 * views a slot from 1 to 6 in the order they appear in the layout, and the constructor then
 * reorders those slots into the parent's alphabetical argument list. Because the layout has no
 * variables or observables, the rest is the bare dirty-flag cycle: the constructor invalidates,
 * invalidateAll sets bit 0 and requests a rebind, and executeBindings resets the flags. All access
 * to mDirtyFlags holds the instance lock.
 */
package com.belvetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.HomeViewIds;

public class ServerDialogUpdateBindingImpl extends ServerDialogUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are what the constructor indexes; for example, tv_title at 1 becomes
        // tvTitle and ll_btn at 4 becomes llBtn.
        sViewsWithIds.put(HomeViewIds.tv_title, 1);
        sViewsWithIds.put(HomeViewIds.wv_update_log, 2);
        sViewsWithIds.put(HomeViewIds.top_line, 3);
        sViewsWithIds.put(HomeViewIds.ll_btn, 4);
        sViewsWithIds.put(HomeViewIds.tv_no, 5);
        sViewsWithIds.put(HomeViewIds.tv_yes, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ServerDialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root in slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServerDialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is llBtn, topLine, tvNo, tvTitle, tvYes, wvUpdateLog, so the slots
        // are read as 4, 3, 5, 1, 6, 2 rather than in order, and changing a slot in the static map
        // means changing the index here too.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root so bind
        // can retrieve it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it overwrites the all-ones value the field starts
                // with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The method never stores anything and returns true for any id, because the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, resetting the flags is the whole bind pass, and it leaves
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
