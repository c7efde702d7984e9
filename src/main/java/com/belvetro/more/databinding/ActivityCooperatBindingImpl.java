package com.belvetro.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.BR;

/**
 * Binding for the Cooperat layout. Its 8 slots hold the root (0), the content layout (1), the
 * toolbar binding (2) and the views found by id (3 to 7).
 */
public class ActivityCooperatBindingImpl extends ActivityCooperatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in the view at slot 1 and its binding lands in slot 2. The size 8 must
        // equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"more_view_toolbar"},
                new int[] {2},
                new int[] {com.belvetro.more.LayoutIds.more_view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvetro.more.ViewIds.tv_email, 5);
        sViewsWithIds.put(com.belvetro.more.ViewIds.tv_copy, 6);
        sViewsWithIds.put(com.belvetro.more.ViewIds.et_idea, 4);
        sViewsWithIds.put(com.belvetro.more.ViewIds.slide_button, 7);
        sViewsWithIds.put(com.belvetro.more.ViewIds.et_contact, 3);
    }
    // views
    @Nullable
    private final com.belvetro.more.databinding.MoreViewToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCooperatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCooperatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view type changed in the layout makes these casts throw ClassCastException. A local
        // field count of 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.belvetro.baselib.widget.WxSlideButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the layout markers mapBindings relied on to locate these views.
        this.flContent.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (com.belvetro.more.databinding.MoreViewToolbarBinding) bindings[2];
        // Makes the toolbar a child binding so it is rebound with this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Queues the first bind, so the toolbar receives the view model without a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything". It overwrites the all-ones start value and any
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves state untouched.
        if (BR.toolbarViewModelMore == variableId) {
            setToolbarViewModelMore((com.belvetro.more.widget.MoreToolBarViewModel) variable);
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
            // 0x1 flags a new view model. OR preserves a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModelMore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a concurrent setter's bit survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore = mToolbarViewModelMore;
        // Either flag hands the view model, null included, to the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarBinding.setMoreToolBarViewModel(toolbarViewModelMore);
        }
        // Must follow the hand-off, so the toolbar binds with the current value.
        executeBindingsOn(toolbarBinding);
    }
}
