package com.belvetro.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds more_activity_vip_purchase: the views are found by their ids, the included layouts by their tags, and the variables are stored and handed to
 * the included bindings that declare them.
 */
public class MoreActivityVipPurchaseBindingSw600dpLandImpl extends MoreActivityVipPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {"more_cloud_tips", "more_vip_tips"},
            new int[] {10, 11},
            new int[] {com.belvetro.more.R.layout.more_cloud_tips, com.belvetro.more.R.layout.more_vip_tips});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belvetro.more.R.id.cl_bg, 1);
        sViewsWithIds.put(com.belvetro.more.R.id.iv_close, 2);
        sViewsWithIds.put(com.belvetro.more.R.id.ll_choose, 3);
        sViewsWithIds.put(com.belvetro.more.R.id.ll_choose_cloud, 4);
        sViewsWithIds.put(com.belvetro.more.R.id.ll_choose_two, 5);
        sViewsWithIds.put(com.belvetro.more.R.id.ll_choose_vip, 6);
        sViewsWithIds.put(com.belvetro.more.R.id.ll_cloud_tips, 7);
        sViewsWithIds.put(com.belvetro.more.R.id.ll_content, 8);
        sViewsWithIds.put(com.belvetro.more.R.id.ll_vip_tips, 9);
        sViewsWithIds.put(com.belvetro.more.R.id.re_point_goods, 12);
        sViewsWithIds.put(com.belvetro.more.R.id.re_vip_goods, 13);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_choose, 14);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_choose_privacy, 15);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_choose_service, 16);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_pay, 17);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_point, 18);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_price_tips, 19);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_subscribe_tips, 20);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_term_common, 21);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_vip, 22);
        sViewsWithIds.put(com.belvetro.more.R.id.v_point, 23);
        sViewsWithIds.put(com.belvetro.more.R.id.v_vip, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoreActivityVipPurchaseBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MoreActivityVipPurchaseBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.belvetro.more.databinding.MoreCloudTipsBinding) bindings[10]
            , (com.belvetro.more.databinding.MoreVipTipsBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        setContainedBinding(this.moreCloudTips);
        setContainedBinding(this.moreVipTips);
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
        moreCloudTips.invalidateAll();
        moreVipTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moreCloudTips.hasPendingBindings()) {
            return true;
        }
        if (moreVipTips.hasPendingBindings()) {
            return true;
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
        moreCloudTips.setLifecycleOwner(lifecycleOwner);
        moreVipTips.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(moreCloudTips);
        executeBindingsOn(moreVipTips);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
