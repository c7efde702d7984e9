package com.belvetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds home_activity_cast_permissions: the views are found by their ids, and the variables are stored and handed to
 * the included bindings that declare them.
 */
public class HomeActivityCastPermissionsBindingSw600dpLandImpl extends HomeActivityCastPermissionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belvetro.home.R.id.iv_background_huawei_content, 1);
        sViewsWithIds.put(com.belvetro.home.R.id.iv_background_oppo_content, 2);
        sViewsWithIds.put(com.belvetro.home.R.id.iv_background_oppo_content_two, 3);
        sViewsWithIds.put(com.belvetro.home.R.id.iv_float_huawei_content, 4);
        sViewsWithIds.put(com.belvetro.home.R.id.iv_float_oppo_content, 5);
        sViewsWithIds.put(com.belvetro.home.R.id.ll_huawei_tips, 6);
        sViewsWithIds.put(com.belvetro.home.R.id.ll_oppo_tips, 7);
        sViewsWithIds.put(com.belvetro.home.R.id.tv_background_huawei, 8);
        sViewsWithIds.put(com.belvetro.home.R.id.tv_background_oppo, 9);
        sViewsWithIds.put(com.belvetro.home.R.id.tv_float_huawei, 10);
        sViewsWithIds.put(com.belvetro.home.R.id.tv_float_oppo, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeActivityCastPermissionsBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeActivityCastPermissionsBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (com.belvetro.home.BR.toolbarViewModelMore == variableId) {
            setToolbarViewModelMore((com.belvetro.home.widget.HomeToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModelMore(@Nullable com.belvetro.home.widget.HomeToolBarViewModel toolbarViewModelMore) {
        this.mToolbarViewModelMore = toolbarViewModelMore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belvetro.home.BR.toolbarViewModelMore);
        super.requestRebind();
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
