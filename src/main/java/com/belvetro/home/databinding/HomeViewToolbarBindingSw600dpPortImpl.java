/*
 * Binds a toolbar's nine views to one HomeToolBarViewModel, whose eleven ObservableField values
 * drive the title, mirror-mode texts, colours, enabled states, icons and visibility. A dirty mask
 * is shared under the instance lock. Bits 0–10 each follow one observable field, bit 11 follows
 * the view model reference itself, and bit 12 marks a full invalidation. setMoreToolBarViewModel
 * and the onChange handlers set bits and ask for a rebind. executeBindings later takes and clears
 * the mask, re-reads only the fields whose masks are hit, re-registers their listeners and pushes
 * the values into the views. Click commands are wired only when the view model is replaced or
 * everything is invalidated.
 */
package com.belvetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvetro.home.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeViewToolbarBindingSw600dpPortImpl extends HomeViewToolbarBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the toolbar's RelativeLayout is located by view id, into slot 8 of the bindings array;
     * slots 0 through 7 are filled by mapBindings without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.rl_toolbar, 8);
    }

    /**
     * Looks up all views into a 9-slot array before delegating; the size must cover the highest
     * slot used, which is 8 for rl_toolbar.
     */
    public HomeViewToolbarBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeViewToolbarBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed as local field count matches the eleven observable fields, ids 0 to 10,
        // used by updateRegistration and onFieldChange. Slot order fixes which base-class field
        // each view lands in, e.g. slot 0 becomes llToolbar and slot 8 rlToolbar.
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
        // Clears the tags on the views found through the layout; rlToolbar, found by id, is left
        // untouched.
        this.ivActionOne.setTag(null);
        this.ivActionTwo.setTag(null);
        this.llToolbar.setTag(null);
        this.reMirrorMode.setTag(null);
        this.tvBack.setTag(null);
        this.tvMirrorModeOne.setTag(null);
        this.tvMirrorModeTwo.setTag(null);
        this.tvTitle.setTag(null);
        // invalidateAll comes last so the all-ones initial mask is replaced by bit 12 and the
        // first full bind is scheduled once every view field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 12 is part of every mask tested in executeBindings, so it
        // alone forces every read and every view update, and any earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Scheduling happens outside the lock; only the mask update needs it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the bit-12 state the constructor leaves until the
        // first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.moreToolBarViewModel is accepted; any other id returns false with no side effect,
     * and a value of another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.moreToolBarViewModel == variableId) {
            setMoreToolBarViewModel((com.belvetro.home.widget.HomeToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. executeBindings then reads no fields, hands null to updateRegistration for
     * ids 0–10 and pushes defaults: null texts, colour 0, both mirror buttons disabled, and GONE
     * for both icons, the back view and the mirror-mode group. Because bit 11 is in every mask, a
     * new model makes every field be re-read and re-registered on the new instance.
     */
    public void setMoreToolBarViewModel(@Nullable com.belvetro.home.widget.HomeToolBarViewModel MoreToolBarViewModel) {
        this.mMoreToolBarViewModel = MoreToolBarViewModel;
        synchronized(this) {
            // ORs in bit 11 so that field bits already pending survive until the next pass.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.moreToolBarViewModel);
        // Rebinding is requested after notifyPropertyChanged, so observers of this binding learn
        // of the new variable before the views update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that field, so case N maps to
        // bit 1<<N; e.g. id 6, mirrorModeOneColor, sets 0x40. Ids outside 0–10 return false.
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
        return false;
    }
    /**
     * Marks the field dirty only for a BR._all notification; any other property id returns false
     * and leaves the mask unchanged. Each handler below follows the same rule with its own bit.
     */
    private boolean onChangeMoreToolBarViewModelMirrorModeOne(androidx.databinding.ObservableField<java.lang.String>MoreToolBarViewModelMirrorModeOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelMirrorModeTwoColor(androidx.databinding.ObservableField<java.lang.Integer>MoreToolBarViewModelMirrorModeTwoColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelCanMirrorModeOneEnable(androidx.databinding.ObservableField<java.lang.Boolean>MoreToolBarViewModelCanMirrorModeOneEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelActionTwoRes(androidx.databinding.ObservableField<java.lang.Integer>MoreToolBarViewModelActionTwoRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelCanMirrorModeTwoEnable(androidx.databinding.ObservableField<java.lang.Boolean>MoreToolBarViewModelCanMirrorModeTwoEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelActionOneRes(androidx.databinding.ObservableField<java.lang.Integer>MoreToolBarViewModelActionOneRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelMirrorModeOneColor(androidx.databinding.ObservableField<java.lang.Integer>MoreToolBarViewModelMirrorModeOneColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelCanMirrorMode(androidx.databinding.ObservableField<java.lang.Boolean>MoreToolBarViewModelCanMirrorMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelCanBack(androidx.databinding.ObservableField<java.lang.Boolean>MoreToolBarViewModelCanBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelMirrorModeTwo(androidx.databinding.ObservableField<java.lang.String>MoreToolBarViewModelMirrorModeTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title is bit 10 (0x400), the highest field bit; together with bits 11 and 12 it forms the
     * 0x1c00 mask tested before title is read and before tvTitle is set.
     */
    private boolean onChangeMoreToolBarViewModelTitle(androidx.databinding.ObservableField<java.lang.String>MoreToolBarViewModelTitle, int fieldId) {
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
        // The mask is snapshotted and cleared in one locked step. A field change that arrives
        // while views are being updated then sets fresh bits and triggers another pass instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults whenever the view model or a field is null: null
        // strings, 0 for ints and false for booleans. Those defaults are what reach the views in
        // that case.
        int moreToolBarViewModelActionTwoResViewVISIBLEViewGONE = 0;
        java.lang.String moreToolBarViewModelTitleGet = null;
        int moreToolBarViewModelActionOneResInt0ViewGONE = 0;
        // Read once, so the whole pass uses the same view model even if setMoreToolBarViewModel
        // runs concurrently.
        com.belvetro.home.widget.HomeToolBarViewModel moreToolBarViewModel = mMoreToolBarViewModel;
        boolean moreToolBarViewModelCanMirrorModeTwoEnableSafeUnboxMoreToolBarViewModelCanMirrorModeTwoEnableGet = false;
        int moreToolBarViewModelActionOneResGet = 0;
        ObservableField<java.lang.Integer> moreToolBarViewModelMirrorModeOneColor = null;
        int moreToolBarViewModelCanBackViewVISIBLEViewGONE = 0;
        boolean moreToolBarViewModelCanBackGet = false;
        ObservableField<java.lang.String> moreToolBarViewModelTitle = null;
        ObservableField<java.lang.Boolean> moreToolBarViewModelCanMirrorModeOneEnable = null;
        java.lang.String moreToolBarViewModelMirrorModeTwoGet = null;
        int moreToolBarViewModelMirrorModeOneColorInt0 = 0;
        int moreToolBarViewModelCanMirrorModeWithFallbackViewVISIBLEViewGONE = 0;
        boolean moreToolBarViewModelCanMirrorModeOneEnableSafeUnboxMoreToolBarViewModelCanMirrorModeOneEnableGet = false;
        int moreToolBarViewModelActionTwoResGet = 0;
        ObservableField<java.lang.Integer> moreToolBarViewModelMirrorModeTwoColor = null;
        int moreToolBarViewModelMirrorModeTwoColorInt0 = 0;
        ObservableField<java.lang.Integer> moreToolBarViewModelActionOneRes = null;
        ObservableField<java.lang.Boolean> moreToolBarViewModelCanBack = null;
        ObservableField<java.lang.Boolean> moreToolBarViewModelCanMirrorModeTwoEnable = null;
        ObservableField<java.lang.Boolean> moreToolBarViewModelCanMirrorMode = null;
        boolean moreToolBarViewModelCanMirrorModeWithFallback = false;
        ObservableField<java.lang.String> moreToolBarViewModelMirrorModeOne = null;
        BindingCommand moreToolBarViewModelActionTwoCommand = null;
        BindingCommand moreToolBarViewModelBackCommand = null;
        BindingCommand moreToolBarViewModelMirrorModeOneCommand = null;
        BindingCommand moreToolBarViewModelMirrorModeTwoCommand = null;
        ObservableField<java.lang.Integer> moreToolBarViewModelActionTwoRes = null;
        java.lang.String moreToolBarViewModelMirrorModeOneGet = null;
        ObservableField<java.lang.String> moreToolBarViewModelMirrorModeTwo = null;
        BindingCommand moreToolBarViewModelActionOneCommand = null;

        // 0x1fff covers bits 0–12, so all reads are skipped when nothing is dirty. Each inner mask
        // combines one field bit with 0x1800, which is bits 11 and 12. E.g. 0x1801 runs when
        // mirrorModeOne changed, when the model was replaced, or when everything was invalidated.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.mirrorModeOne
                        moreToolBarViewModelMirrorModeOne = moreToolBarViewModel.getMirrorModeOne();
                    }
                    // Registers listener id 0 on whatever field was just read, replacing the
                    // previous registration for that id, so the binding follows the current
                    // model's field rather than an old one.
                    updateRegistration(0, moreToolBarViewModelMirrorModeOne);


                    if (moreToolBarViewModelMirrorModeOne != null) {
                        // read moreToolBarViewModel.mirrorModeOne.get()
                        moreToolBarViewModelMirrorModeOneGet = moreToolBarViewModelMirrorModeOne.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.mirrorModeTwoColor
                        moreToolBarViewModelMirrorModeTwoColor = moreToolBarViewModel.getMirrorModeTwoColor();
                    }
                    updateRegistration(1, moreToolBarViewModelMirrorModeTwoColor);


                    if (moreToolBarViewModelMirrorModeTwoColor != null) {
                        // read moreToolBarViewModel.mirrorModeTwoColor.get()
                        moreToolBarViewModelMirrorModeTwoColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelMirrorModeTwoColor.get());
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.canMirrorModeOneEnable
                        moreToolBarViewModelCanMirrorModeOneEnable = moreToolBarViewModel.getCanMirrorModeOneEnable();
                    }
                    updateRegistration(2, moreToolBarViewModelCanMirrorModeOneEnable);


                    if (moreToolBarViewModelCanMirrorModeOneEnable != null) {
                        // read moreToolBarViewModel.canMirrorModeOneEnable.get()
                        moreToolBarViewModelCanMirrorModeOneEnableSafeUnboxMoreToolBarViewModelCanMirrorModeOneEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanMirrorModeOneEnable.get());
                    }
            }
            // Commands are plain fields, not observables, so they are re-read only on bits 11 or
            // 12. Reassigning a command on the same model is not picked up until the model is set
            // again or everything is invalidated.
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
            // An actionTwoRes of 0, or a null field that unboxes to 0, makes the ternary yield 8
            // (View.GONE); any other resource id yields 0 (View.VISIBLE).
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.actionTwoRes
                        moreToolBarViewModelActionTwoRes = moreToolBarViewModel.getActionTwoRes();
                    }
                    updateRegistration(3, moreToolBarViewModelActionTwoRes);


                    if (moreToolBarViewModelActionTwoRes != null) {
                        // read moreToolBarViewModel.actionTwoRes.get()
                        moreToolBarViewModelActionTwoResGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelActionTwoRes.get());
                    }


                    // read moreToolBarViewModel.actionTwoRes.get() == 0
                    moreToolBarViewModelActionTwoResViewVISIBLEViewGONE = (((moreToolBarViewModelActionTwoResGet) == (0))) ? (8) : (0);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.canMirrorModeTwoEnable
                        moreToolBarViewModelCanMirrorModeTwoEnable = moreToolBarViewModel.getCanMirrorModeTwoEnable();
                    }
                    updateRegistration(4, moreToolBarViewModelCanMirrorModeTwoEnable);


                    if (moreToolBarViewModelCanMirrorModeTwoEnable != null) {
                        // read moreToolBarViewModel.canMirrorModeTwoEnable.get()
                        moreToolBarViewModelCanMirrorModeTwoEnableSafeUnboxMoreToolBarViewModelCanMirrorModeTwoEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanMirrorModeTwoEnable.get());
                    }
            }
            // Same icon rule as action two: an actionOneRes of 0 or null gives GONE, and any
            // non-zero id gives VISIBLE.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.actionOneRes
                        moreToolBarViewModelActionOneRes = moreToolBarViewModel.getActionOneRes();
                    }
                    updateRegistration(5, moreToolBarViewModelActionOneRes);


                    if (moreToolBarViewModelActionOneRes != null) {
                        // read moreToolBarViewModel.actionOneRes.get()
                        moreToolBarViewModelActionOneResGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelActionOneRes.get());
                    }


                    // read moreToolBarViewModel.actionOneRes.get() == 0
                    moreToolBarViewModelActionOneResInt0ViewGONE = (((moreToolBarViewModelActionOneResGet) == (0))) ? (8) : (0);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.mirrorModeOneColor
                        moreToolBarViewModelMirrorModeOneColor = moreToolBarViewModel.getMirrorModeOneColor();
                    }
                    updateRegistration(6, moreToolBarViewModelMirrorModeOneColor);


                    if (moreToolBarViewModelMirrorModeOneColor != null) {
                        // read moreToolBarViewModel.mirrorModeOneColor.get()
                        moreToolBarViewModelMirrorModeOneColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelMirrorModeOneColor.get());
                    }
            }
            // canMirrorMode shows or hides the whole reMirrorMode group; null unboxes to false and
            // hides it.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.canMirrorMode
                        moreToolBarViewModelCanMirrorMode = moreToolBarViewModel.getCanMirrorMode();
                    }
                    updateRegistration(7, moreToolBarViewModelCanMirrorMode);


                    if (moreToolBarViewModelCanMirrorMode != null) {
                        // read moreToolBarViewModel.canMirrorMode.get()
                        moreToolBarViewModelCanMirrorModeWithFallback = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanMirrorMode.get());
                    }


                    // read moreToolBarViewModel.canMirrorMode.get() ? View.VISIBLE : View.GONE
                    moreToolBarViewModelCanMirrorModeWithFallbackViewVISIBLEViewGONE = ((moreToolBarViewModelCanMirrorModeWithFallback) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE)));
            }
            // canBack drives tvBack's visibility the same way, so a null or false value hides the
            // back view.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.canBack
                        moreToolBarViewModelCanBack = moreToolBarViewModel.getCanBack();
                    }
                    updateRegistration(8, moreToolBarViewModelCanBack);


                    if (moreToolBarViewModelCanBack != null) {
                        // read moreToolBarViewModel.canBack.get()
                        moreToolBarViewModelCanBackGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanBack.get());
                    }


                    // read moreToolBarViewModel.canBack.get() ? View.VISIBLE : View.GONE
                    moreToolBarViewModelCanBackViewVISIBLEViewGONE = ((moreToolBarViewModelCanBackGet) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE)));
            }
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
            // The title string is passed on unchanged, including null.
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
        // Each view update reuses the mask of the read that feeds it, so a view is touched only
        // when its source may have changed. E.g. a title-only change (0x400) updates tvTitle and
        // nothing else.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.ivActionOne.setVisibility(moreToolBarViewModelActionOneResInt0ViewGONE);
            // Receives the unboxed resource id, which is 0 when the field or model is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.a(this.ivActionOne, moreToolBarViewModelActionOneResGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // All five click commands are rebound together on bits 11 or 12, each to its own view;
            // with a null model each receives a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionOne, moreToolBarViewModelActionOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionTwo, moreToolBarViewModelActionTwoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBack, moreToolBarViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMirrorModeOne, moreToolBarViewModelMirrorModeOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMirrorModeTwo, moreToolBarViewModelMirrorModeTwoCommand, false);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.ivActionTwo.setVisibility(moreToolBarViewModelActionTwoResViewVISIBLEViewGONE);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.a(this.ivActionTwo, moreToolBarViewModelActionTwoResGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.reMirrorMode.setVisibility(moreToolBarViewModelCanMirrorModeWithFallbackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.tvBack.setVisibility(moreToolBarViewModelCanBackViewVISIBLEViewGONE);
        }
        // tvMirrorModeOne gets its text, colour and enabled state from three separate fields with
        // bits 0, 6 and 2, so each property updates independently of the others.
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.tvMirrorModeOne, moreToolBarViewModelMirrorModeOneGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.tvMirrorModeOne.setTextColor(moreToolBarViewModelMirrorModeOneColorInt0);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.tvMirrorModeOne.setEnabled(moreToolBarViewModelCanMirrorModeOneEnableSafeUnboxMoreToolBarViewModelCanMirrorModeOneEnableGet);
        }
        // tvMirrorModeTwo likewise takes colour, enabled state and text from bits 1, 4 and 9.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.tvMirrorModeTwo.setTextColor(moreToolBarViewModelMirrorModeTwoColorInt0);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.tvMirrorModeTwo.setEnabled(moreToolBarViewModelCanMirrorModeTwoEnableSafeUnboxMoreToolBarViewModelCanMirrorModeTwoEnableGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.tvMirrorModeTwo, moreToolBarViewModelMirrorModeTwoGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, moreToolBarViewModelTitleGet);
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
    flag mapping end*/
}
