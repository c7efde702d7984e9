/*
 * Binds the about-page layout for large landscape screens to an AboutViewModel and a
 * MoreToolBarViewModel. The static tables give the root, a version TextView, an included toolbar
 * binding and eight views with ids fixed slots, which the constructor casts into the base class
 * fields. Setters and field-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then writes the version text and
 * passes the toolbar model to the included binding. The toolbar binding's own pending work is
 * checked, invalidated and executed together with this one.
 */
package com.belvetro.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.BR;

public class MoreActivityAboutBindingSw600dpLandImpl extends MoreActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: 0 is the root layout, 1 the version text, 2 the included toolbar, and
        // 3–10 the views with ids. These indexes must match the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"more_view_toolbar"},
            new int[] {2},
            new int[] {com.belvetro.more.LayoutIds.more_view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot, which mapBindings fills with the view carrying that id.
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
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, which
     * falls inside both masks 0xd and 0xa, so the first pass still runs every binding.
     */
    private long mDirtyFlags = -1L;
    public MoreActivityAboutBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 11 slots described by the static tables from the existing view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MoreActivityAboutBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: only
        // viewModel.versionCode, under local id 0.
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
        // Registered as contained so the included toolbar is treated as part of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views are mapped.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are replaced by the all-bindings flag, which
                // every mask covers.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so it rebinds along with this layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own flag is set or if the toolbar still has work.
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
        // Unknown variable ids return false, telling the caller the variable is not part of this
        // layout.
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
        // Notifies observers of the property, then schedules executeBindings.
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
        // Local id 0 is the versionCode field registered in executeBindings; other ids are not
        // tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionCode, int fieldId) {
        // Only a whole-field change (BR._all), as ObservableField.set sends, marks the text dirty;
        // other field ids return false.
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
            // Flags are copied and cleared under the lock, so changes that arrive during the bind
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionCodeGet = null;
        com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModel = mToolbarViewModelMore;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionCode = null;
        com.belvetro.more.page.about.AboutViewModel viewModel = mViewModel;

        // 0xd = versionCode 0x1 | viewModel 0x4 | invalidateAll 0x8, so a new view model or a
        // field change reads the text again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionCode
                    viewModelVersionCode = viewModel.versionCode;
                }
                // Registers local id 0 on the current field, or unregisters it when null, so the
                // observer follows a replaced field.
                updateRegistration(0, viewModelVersionCode);


                // With no view model or no field, the text is set to null.
                if (viewModelVersionCode != null) {
                    // read viewModel.versionCode.get()
                    viewModelVersionCodeGet = viewModelVersionCode.get();
                }
        }
        // 0xa = toolbarViewModel 0x2 | invalidateAll 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setMoreToolBarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionCodeGet);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.versionCode
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
