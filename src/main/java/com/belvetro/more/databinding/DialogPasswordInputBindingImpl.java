/*
 * Implements the password input binding for a layout rooted at a FrameLayout, with five identified
 * child views and no bound variables. The constructor maps the tree into a six-slot array, passes
 * slots 1 to 5 to the parent in its parameter order and keeps slot 0 as the root. invalidateAll
 * sets the dirty mark and asks for a rebind. executeBindings has nothing to update and only clears
 * the mark, so hasPendingBindings turns false after it runs.
 */
package com.belvetro.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.ViewIds;

public class DialogPasswordInputBindingImpl extends DialogPasswordInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this order, and slot 0 is the root, so the array needs 6 entries.
        sViewsWithIds.put(ViewIds.et_password_input, 1);
        sViewsWithIds.put(ViewIds.ll_tip_dialog_button, 2);
        sViewsWithIds.put(ViewIds.tv_btn_left_tip_dialog, 3);
        sViewsWithIds.put(ViewIds.v_tip_dialog_button_divider, 4);
        sViewsWithIds.put(ViewIds.tv_btn_right_tip_dialog, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogPasswordInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPasswordInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the right button before the divider, so slot 5 (right button) is passed
        // before slot 4 (divider); each slot number must stay tied to its id above, whatever the
        // order of the parameters.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag against the reads and writes in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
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
        // No variables exist, so nothing is stored; true is returned for every id.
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
            // Clearing the mark is the whole rebind here, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
