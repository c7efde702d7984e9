/*
 * Binds the communication screen, whose only bound value is the toolbar model.
 * setToolbarViewModelMore marks bit 0x1 and requests a rebind. executeBindings then passes that
 * model to the included toolbar binding and runs that binding's pending work. The
 * CommunicationViewModel is kept only for getViewModel; no expression here reads it.
 */
package com.belvetro.more.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.belvetro.more.BR;

public class MoreActivityCommunicationBindingImpl extends MoreActivityCommunicationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0 contains the toolbar include, bound in slot 1, and the QR image and
        // download-code text take slots 2 and 3 by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
                new String[] {"more_view_toolbar"},
                new int[] {1},
                new int[] {com.belvetro.more.LayoutIds.more_view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvetro.more.ViewIds.iv_qrcode, 2);
        sViewsWithIds.put(com.belvetro.more.ViewIds.tv_downCode, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.belvetro.more.databinding.MoreViewToolbarBinding toolbar;

    public MoreActivityCommunicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoreActivityCommunicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.TextView) bindings[3]
            );
        this.toolbar = (com.belvetro.more.databinding.MoreViewToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass pushes the toolbar model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; mask 0x5 in executeBindings covers it and the
                // toolbar-model bit 0x1.
                mDirtyFlags = 0x4L;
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
        // The included toolbar's pending work counts as pending here, because executeBindings runs
        // it.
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
            setViewModel((com.belvetro.more.page.communication.CommunicationViewModel) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModelMore);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belvetro.more.page.communication.CommunicationViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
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
            // Snapshotting and clearing under the lock keeps bits set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore = mToolbarViewModelMore;
        // After setToolbarViewModelMore the snapshot is 0x1, and 0x1 & 0x5 is non-zero, so the
        // toolbar gets the new model.
        if ((dirtyFlags & 0x5L) != 0) {

            this.toolbar.setMoreToolBarViewModel(toolbarViewModelMore);
        }
        // Runs the toolbar's own bindings in the same pass, after its model was set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModelMore
        flag 2 (0x4L): null
    flag mapping end*/
}
