/*
 * Concrete binding for item_tool. mapBindings fills a three-slot array with the RelativeLayout
 * root in slot 0, the icon in slot 1 and the label in slot 2; sViewsWithIds is null because no
 * view is looked up by id. setListItem stores the item, sets dirty bit 0x1 and requests a rebind,
 * and executeBindings then copies the item's name and res into tvTool and ivTool. Bit 0x2 stands
 * for invalidateAll, and mDirtyFlags is only touched under a lock on this.
 */
package com.belvetro.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.BR;

public class ItemToolBindingImpl extends ItemToolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTool.setTag(null);
        // All three views carried tags used during mapping, so each is cleared before the root is
        // registered and a first rebind is scheduled.
        this.rlItem.setTag(null);
        this.tvTool.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the listItem variable is accepted; any other id returns false, and a value of
        // another type throws ClassCastException at the cast.
        if (BR.listItem == variableId) {
            setListItem((com.belvetro.more.entity.ListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.belvetro.more.entity.ListItemBean ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the listItem property, then schedules executeBindings to apply the
        // new value.
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset together under the lock, so a bit set by setListItem
            // after the copy is kept for the next pass rather than wiped.
            mDirtyFlags = 0;
        }
        com.belvetro.more.entity.ListItemBean listItem = mListItem;
        java.lang.String listItemName = null;
        int listItemRes = 0;

        // Either bit forces a refresh: after setListItem(bean) the flags are 0x1 and after
        // invalidateAll they are 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay, so the label is given null and ivTool is
                // given 0.
                if (listItem != null) {
                    // read listItem.name
                    listItemName = listItem.getName();
                    // read listItem.res
                    listItemRes = listItem.getRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.a.a(this.ivTool, listItemRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTool, listItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
    flag mapping end*/
}
