/*
 * Binds a toolbar layout's views to a HomeToolBarViewModel: the constructor locates nine views,
 * each of the eleven observable fields the model exposes is watched under its own local id, and
 * every change only sets a bit in a shared dirty mask and asks for a rebind. executeBindings later
 * takes a snapshot of that mask, clears it, re-reads only the values whose bits are set, and
 * pushes them into text, colour, enabled state, visibility, images and click commands. All reads
 * and writes of the mask happen inside synchronized(this), so a change that arrives during a pass
 * is kept for the next pass rather than lost.
 */
package com.belvetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvetro.home.BR;

public class HomeViewToolbarBindingSw600dpLandImpl extends HomeViewToolbarBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing of that kind
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by a binding tag are listed here with the slot they take
        // in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_toolbar goes into slot 8, the last of the nine slots requested below, which is why it
        // is cast from bindings[8].
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.rl_toolbar, 8);
    }

    public HomeViewToolbarBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, slots 0 to 7 from views that carry binding tags
        // and slot 8 from the id table above; the root LinearLayout lands in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeViewToolbarBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable ids, matching cases 0 to 10 in onFieldChange; each
        // cast must match the view type in the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.belvetro.baselib.widget.TextViewPlus) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags used only to locate views are cleared once mapping is done; rlToolbar was found by
        // id, so no tag is cleared for it.
        this.ivActionOne.setTag(null);
        this.ivActionTwo.setTag(null);
        this.llToolbar.setTag(null);
        this.reMirrorMode.setTag(null);
        this.tvBack.setTag(null);
        this.tvMirrorModeOne.setTag(null);
        this.tvMirrorModeTwo.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to its root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Starts the first pass: the all-ones initial mask is replaced by bit 12 alone, which
        // every group mask in executeBindings contains, so each value is computed once even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 12 on its own already forces every group
                // in executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even one whose field now holds the same value as before.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the moreToolBarViewModel id is handled; any other id returns false so the caller
        // can tell the variable was not taken. An object of another type passed with that id
        // throws at the cast.
        boolean variableSet = true;
        if (BR.moreToolBarViewModel == variableId) {
            setMoreToolBarViewModel((com.belvetro.home.widget.HomeToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreToolBarViewModel(@Nullable com.belvetro.home.widget.HomeToolBarViewModel MoreToolBarViewModel) {
        // Written outside the lock; it is the dirty bit set next that makes executeBindings read
        // the new model.
        this.mMoreToolBarViewModel = MoreToolBarViewModel;
        synchronized(this) {
            // Bit 11 is part of every group mask in executeBindings, so a new model, or null,
            // re-reads all eleven fields, moves each listener onto the new model's observables and
            // rebinds all five click commands.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding's own property that the model changed, separate from the
        // view refresh that follows.
        notifyPropertyChanged(BR.moreToolBarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and id n maps to
        // dirty bit 1 << n: for example id 5, the action-one resource, maps to 0x20. The object is
        // cast to the field type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreToolBarViewModelMirrorModeOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMoreToolBarViewModelMirrorModeTwoColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMoreToolBarViewModelCanMirrorModeOneEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMoreToolBarViewModelActionTwoRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMoreToolBarViewModelCanMirrorModeTwoEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMoreToolBarViewModelActionOneRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeMoreToolBarViewModelMirrorModeOneColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeMoreToolBarViewModelCanMirrorMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMoreToolBarViewModelCanBack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMoreToolBarViewModelMirrorModeTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMoreToolBarViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 10 returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id ObservableField uses when its value is set; any
     * other property id returns false. On a match it ORs in the field's own bit and returns true,
     * which makes the base class request a rebind.
     */
    private boolean onChangeMoreToolBarViewModelMirrorModeOne(androidx.databinding.ObservableField<java.lang.String> MoreToolBarViewModelMirrorModeOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelMirrorModeTwoColor(androidx.databinding.ObservableField<java.lang.Integer> MoreToolBarViewModelMirrorModeTwoColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelCanMirrorModeOneEnable(androidx.databinding.ObservableField<java.lang.Boolean> MoreToolBarViewModelCanMirrorModeOneEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelActionTwoRes(androidx.databinding.ObservableField<java.lang.Integer> MoreToolBarViewModelActionTwoRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelCanMirrorModeTwoEnable(androidx.databinding.ObservableField<java.lang.Boolean> MoreToolBarViewModelCanMirrorModeTwoEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelActionOneRes(androidx.databinding.ObservableField<java.lang.Integer> MoreToolBarViewModelActionOneRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelMirrorModeOneColor(androidx.databinding.ObservableField<java.lang.Integer> MoreToolBarViewModelMirrorModeOneColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelCanMirrorMode(androidx.databinding.ObservableField<java.lang.Boolean> MoreToolBarViewModelCanMirrorMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelCanBack(androidx.databinding.ObservableField<java.lang.Boolean> MoreToolBarViewModelCanBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelMirrorModeTwo(androidx.databinding.ObservableField<java.lang.String> MoreToolBarViewModelMirrorModeTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is the highest field bit; together with bit 11 (0x800) and bit 12 (0x1000) it
     * forms the 0x1c00 mask that guards the title in executeBindings.
     */
    private boolean onChangeMoreToolBarViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MoreToolBarViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a bit set by a change during the rest
            // of this pass goes into the fresh mask and triggers another pass instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setMoreToolBarViewModel
        // runs meanwhile.
        com.belvetro.home.widget.HomeToolBarViewModel moreToolBarViewModel = mMoreToolBarViewModel;
        // These defaults are what the views receive when the model or a field is null: strings
        // null, ints 0, booleans false.
        java.lang.String moreToolBarViewModelMirrorModeOneGet = null;
        int moreToolBarViewModelMirrorModeTwoColorGet = 0;
        boolean moreToolBarViewModelCanMirrorModeOneEnableGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand moreToolBarViewModelActionOneCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand moreToolBarViewModelActionTwoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand moreToolBarViewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand moreToolBarViewModelMirrorModeOneCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand moreToolBarViewModelMirrorModeTwoCommand = null;
        int moreToolBarViewModelActionTwoResGet = 0;
        int moreToolBarViewModelActionTwoResGone = 0;
        boolean moreToolBarViewModelCanMirrorModeTwoEnableGet = false;
        int moreToolBarViewModelActionOneResGet = 0;
        int moreToolBarViewModelActionOneResGone = 0;
        int moreToolBarViewModelMirrorModeOneColorGet = 0;
        int moreToolBarViewModelCanMirrorModeVisibility = 0;
        int moreToolBarViewModelCanBackVisibility = 0;
        java.lang.String moreToolBarViewModelMirrorModeTwoGet = null;
        java.lang.String moreToolBarViewModelTitleGet = null;

        // 0x1fff covers bits 0 to 12; when none is set nothing is computed, and every apply block
        // below is skipped too, since each mask is a subset of this one.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Every group mask is the field's own bit plus 0x1800 (bits 11 and 12), so a group
            // runs on its own field change, on a new model, or on a full rebind: 0x1801 is 0x1000
            // | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moreToolBarViewModelMirrorModeOne = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelMirrorModeOne = moreToolBarViewModel.getMirrorModeOne();
                }
                // Moves the listener under id 0 onto the current field, or drops it when the field
                // or the model is null, so later sets on this field reach onFieldChange case 0.
                updateRegistration(0, moreToolBarViewModelMirrorModeOne);
                if (moreToolBarViewModelMirrorModeOne != null) {
                    moreToolBarViewModelMirrorModeOneGet = moreToolBarViewModelMirrorModeOne.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> moreToolBarViewModelMirrorModeTwoColor = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelMirrorModeTwoColor = moreToolBarViewModel.getMirrorModeTwoColor();
                }
                updateRegistration(1, moreToolBarViewModelMirrorModeTwoColor);
                // safeUnbox turns a null Integer into 0, so a missing field yields colour value 0
                // for the text.
                moreToolBarViewModelMirrorModeTwoColorGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelMirrorModeTwoColor != null ? moreToolBarViewModelMirrorModeTwoColor.get() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelCanMirrorModeOneEnable = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelCanMirrorModeOneEnable = moreToolBarViewModel.getCanMirrorModeOneEnable();
                }
                // Registered under id 2, which pairs with bit 0x4 in onFieldChange; a null field
                // unboxes to false and disables the view.
                updateRegistration(2, moreToolBarViewModelCanMirrorModeOneEnable);
                moreToolBarViewModelCanMirrorModeOneEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanMirrorModeOneEnable != null ? moreToolBarViewModelCanMirrorModeOneEnable.get() : null);
            }
            // Commands are plain fields, not observables: they get no registration and no bit of
            // their own, so they are re-read only when bit 11 or 12 is set, and swapping a command
            // on the same model does not rebind it.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelActionTwoCommand = moreToolBarViewModel.actionTwoCommand;
                    moreToolBarViewModelBackCommand = moreToolBarViewModel.backCommand;
                    moreToolBarViewModelMirrorModeOneCommand = moreToolBarViewModel.mirrorModeOneCommand;
                    moreToolBarViewModelMirrorModeTwoCommand = moreToolBarViewModel.mirrorModeTwoCommand;
                    moreToolBarViewModelActionOneCommand = moreToolBarViewModel.actionOneCommand;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> moreToolBarViewModelActionTwoRes = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelActionTwoRes = moreToolBarViewModel.getActionTwoRes();
                }
                updateRegistration(3, moreToolBarViewModelActionTwoRes);
                moreToolBarViewModelActionTwoResGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelActionTwoRes != null ? moreToolBarViewModelActionTwoRes.get() : null);
                // A resource id of 0 counts as no icon. For example, a null or 0 value gives GONE,
                // while any nonzero id gives VISIBLE.
                boolean moreToolBarViewModelActionTwoResEmpty = moreToolBarViewModelActionTwoResGet == 0;
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (moreToolBarViewModelActionTwoResEmpty) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // hide the icon when no resource is set
                moreToolBarViewModelActionTwoResGone = moreToolBarViewModelActionTwoResEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelCanMirrorModeTwoEnable = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelCanMirrorModeTwoEnable = moreToolBarViewModel.getCanMirrorModeTwoEnable();
                }
                updateRegistration(4, moreToolBarViewModelCanMirrorModeTwoEnable);
                moreToolBarViewModelCanMirrorModeTwoEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanMirrorModeTwoEnable != null ? moreToolBarViewModelCanMirrorModeTwoEnable.get() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> moreToolBarViewModelActionOneRes = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelActionOneRes = moreToolBarViewModel.getActionOneRes();
                }
                updateRegistration(5, moreToolBarViewModelActionOneRes);
                moreToolBarViewModelActionOneResGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelActionOneRes != null ? moreToolBarViewModelActionOneRes.get() : null);
                // Same rule as action two: with actionOneRes holding null, the unboxed id is 0 and
                // ivActionOne becomes GONE.
                boolean moreToolBarViewModelActionOneResEmpty = moreToolBarViewModelActionOneResGet == 0;
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (moreToolBarViewModelActionOneResEmpty) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // hide the icon when no resource is set
                moreToolBarViewModelActionOneResGone = moreToolBarViewModelActionOneResEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> moreToolBarViewModelMirrorModeOneColor = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelMirrorModeOneColor = moreToolBarViewModel.getMirrorModeOneColor();
                }
                updateRegistration(6, moreToolBarViewModelMirrorModeOneColor);
                moreToolBarViewModelMirrorModeOneColorGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelMirrorModeOneColor != null ? moreToolBarViewModelMirrorModeOneColor.get() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelCanMirrorMode = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelCanMirrorMode = moreToolBarViewModel.getCanMirrorMode();
                }
                updateRegistration(7, moreToolBarViewModelCanMirrorMode);
                // A null Boolean unboxes to false, so reMirrorMode stays GONE until the model sets
                // this field to true.
                boolean moreToolBarViewModelCanMirrorModeGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanMirrorMode != null ? moreToolBarViewModelCanMirrorMode.get() : null);
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (moreToolBarViewModelCanMirrorModeGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                moreToolBarViewModelCanMirrorModeVisibility = moreToolBarViewModelCanMirrorModeGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelCanBack = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelCanBack = moreToolBarViewModel.getCanBack();
                }
                updateRegistration(8, moreToolBarViewModelCanBack);
                // Same rule for the back view: null or false gives GONE, and only true shows
                // tvBack.
                boolean moreToolBarViewModelCanBackGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanBack != null ? moreToolBarViewModelCanBack.get() : null);
                moreToolBarViewModelCanBackVisibility = moreToolBarViewModelCanBackGet ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (moreToolBarViewModelCanBackGet) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moreToolBarViewModelMirrorModeTwo = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelMirrorModeTwo = moreToolBarViewModel.getMirrorModeTwo();
                }
                // Registered under id 9, which pairs with bit 0x200 and the 0x1a00 mask used when
                // the text is applied.
                updateRegistration(9, moreToolBarViewModelMirrorModeTwo);
                if (moreToolBarViewModelMirrorModeTwo != null) {
                    moreToolBarViewModelMirrorModeTwoGet = moreToolBarViewModelMirrorModeTwo.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moreToolBarViewModelTitle = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelTitle = moreToolBarViewModel.getTitle();
                }
                // Id 10 is the last local id, so it is why the constructor passes 11 to the
                // superclass.
                updateRegistration(10, moreToolBarViewModelTitle);
                if (moreToolBarViewModelTitle != null) {
                    moreToolBarViewModelTitleGet = moreToolBarViewModelTitle.get();
                }
            }
        }
        // The apply phase reuses the same masks, so a view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.ivActionOne.setVisibility(moreToolBarViewModelActionOneResGone);
            // Receives the raw resource id, 0 included, after the visibility has been set from it.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.a(this.ivActionOne, moreToolBarViewModelActionOneResGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // All five click bindings are refreshed together, each with false as the third
            // argument; with a null model each receives a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionOne, moreToolBarViewModelActionOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionTwo, moreToolBarViewModelActionTwoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBack, moreToolBarViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMirrorModeOne, moreToolBarViewModelMirrorModeOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMirrorModeTwo, moreToolBarViewModelMirrorModeTwoCommand, false);
        }
        // Visibility and image for action two are applied together, so both always reflect the
        // same resource id.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.ivActionTwo.setVisibility(moreToolBarViewModelActionTwoResGone);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.a(this.ivActionTwo, moreToolBarViewModelActionTwoResGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Shown only when canMirrorMode held true; a null model or a null field hides it.
            this.reMirrorMode.setVisibility(moreToolBarViewModelCanMirrorModeVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.tvBack.setVisibility(moreToolBarViewModelCanBackVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // With no model or a null field the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMirrorModeOne, moreToolBarViewModelMirrorModeOneGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Colour and enabled state have their own bits, so changing one does not rewrite the
            // text or the other property.
            tvMirrorModeOne.setTextColor(moreToolBarViewModelMirrorModeOneColorGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            tvMirrorModeOne.setEnabled(moreToolBarViewModelCanMirrorModeOneEnableGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            tvMirrorModeTwo.setTextColor(moreToolBarViewModelMirrorModeTwoColorGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Uses the value read under bit 0x10; with no model it is false and the view is
            // disabled.
            tvMirrorModeTwo.setEnabled(moreToolBarViewModelCanMirrorModeTwoEnableGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMirrorModeTwo, moreToolBarViewModelMirrorModeTwoGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Receives null when the model or its title field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, moreToolBarViewModelTitleGet);
        }
    }
    // bits 0-10: the view model's observable fields, bit 11: the view model itself, bit 12: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
