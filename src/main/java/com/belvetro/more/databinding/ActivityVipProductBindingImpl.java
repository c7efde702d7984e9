package com.belvetro.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_vip_product: the views are found by their ids, and the variables are stored and handed to
 * the included bindings that declare them.
 */
public class ActivityVipProductBindingImpl extends ActivityVipProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belvetro.more.R.id.iv_back, 1);
        sViewsWithIds.put(com.belvetro.more.R.id.iv_user_head, 2);
        sViewsWithIds.put(com.belvetro.more.R.id.ll_time, 3);
        sViewsWithIds.put(com.belvetro.more.R.id.re_cloud_products, 4);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_buy, 5);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_cloud_rights3, 6);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_duration, 7);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_minute, 8);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_second_time, 9);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_uid_copy, 10);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_user_name, 11);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_user_uid, 12);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_vip_time, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVipProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVipProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
