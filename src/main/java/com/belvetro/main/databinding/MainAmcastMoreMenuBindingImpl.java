/*
 * Builds the concrete binding for the more-menu layout. The public constructor lets mapBindings
 * walk the root view into a thirty-seven-slot array guided by the id table in sViewsWithIds. The
 * private constructor casts each slot into the parent's fields in declaration order. Slot 0 is the
 * root, which becomes rlTopMenuPc, and slots 1 to 36 hold the views with ids. No variables or
 * observable fields are bound, so the dirty flag only records a requested rebind, and
 * executeBindings clears it.
 */
package com.belvetro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvetro.main.ViewIds;

public class MainAmcastMoreMenuBindingImpl extends MainAmcastMoreMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 36 with no gaps, and each must match a cast in the private
        // constructor; for example rl_tips gets 29, and bindings[29] is passed as rlTips.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_menu_hd_trial_control, 1);
        sViewsWithIds.put(ViewIds.ll_upgrade_HD, 2);
        sViewsWithIds.put(ViewIds.tv_upgrade_HD, 3);
        sViewsWithIds.put(ViewIds.iv_menu_hd_trial_arrow, 4);
        sViewsWithIds.put(ViewIds.tv_close_more_menu, 5);
        sViewsWithIds.put(ViewIds.ll_menu_disconnect_image_keyboard_control, 6);
        sViewsWithIds.put(ViewIds.ll_exit_img_land_pc, 7);
        sViewsWithIds.put(ViewIds.rotate_img_pc, 8);
        sViewsWithIds.put(ViewIds.ll_mirror_img, 9);
        sViewsWithIds.put(ViewIds.iv_mirror_img, 10);
        sViewsWithIds.put(ViewIds.ll_key_board, 11);
        sViewsWithIds.put(ViewIds.iv_key_board, 12);
        sViewsWithIds.put(ViewIds.ll_menu_gesture_control, 13);
        sViewsWithIds.put(ViewIds.tv_three_min_try_out, 14);
        sViewsWithIds.put(ViewIds.iv_control_pc, 15);
        sViewsWithIds.put(ViewIds.iv_control_pc_land_switch, 16);
        sViewsWithIds.put(ViewIds.ll_help_land_pc, 17);
        sViewsWithIds.put(ViewIds.tv_control_pc_help, 18);
        sViewsWithIds.put(ViewIds.ll_decoding_method_menu, 19);
        sViewsWithIds.put(ViewIds.ll_help_decoding_tips, 20);
        sViewsWithIds.put(ViewIds.tv_soft_decoding, 21);
        sViewsWithIds.put(ViewIds.tv_hard_decoding, 22);
        sViewsWithIds.put(ViewIds.ll_decoding_screen_size, 23);
        sViewsWithIds.put(ViewIds.tv_menu_screen_size_tips, 24);
        sViewsWithIds.put(ViewIds.tv_stretch, 25);
        sViewsWithIds.put(ViewIds.tv_fill, 26);
        sViewsWithIds.put(ViewIds.tv_adaptive, 27);
        sViewsWithIds.put(ViewIds.ll_menu_more_tips, 28);
        sViewsWithIds.put(ViewIds.rl_tips, 29);
        sViewsWithIds.put(ViewIds.rl_try_tips, 30);
        sViewsWithIds.put(ViewIds.ll_hd_tips, 31);
        sViewsWithIds.put(ViewIds.tv_hd_time, 32);
        sViewsWithIds.put(ViewIds.tv_control_tips, 33);
        sViewsWithIds.put(ViewIds.tv_carousel_tips, 34);
        sViewsWithIds.put(ViewIds.tv_decoding_wait_tips, 35);
        sViewsWithIds.put(ViewIds.iv_close_tips, 36);
    }

    public MainAmcastMoreMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 is the root in slot 0 plus the 36 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MainAmcastMoreMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; the casts follow the parent's parameter
        // order rather than slot order, so the first argument, ivCloseTips, is bindings[36], and
        // the root bindings[0] lands in rlTopMenuPc.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // rlTopMenuPc holds the root from slot 0, so this clears the root's tag before
        // setRootTag(root) tags it for this binding.
        this.rlTopMenuPc.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer has set all bits, so it narrows the flags to
        // 0x1 and then requests a rebind.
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
            // Any nonzero flag counts as pending; this stays true from construction or
            // invalidateAll until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value or marking anything dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock; this binding updates no view during a rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1 before its
     * requested rebind can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
