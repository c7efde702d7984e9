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
public class HomeActivityCastPermissionsBindingImpl extends HomeActivityCastPermissionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"home_view_toolbar"},
            new int[] {12},
            new int[] {com.belvetro.home.HomeLayoutIds.home_view_toolbar});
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

    public HomeActivityCastPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeActivityCastPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.belvetro.home.databinding.HomeViewToolbarBinding) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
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
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // The included toolbar shows this layout's toolbar view model.
        if (this.toolbar.getMoreToolBarViewModel() != mToolbarViewModelMore) {
            this.toolbar.setMoreToolBarViewModel(mToolbarViewModelMore);
        }
        executeBindingsOn(toolbar);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
