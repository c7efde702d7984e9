/*
 * Binds a toolbar layout's nine views to a HomeToolBarViewModel: the title, a back view, two
 * action icons and two mirror-mode text views inside a mirror-mode group. Each of the model's
 * eleven observable fields has a local id n and a dirty bit 1<<n. When a field changes,
 * onFieldChange sets its bit, and a later executeBindings pass re-reads only the values behind set
 * bits and applies them to the matching views. Replacing the model sets bit 0x800 and
 * invalidateAll sets bit 0x1000; every update block tests both bits, so either one refreshes every
 * view. mDirtyFlags is shared by all these methods and is touched only inside synchronized(this)
 * blocks.
 */
package com.belvetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Concrete binding for the toolbar layout; the view fields and mMoreToolBarViewModel it assigns
 * are declared in HomeViewToolbarBinding.
 */
public class HomeViewToolbarBindingImpl extends HomeViewToolbarBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that are located by id rather than
     * by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_toolbar is placed in slot 8, which the private constructor casts to the
        // RelativeLayout argument of the super constructor.
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.rl_toolbar, 8);
    }

    /**
     * Public entry point: mapBindings walks the view tree under root and fills a 9-slot array,
     * which the private constructor then splits into typed view fields.
     */
    public HomeViewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 here must equal the number of slots read below (indices 0 to 8); a smaller count
        // would leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array, hands each view to the super constructor and prepares the binding
     * for its first pass.
     */
    private HomeViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields this binding can watch, matching local ids 0 to 10
        // used in updateRegistration and onFieldChange; each cast picks a view from its fixed
        // slot.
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
        // Clears the binding tags from the eight views located by tag; the RelativeLayout in slot
        // 8 was found through sViewsWithIds and is not cleared.
        this.ivActionOne.setTag(null);
        this.ivActionTwo.setTag(null);
        this.llToolbar.setTag(null);
        this.reMirrorMode.setTag(null);
        this.tvBack.setTag(null);
        this.tvMirrorModeOne.setTag(null);
        this.tvMirrorModeTwo.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a full first pass; with no model set yet, texts come out null, colors 0, enabled
        // false and every toggled view GONE.
        invalidateAll();
    }

    /**
     * Marks every bound value stale and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value with bit 12 alone;
                // because every mask in executeBindings includes 0x1000, this one bit makes every
                // block run.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; several changes made before the pass runs merge into one
        // set of flags.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including single-field bits not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set layout variables by BR id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // moreToolBarViewModel is the only variable this layout accepts.
        if (BR.moreToolBarViewModel == variableId) {
            setMoreToolBarViewModel((com.belvetro.home.widget.HomeToolBarViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id, so it can be
            // ignored rather than treated as set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new model and schedules a pass that reads every value from it.
     */
    @Override
    public void setMoreToolBarViewModel(@Nullable com.belvetro.home.widget.HomeToolBarViewModel MoreToolBarViewModel) {
        // Stored outside the lock; executeBindings copies it into a local once, so a single pass
        // uses one model throughout.
        this.mMoreToolBarViewModel = MoreToolBarViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x800; for example 0x1c00 & 0x800 is nonzero,
            // so the title is re-read from the new model along with everything else.
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners registered on this binding that the variable changed.
        notifyPropertyChanged(BR.moreToolBarViewModel);
        // Without this the new model would only show once some other change triggered a pass.
        super.requestRebind();
    }

    /**
     * The local field id is the index passed to updateRegistration for that field, so each case
     * casts the object to the type registered under the same id; ids 0 to 10 map to dirty bits 0x1
     * to 0x400.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the flag mapping at the end of the class: id n always marks bit 1<<n.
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
        // Unknown ids return false, which means no rebind is requested for that notice.
        return false;
    }
    /**
     * Each of the eleven handlers follows this pattern: the changed value is not read here; the
     * bit alone records that executeBindings must re-read it.
     */
    private boolean onChangeMoreToolBarViewModelMirrorModeOne(androidx.databinding.ObservableField<java.lang.String> MoreToolBarViewModelMirrorModeOne, int fieldId) {
        // ObservableField reports a set with BR._all; any other field id falls through to false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which only the 0x1802 blocks test, so only tvMirrorModeTwo's text color is
     * refreshed.
     */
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
    /**
     * Marks bit 0x80; the 0x1880 blocks then recompute and apply reMirrorMode's visibility and
     * nothing else.
     */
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
     * Example: setting title marks 0x400; in executeBindings only the read block with mask 0x1c00
     * and the tvTitle update test that bit, so one title change re-reads and re-sets only the
     * title text.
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

    /**
     * Runs in two phases: first each block whose mask matches reads its model value into locals,
     * then each view update with the same mask applies those locals. Every mask is the field's own
     * bit plus 0x800 and 0x1000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change arriving while the pass runs sets a fresh
        // bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a model swapped during the pass is only picked up by the next pass.
        com.belvetro.home.widget.HomeToolBarViewModel moreToolBarViewModel = mMoreToolBarViewModel;
        // These defaults (null, 0, false) are what the views receive when the model or one of its
        // fields is null.
        androidx.databinding.ObservableField<java.lang.String> moreToolBarViewModelMirrorModeOne = null;
        java.lang.String moreToolBarViewModelMirrorModeOneGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> moreToolBarViewModelMirrorModeTwoColor = null;
        java.lang.Integer moreToolBarViewModelMirrorModeTwoColorGet = null;
        int moreToolBarViewModelMirrorModeTwoColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelCanMirrorModeOneEnable = null;
        java.lang.Boolean moreToolBarViewModelCanMirrorModeOneEnableGet = null;
        boolean moreToolBarViewModelCanMirrorModeOneEnableGetBoolean = false;
        BindingCommand moreToolBarViewModelActionTwoCommand = null;
        BindingCommand moreToolBarViewModelBackCommand = null;
        BindingCommand moreToolBarViewModelMirrorModeOneCommand = null;
        BindingCommand moreToolBarViewModelMirrorModeTwoCommand = null;
        BindingCommand moreToolBarViewModelActionOneCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> moreToolBarViewModelActionTwoRes = null;
        java.lang.Integer moreToolBarViewModelActionTwoResGet = null;
        int moreToolBarViewModelActionTwoResGetValue = 0;
        boolean moreToolBarViewModelActionTwoResGetValueInt0 = false;
        int moreToolBarViewModelActionTwoResViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelCanMirrorModeTwoEnable = null;
        java.lang.Boolean moreToolBarViewModelCanMirrorModeTwoEnableGet = null;
        boolean moreToolBarViewModelCanMirrorModeTwoEnableGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> moreToolBarViewModelActionOneRes = null;
        java.lang.Integer moreToolBarViewModelActionOneResGet = null;
        int moreToolBarViewModelActionOneResGetValue = 0;
        boolean moreToolBarViewModelActionOneResGetValueInt0 = false;
        int moreToolBarViewModelActionOneResViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> moreToolBarViewModelMirrorModeOneColor = null;
        java.lang.Integer moreToolBarViewModelMirrorModeOneColorGet = null;
        int moreToolBarViewModelMirrorModeOneColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelCanMirrorMode = null;
        java.lang.Boolean moreToolBarViewModelCanMirrorModeGet = null;
        boolean moreToolBarViewModelCanMirrorModeGetBoolean = false;
        int moreToolBarViewModelCanMirrorModeViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelCanBack = null;
        java.lang.Boolean moreToolBarViewModelCanBackGet = null;
        boolean moreToolBarViewModelCanBackGetBoolean = false;
        int moreToolBarViewModelCanBackGetBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> moreToolBarViewModelMirrorModeTwo = null;
        java.lang.String moreToolBarViewModelMirrorModeTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> moreToolBarViewModelTitle = null;
        java.lang.String moreToolBarViewModelTitleGet = null;

        // 0x1fff covers bits 0 to 12; with none of them set, nothing is read, and since every
        // apply mask lies in the same range, no view is touched.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0 (mirrorModeOne) plus 0x800 and 0x1000, so this runs on a text
            // change, a model swap or a full rebind.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // With a null model the field stays null, and the registration below then
                    // drops any earlier listener under id 0.
                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.mirrorModeOne
                        moreToolBarViewModelMirrorModeOne = moreToolBarViewModel.getMirrorModeOne();
                    }
                    // Registration must use the same id that onFieldChange switches on; it
                    // replaces the listener held under id 0, so after a model swap the old model's
                    // field no longer sets bit 0x1.
                    updateRegistration(0, moreToolBarViewModelMirrorModeOne);


                    // A null field leaves the text null, which setText shows as empty.
                    if (moreToolBarViewModelMirrorModeOne != null) {
                        // read moreToolBarViewModel.mirrorModeOne.get()
                        moreToolBarViewModelMirrorModeOneGet = moreToolBarViewModelMirrorModeOne.get();
                    }
            }
            // Color for the second mirror-mode text; a null field or null value is unboxed to 0, a
            // fully transparent color int.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.mirrorModeTwoColor
                        moreToolBarViewModelMirrorModeTwoColor = moreToolBarViewModel.getMirrorModeTwoColor();
                    }
                    updateRegistration(1, moreToolBarViewModelMirrorModeTwoColor);


                    if (moreToolBarViewModelMirrorModeTwoColor != null) {
                        // read moreToolBarViewModel.mirrorModeTwoColor.get()
                        moreToolBarViewModelMirrorModeTwoColorGet = moreToolBarViewModelMirrorModeTwoColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.mirrorModeTwoColor.get())
                    moreToolBarViewModelMirrorModeTwoColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelMirrorModeTwoColorGet);
            }
            // Enabled state of the first mirror-mode text; safeUnbox turns a null Boolean into
            // false, so the view is disabled.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.canMirrorModeOneEnable
                        moreToolBarViewModelCanMirrorModeOneEnable = moreToolBarViewModel.getCanMirrorModeOneEnable();
                    }
                    updateRegistration(2, moreToolBarViewModelCanMirrorModeOneEnable);


                    if (moreToolBarViewModelCanMirrorModeOneEnable != null) {
                        // read moreToolBarViewModel.canMirrorModeOneEnable.get()
                        moreToolBarViewModelCanMirrorModeOneEnableGet = moreToolBarViewModelCanMirrorModeOneEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.canMirrorModeOneEnable.get())
                    moreToolBarViewModelCanMirrorModeOneEnableGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanMirrorModeOneEnableGet);
            }
            // Commands are plain fields with no registration, so they are re-read only on a model
            // swap or a full rebind; reassigning a command on the same model is not seen until
            // then.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.actionTwoCommand
                        moreToolBarViewModelActionTwoCommand = moreToolBarViewModel.actionTwoCommand;
                        // read moreToolBarViewModel.backCommand
                        moreToolBarViewModelBackCommand = moreToolBarViewModel.backCommand;
                        // read moreToolBarViewModel.mirrorModeOneCommand
                        moreToolBarViewModelMirrorModeOneCommand = moreToolBarViewModel.mirrorModeOneCommand;
                        // read moreToolBarViewModel.mirrorModeTwoCommand
                        moreToolBarViewModelMirrorModeTwoCommand = moreToolBarViewModel.mirrorModeTwoCommand;
                        // read moreToolBarViewModel.actionOneCommand
                        moreToolBarViewModelActionOneCommand = moreToolBarViewModel.actionOneCommand;
                    }
            }
            // An actionTwoRes of 0, or null unboxed to 0, hides the second action icon; any other
            // value shows it.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.actionTwoRes
                        moreToolBarViewModelActionTwoRes = moreToolBarViewModel.getActionTwoRes();
                    }
                    // Registered under id 3, matching case 3 and bit 0x8.
                    updateRegistration(3, moreToolBarViewModelActionTwoRes);


                    if (moreToolBarViewModelActionTwoRes != null) {
                        // read moreToolBarViewModel.actionTwoRes.get()
                        moreToolBarViewModelActionTwoResGet = moreToolBarViewModelActionTwoRes.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.actionTwoRes.get())
                    moreToolBarViewModelActionTwoResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelActionTwoResGet);
                    // read ((moreToolBarViewModelActionTwoResGetValue)==(0))
                    moreToolBarViewModelActionTwoResGetValueInt0 = ((moreToolBarViewModelActionTwoResGetValue)==(0));
                if((dirtyFlags & 0x1808L) != 0) {
                    if(moreToolBarViewModelActionTwoResGetValueInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ((moreToolBarViewModelActionTwoResGetValue)==(0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                    moreToolBarViewModelActionTwoResViewGONEViewVISIBLE = moreToolBarViewModelActionTwoResGetValueInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Enabled state of the second mirror-mode text; null reads as false.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.canMirrorModeTwoEnable
                        moreToolBarViewModelCanMirrorModeTwoEnable = moreToolBarViewModel.getCanMirrorModeTwoEnable();
                    }
                    updateRegistration(4, moreToolBarViewModelCanMirrorModeTwoEnable);


                    if (moreToolBarViewModelCanMirrorModeTwoEnable != null) {
                        // read moreToolBarViewModel.canMirrorModeTwoEnable.get()
                        moreToolBarViewModelCanMirrorModeTwoEnableGet = moreToolBarViewModelCanMirrorModeTwoEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.canMirrorModeTwoEnable.get())
                    moreToolBarViewModelCanMirrorModeTwoEnableGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanMirrorModeTwoEnableGet);
            }
            // Example: actionOneRes set to null gives safeUnbox 0, so the test against 0 is true
            // and the icon's visibility becomes GONE; a nonzero value gives VISIBLE.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.actionOneRes
                        moreToolBarViewModelActionOneRes = moreToolBarViewModel.getActionOneRes();
                    }
                    updateRegistration(5, moreToolBarViewModelActionOneRes);


                    if (moreToolBarViewModelActionOneRes != null) {
                        // read moreToolBarViewModel.actionOneRes.get()
                        moreToolBarViewModelActionOneResGet = moreToolBarViewModelActionOneRes.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.actionOneRes.get())
                    moreToolBarViewModelActionOneResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelActionOneResGet);
                    // read ((moreToolBarViewModelActionOneResGetValue)==(0))
                    moreToolBarViewModelActionOneResGetValueInt0 = ((moreToolBarViewModelActionOneResGetValue)==(0));
                if((dirtyFlags & 0x1820L) != 0) {
                    if(moreToolBarViewModelActionOneResGetValueInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ((moreToolBarViewModelActionOneResGetValue)==(0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                    moreToolBarViewModelActionOneResViewGONEViewVISIBLE = moreToolBarViewModelActionOneResGetValueInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Text color of the first mirror-mode text; null gives 0, which is transparent.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.mirrorModeOneColor
                        moreToolBarViewModelMirrorModeOneColor = moreToolBarViewModel.getMirrorModeOneColor();
                    }
                    updateRegistration(6, moreToolBarViewModelMirrorModeOneColor);


                    if (moreToolBarViewModelMirrorModeOneColor != null) {
                        // read moreToolBarViewModel.mirrorModeOneColor.get()
                        moreToolBarViewModelMirrorModeOneColorGet = moreToolBarViewModelMirrorModeOneColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.mirrorModeOneColor.get())
                    moreToolBarViewModelMirrorModeOneColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelMirrorModeOneColorGet);
            }
            // The mapping is the opposite of the action icons: true shows the mirror-mode group,
            // and false or null hides it.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.canMirrorMode
                        moreToolBarViewModelCanMirrorMode = moreToolBarViewModel.getCanMirrorMode();
                    }
                    updateRegistration(7, moreToolBarViewModelCanMirrorMode);


                    if (moreToolBarViewModelCanMirrorMode != null) {
                        // read moreToolBarViewModel.canMirrorMode.get()
                        moreToolBarViewModelCanMirrorModeGet = moreToolBarViewModelCanMirrorMode.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.canMirrorMode.get())
                    moreToolBarViewModelCanMirrorModeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanMirrorModeGet);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(moreToolBarViewModelCanMirrorModeGetBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.canMirrorMode.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    moreToolBarViewModelCanMirrorModeViewGONEViewVISIBLE = moreToolBarViewModelCanMirrorModeGetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same mapping for the back view: only a true canBack makes it VISIBLE.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.canBack
                        moreToolBarViewModelCanBack = moreToolBarViewModel.getCanBack();
                    }
                    updateRegistration(8, moreToolBarViewModelCanBack);


                    if (moreToolBarViewModelCanBack != null) {
                        // read moreToolBarViewModel.canBack.get()
                        moreToolBarViewModelCanBackGet = moreToolBarViewModelCanBack.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.canBack.get())
                    moreToolBarViewModelCanBackGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanBackGet);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(moreToolBarViewModelCanBackGetBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.canBack.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    moreToolBarViewModelCanBackGetBooleanViewGONEViewVISIBLE = moreToolBarViewModelCanBackGetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Text of the second mirror-mode view; unlike the Integer and Boolean fields, the
            // String is used as is with no unboxing.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.mirrorModeTwo
                        moreToolBarViewModelMirrorModeTwo = moreToolBarViewModel.getMirrorModeTwo();
                    }
                    updateRegistration(9, moreToolBarViewModelMirrorModeTwo);


                    if (moreToolBarViewModelMirrorModeTwo != null) {
                        // read moreToolBarViewModel.mirrorModeTwo.get()
                        moreToolBarViewModelMirrorModeTwoGet = moreToolBarViewModelMirrorModeTwo.get();
                    }
            }
            // Title text, read under id 10 and applied only when bit 0x400, 0x800 or 0x1000 is
            // set.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.title
                        moreToolBarViewModelTitle = moreToolBarViewModel.getTitle();
                    }
                    updateRegistration(10, moreToolBarViewModelTitle);


                    if (moreToolBarViewModelTitle != null) {
                        // read moreToolBarViewModel.title.get()
                        moreToolBarViewModelTitleGet = moreToolBarViewModelTitle.get();
                    }
            }
        }
        // Apply phase: each update reuses the mask of its read block, so it only runs when fresh
        // values were computed; views whose bits are clear keep their previous state.
        if ((dirtyFlags & 0x1820L) != 0) {

            // Visibility comes from the 0 check computed above.
            this.ivActionOne.setVisibility(moreToolBarViewModelActionOneResViewGONEViewVISIBLE);
            // Receives the image view and the raw int even when it is 0 and the view has just been
            // hidden.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.a(this.ivActionOne, moreToolBarViewModelActionOneResGetValue);
        }
        // Same mask as the command reads, so click handlers are rebound only on a model swap or a
        // full rebind.
        if ((dirtyFlags & 0x1800L) != 0) {

            // With a null model every command is null, and that null is what each view receives.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionOne, moreToolBarViewModelActionOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionTwo, moreToolBarViewModelActionTwoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBack, moreToolBarViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMirrorModeOne, moreToolBarViewModelMirrorModeOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMirrorModeTwo, moreToolBarViewModelMirrorModeTwoCommand, false);
        }
        // Second action icon, keyed by bit 0x8 in the same way the first icon is keyed by 0x20.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.ivActionTwo.setVisibility(moreToolBarViewModelActionTwoResViewGONEViewVISIBLE);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.a(this.ivActionTwo, moreToolBarViewModelActionTwoResGetValue);
        }
        // GONE also removes the group from layout, so the toolbar's other views can take its
        // space.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.reMirrorMode.setVisibility(moreToolBarViewModelCanMirrorModeViewGONEViewVISIBLE);
        }
        // The back view is hidden with GONE unless canBack is true.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.tvBack.setVisibility(moreToolBarViewModelCanBackGetBooleanViewGONEViewVISIBLE);
        }
        // tvMirrorModeOne's text, color and enabled state have separate bits, so changing one does
        // not reapply the others.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMirrorModeOne, moreToolBarViewModelMirrorModeOneGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.tvMirrorModeOne.setTextColor(moreToolBarViewModelMirrorModeOneColorGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.tvMirrorModeOne.setEnabled(moreToolBarViewModelCanMirrorModeOneEnableGetBoolean);
        }
        // Color and enabled state of tvMirrorModeTwo are likewise applied independently, by bits
        // 0x2 and 0x10.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.tvMirrorModeTwo.setTextColor(moreToolBarViewModelMirrorModeTwoColorGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.tvMirrorModeTwo.setEnabled(moreToolBarViewModelCanMirrorModeTwoEnableGetBoolean);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMirrorModeTwo, moreToolBarViewModelMirrorModeTwoGet);
        }
        // Last update of the pass; after it the cleared flags make hasPendingBindings false until
        // the next change.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, moreToolBarViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreToolBarViewModel.mirrorModeOne
        flag 1 (0x2L): moreToolBarViewModel.mirrorModeTwoColor
        flag 2 (0x4L): moreToolBarViewModel.canMirrorModeOneEnable
        flag 3 (0x8L): moreToolBarViewModel.actionTwoRes
        flag 4 (0x10L): moreToolBarViewModel.canMirrorModeTwoEnable
        flag 5 (0x20L): moreToolBarViewModel.actionOneRes
        flag 6 (0x40L): moreToolBarViewModel.mirrorModeOneColor
        flag 7 (0x80L): moreToolBarViewModel.canMirrorMode
        flag 8 (0x100L): moreToolBarViewModel.canBack
        flag 9 (0x200L): moreToolBarViewModel.mirrorModeTwo
        flag 10 (0x400L): moreToolBarViewModel.title
        flag 11 (0x800L): moreToolBarViewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): actionOneRes == 0 ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): actionOneRes == 0 ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): actionTwoRes == 0 ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): actionTwoRes == 0 ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): canMirrorMode ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): canMirrorMode ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): canBack ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): canBack ? View.VISIBLE : View.GONE
    flag mapping end*/
}
