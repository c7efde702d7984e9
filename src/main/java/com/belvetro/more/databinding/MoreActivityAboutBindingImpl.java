/*
 * Binds the about screen's layout to an AboutViewModel and a MoreToolBarViewModel. The constructor
 * maps the inflated views into a slot array, hands the id'd views to the base class, and keeps the
 * root, the version text view and the included toolbar binding. Setters and the observed
 * versionCode field set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits under the lock, writes versionCode into the text view, passes the toolbar
 * model to the toolbar binding and runs that binding in the same pass.
 */
package com.belvetro.more.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.belvetro.more.BR;

public class MoreActivityAboutBindingImpl extends MoreActivityAboutBinding {

    /**
     * Size 11 is the number of binding slots; slot 0, the root, contains the more_view_toolbar
     * include, whose binding is placed in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
                new String[] {"more_view_toolbar"},
                new int[] {2},
                new int[] {com.belvetro.more.LayoutIds.more_view_toolbar});
        // Maps view ids to slots 3 to 10; slot 1, the version text, has no id entry, and its tag
        // is cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvetro.more.ViewIds.iv_avatar, 3);
        sViewsWithIds.put(com.belvetro.more.ViewIds.ll_server, 4);
        sViewsWithIds.put(com.belvetro.more.ViewIds.ll_privacy, 5);
        sViewsWithIds.put(com.belvetro.more.ViewIds.ll_filings_all, 6);
        sViewsWithIds.put(com.belvetro.more.ViewIds.ll_filings, 7);
        sViewsWithIds.put(com.belvetro.more.ViewIds.tv_filing_info, 8);
        sViewsWithIds.put(com.belvetro.more.ViewIds.ll_version, 9);
        sViewsWithIds.put(com.belvetro.more.ViewIds.ll_share, 10);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.belvetro.more.databinding.MoreViewToolbarBinding toolbar;
    @androidx.annotation.NonNull
    private final android.widget.TextView versionText;

    /**
     * mapBindings walks the view tree once and returns the 11-slot array that the private
     * constructor casts into typed fields.
     */
    public MoreActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MoreActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only viewModel.versionCode is watched, as
        // local field 0.
        super(bindingComponent, root, 1
            ,(android.widget.ImageView) bindings[3]
            ,(android.widget.LinearLayout) bindings[7]
            ,(android.widget.LinearLayout) bindings[6]
            ,(android.widget.LinearLayout) bindings[5]
            ,(android.widget.LinearLayout) bindings[4]
            ,(android.widget.LinearLayout) bindings[10]
            ,(android.widget.LinearLayout) bindings[9]
            ,(android.widget.TextView) bindings[8]
            );
        this.toolbar = (com.belvetro.more.databinding.MoreViewToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionText = (android.widget.TextView) bindings[1];
        this.versionText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, so the first executeBindings pass writes all
        // bound values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing is enough, because 0x8 is in both masks tested
                // in executeBindings (0xd and 0xa).
                mDirtyFlags = 0x8L;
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
        // Pending work in the included toolbar counts too, since executeBindings drives that
        // binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare.
        boolean variableSet = true;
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
    public void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel ToolbarViewModelMore) {
        this.mToolbarViewModelMore = ToolbarViewModelMore;
        synchronized(this) {
            // 0x2 is only in mask 0xa, so a new toolbar model is pushed to the toolbar without
            // re-reading versionCode.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModelMore);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belvetro.more.page.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so a new view model makes executeBindings read its versionCode
            // again and rewrite the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionCode, int fieldId) {
        // ObservableField notifies with BR._all, so a set() on versionCode marks 0x1; returning
        // true lets the base class schedule a rebind.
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
            // Snapshotting and clearing under the lock means bits set while bindings run are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore = mToolbarViewModelMore;
        com.belvetro.more.page.about.AboutViewModel viewModel = mViewModel;
        java.lang.String viewModelVersionCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionCodeJavaLangObjectNull = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionCode
                    viewModelVersionCodeJavaLangObjectNull = viewModel.versionCode;
                }
                // Registering on each pass moves the listener to the current model's versionCode
                // field; with no model the old listener is dropped.
                updateRegistration(0, viewModelVersionCodeJavaLangObjectNull);


                // A null model or field leaves the string null, so the TextView gets null text.
                if (viewModelVersionCodeJavaLangObjectNull != null) {
                    // read viewModel.versionCode.get()
                    viewModelVersionCode = viewModelVersionCodeJavaLangObjectNull.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setMoreToolBarViewModel(toolbarViewModelMore);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelVersionCode);
        }
        // Runs the toolbar's pending bindings now, after its model was set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionCode
        flag 1 (0x2L): toolbarViewModelMore
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
