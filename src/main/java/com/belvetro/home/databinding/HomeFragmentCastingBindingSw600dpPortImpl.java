package com.belvetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFragmentCastingBindingSw600dpPortImpl extends HomeFragmentCastingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps nine view IDs to bindings-array indices 1 to 9. Index 0 is the root, which becomes
        // srCasting.
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.ll_casting_device_title, 1);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_casting_devices, 2);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_devices_num, 3);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.iv_add_casting, 4);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.iv_add_casting_vip, 5);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.re_casting_devices, 6);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.rl_audio_tips, 7);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.iv_audio, 8);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_close_mirror, 9);
    }
    /**
     * All bits start set, so bindings stay pending until the constructor's invalidateAll sets the
     * single flag.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentCastingBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 holds the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeFragmentCastingBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the superclass field order, so indices are reordered. For example,
        // ivAudio comes from index 8 and srCasting from index 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.srCasting.setTag(null);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist in this layout, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
