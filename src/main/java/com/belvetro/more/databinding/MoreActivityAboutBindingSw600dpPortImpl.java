/*
 * Binds the about-page layout for large portrait screens to an AboutViewModel and a
 * MoreToolBarViewModel. Static tables assign fixed slots to the root, a version TextView, the
 * included toolbar binding and eight views with ids, and the constructor casts those slots into
 * the base class fields. Setters and the versionCode observer set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock, then updates the version
 * text and the toolbar model as the bits require. The included toolbar's pending state,
 * invalidation and execution are folded into this binding's own.
 */
package com.belvetro.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.BR;

public class MoreActivityAboutBindingSw600dpPortImpl extends MoreActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: root layout (0), version text (1), toolbar include (2) and the views
        // with ids (3–10). The constructor's casts rely on these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"more_view_toolbar"},
            new int[] {2},
            new int[] {com.belvetro.more.LayoutIds.more_view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view carrying each id into the slot given here.
        sViewsWithIds.put(com.belvetro.more.ViewIds.iv_avatar, 3);
        sViewsWithIds.put(com.belvetro.more.ViewIds.ll_version, 4);
        sViewsWithIds.put(com.belvetro.more.ViewIds.ll_share, 5);
        sViewsWithIds.put(com.belvetro.more.ViewIds.tv_filing_info, 6);
        sViewsWithIds.put(com.belvetro.more.ViewIds.ll_server, 7);
        sViewsWithIds.put(com.belvetro.more.ViewIds.ll_privacy, 8);
        sViewsWithIds.put(com.belvetro.more.ViewIds.ll_filings_all, 9);
        sViewsWithIds.put(com.belvetro.more.ViewIds.ll_filings, 10);
    }
    // views
    @Nullable
    private final com.belvetro.more.databinding.MoreViewToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Every bit set at first; the constructor's invalidateAll narrows it to 0x8, which still lies
     * in both masks 0xd and 0xa, so the first bind runs everything.
     */
    private long mDirtyFlags = -1L;
    public MoreActivityAboutBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the 11 slots described by the static tables from the existing root view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MoreActivityAboutBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable fields tracked: viewModel.versionCode under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.belvetro.more.databinding.MoreViewToolbarBinding) bindings[2];
        // Marks the toolbar as contained, so it is treated as part of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, removing the binding markers.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits in favour of the all-bindings flag.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so it rebinds together with this layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any own flag is set or the toolbar still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare.
        if (BR.toolbarViewModelMore == variableId) {
            setToolbarViewModelMore((com.belvetro.more.widget.MoreToolBarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.belvetro.more.page.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel ToolbarViewModel) {
        this.mToolbarViewModelMore = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified of the property before executeBindings is scheduled.
        notifyPropertyChanged(BR.toolbarViewModelMore);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belvetro.more.page.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the versionCode field, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionCode, int fieldId) {
        // BR._all, sent by ObservableField.set, is the only change that marks the text dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so changes made during the bind set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionCodeGet = null;
        com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModel = mToolbarViewModelMore;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionCode = null;
        com.belvetro.more.page.about.AboutViewModel viewModel = mViewModel;

        // Mask 0xd covers versionCode 0x1, viewModel 0x4 and invalidateAll 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionCode
                    viewModelVersionCode = viewModel.versionCode;
                }
                // Moves the local id 0 observer to the current field, or drops it when the field
                // is null.
                updateRegistration(0, viewModelVersionCode);


                // A missing view model or field leaves the text null.
                if (viewModelVersionCode != null) {
                    // read viewModel.versionCode.get()
                    viewModelVersionCodeGet = viewModelVersionCode.get();
                }
        }
        // Mask 0xa covers toolbarViewModel 0x2 and invalidateAll 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setMoreToolBarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionCodeGet);
        }
        // The toolbar's pending bindings run after this layout's.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.versionCode
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
