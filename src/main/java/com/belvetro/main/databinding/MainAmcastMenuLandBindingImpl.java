/*
 * Builds the concrete binding for the menu layout. The public constructor lets mapBindings walk
 * the root view into an eight-slot array guided by the id table in sViewsWithIds, and the private
 * constructor casts those slots into the parent's view fields. Slot 0 is the root LinearLayout and
 * slots 1 to 7 are the views with ids. No variables or observable fields are bound, so the dirty
 * flag only records whether a rebind was requested, and executeBindings just clears it.
 */
package com.belvetro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvetro.main.ViewIds;

public class MainAmcastMenuLandBindingImpl extends MainAmcastMenuLandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; for example iv_control_pc gets slot
        // 6, and the private constructor passes bindings[6] as ivControlPc.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_exit_img, 1);
        sViewsWithIds.put(ViewIds.iv_key_board, 2);
        sViewsWithIds.put(ViewIds.iv_mirror_img, 3);
        sViewsWithIds.put(ViewIds.ll_control_pc, 4);
        sViewsWithIds.put(ViewIds.tv_three_min_try_out, 5);
        sViewsWithIds.put(ViewIds.iv_control_pc, 6);
        sViewsWithIds.put(ViewIds.iv_menu_more, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainAmcastMenuLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root in slot 0 plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainAmcastMenuLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; the casts follow the parent's parameter
        // order rather than slot order, so the first argument is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root view before setRootTag tags it for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so it lowers the flags from all ones to 0x1
        // and then asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so executing the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
