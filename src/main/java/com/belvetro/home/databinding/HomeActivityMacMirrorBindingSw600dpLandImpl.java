/*
 * Binds the tablet-landscape variant of the mac-mirror layout. The same three views with ids go to
 * slots 1 to 3, with the root layout in slot 0, and are passed to the superclass. With no
 * variables and no observed fields, the single dirty bit set by invalidateAll only marks a pending
 * pass that executeBindings clears.
 */
package com.belvetro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.ViewIds;

public class HomeActivityMacMirrorBindingSw600dpLandImpl extends HomeActivityMacMirrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this variant.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor; for example, slot 1 is cast to the
        // canvas that receives mirrored frames.
        sViewsWithIds.put(ViewIds.mirror_surface, 1);
        sViewsWithIds.put(ViewIds.rl_top_menu, 2);
        sViewsWithIds.put(ViewIds.exit_img, 3);
    }
    private  long mDirtyFlags = -1L;

    public HomeActivityMacMirrorBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeActivityMacMirrorBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; slot 0, the root, becomes rlMainLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.pelnemex.mirrorreceiver.vnc.view.VncCanvas2) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the mapping tag on the root.
        this.rlMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pass as pending; executeBindings resets the flag to 0.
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
        // Every id is accepted and ignored, since no variables exist here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding pass does for this layout.
            mDirtyFlags = 0;
        }
    }
}
