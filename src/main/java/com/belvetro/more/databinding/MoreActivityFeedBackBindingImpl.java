package com.belvetro.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds more_activity_feed_back: the views are found by their ids, and the variables are stored and handed to
 * the included bindings that declare them.
 */
public class MoreActivityFeedBackBindingImpl extends MoreActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belvetro.more.R.id.ed_msg, 1);
        sViewsWithIds.put(com.belvetro.more.R.id.et_email, 2);
        sViewsWithIds.put(com.belvetro.more.R.id.ll_content, 3);
        sViewsWithIds.put(com.belvetro.more.R.id.rv_imageRecycler, 4);
        sViewsWithIds.put(com.belvetro.more.R.id.sv_content, 5);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_scenarios1, 6);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_scenarios2, 7);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_scenarios3, 8);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_scenarios4, 9);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_scenarios5, 10);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_scenarios6, 11);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_type1, 12);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_type2, 13);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_type3, 14);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_type4, 15);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_type5, 16);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem1, 17);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem2, 18);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem3, 19);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem4, 20);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem5, 21);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem6, 22);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem7, 23);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem8, 24);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem9, 25);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_send, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoreActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MoreActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.belvetro.more.BR.toolbarViewModelMore == variableId) {
            setToolbarViewModelMore((com.belvetro.more.widget.MoreToolBarViewModel) variable);
        }
        else if (com.belvetro.more.BR.viewModel == variableId) {
            setViewModel((com.belvetro.baselib.base.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore) {
        this.mToolbarViewModelMore = toolbarViewModelMore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belvetro.more.BR.toolbarViewModelMore);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.belvetro.baselib.base.CommonViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belvetro.more.BR.viewModel);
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
