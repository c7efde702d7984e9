package com.belvetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds home_activity_setting: the views are found by their ids, and the variables are stored and handed to
 * the included bindings that declare them.
 */
public class HomeActivitySettingBindingImpl extends HomeActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"home_view_toolbar"},
            new int[] {22},
            new int[] {com.belvetro.home.HomeLayoutIds.home_view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belvetro.home.R.id.iv_report, 1);
        sViewsWithIds.put(com.belvetro.home.R.id.iv_reset, 2);
        sViewsWithIds.put(com.belvetro.home.R.id.iv_update, 3);
        sViewsWithIds.put(com.belvetro.home.R.id.iv_void_disturb, 4);
        sViewsWithIds.put(com.belvetro.home.R.id.ll_cast_permission_setting, 5);
        sViewsWithIds.put(com.belvetro.home.R.id.ll_mirror_model, 6);
        sViewsWithIds.put(com.belvetro.home.R.id.ll_record_audio, 7);
        sViewsWithIds.put(com.belvetro.home.R.id.ll_report, 8);
        sViewsWithIds.put(com.belvetro.home.R.id.ll_resolution, 9);
        sViewsWithIds.put(com.belvetro.home.R.id.ll_rotation, 10);
        sViewsWithIds.put(com.belvetro.home.R.id.ll_screen_mode, 11);
        sViewsWithIds.put(com.belvetro.home.R.id.ll_update, 12);
        sViewsWithIds.put(com.belvetro.home.R.id.ll_void_disturb, 13);
        sViewsWithIds.put(com.belvetro.home.R.id.rl_i_frame, 14);
        sViewsWithIds.put(com.belvetro.home.R.id.rl_screen_reset_layout, 15);
        sViewsWithIds.put(com.belvetro.home.R.id.tv_i_frame, 16);
        sViewsWithIds.put(com.belvetro.home.R.id.tv_mirror_mode, 17);
        sViewsWithIds.put(com.belvetro.home.R.id.tv_record_audio_mode, 18);
        sViewsWithIds.put(com.belvetro.home.R.id.tv_resolution, 19);
        sViewsWithIds.put(com.belvetro.home.R.id.tv_rotation, 20);
        sViewsWithIds.put(com.belvetro.home.R.id.tv_screen_mode, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.belvetro.home.databinding.HomeViewToolbarBinding) bindings[22]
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
