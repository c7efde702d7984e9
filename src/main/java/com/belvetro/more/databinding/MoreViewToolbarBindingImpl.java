/*
 * Keeps the views of a toolbar layout in step with a MoreToolBarViewModel: the title text, back
 * button visibility, two action icons, the right text button's text and visibility, and click
 * commands on four views. Changes arrive two ways: setMoreToolBarViewModel replaces the whole
 * model, and six ObservableFields, registered under local ids 0 to 5, report edits through
 * onFieldChange. Both paths only set bits in the shared mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits, then rewrites only the views whose
 * masks match. Bit 0x80 forces a full pass; invalidateAll sets it, and the constructor calls
 * invalidateAll.
 */
package com.belvetro.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvetro.more.BR;
import com.belvetro.more.widget.MoreToolBarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MoreViewToolbarBindingImpl extends MoreViewToolbarBinding  {

    /**
     * Null means no included layouts are merged into this binding, so mapBindings creates no
     * nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed array slots after the six
        // bound views, which sit at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        // status_view lands in slot 6 and rl_toolbar in slot 7, which is why 8 slots are passed to
        // mapBindings.
        sViewsWithIds.put(com.belvetro.more.ViewIds.status_view, 6);
        sViewsWithIds.put(com.belvetro.more.ViewIds.rl_toolbar, 7);
    }
    /**
     * The right text button has no field in the superclass, so it is held here; it receives text,
     * visibility and a click command, each under a separate flag.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public MoreViewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills an 8-slot array; the private
        // constructor then casts each slot into a typed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable ids, matching registrations 0 to 5 in
        // executeBindings and the six cases in onFieldChange. Each cast index must agree with the
        // slot mapBindings assigned: for example, slot 0 is the root LinearLayout, 1 is tvBack, 2
        // is tvTitle, 3 and 4 are the action icons.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (me.goldze.mvvmhabit.widget.StatusBarHeightView) bindings[6]
            , (com.belvetro.baselib.widget.TextViewPlus) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared after mapping, because they only marked bound views for mapBindings to
        // find.
        this.ivActionOne.setTag(null);
        this.ivActionTwo.setTag(null);
        this.llToolbar.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBack.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // Schedules a first full pass. With no model set yet, safeUnbox turns every missing value
        // into false or 0, so the back button, right button and both icons start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask used in
                // executeBindings includes 0x80, so this one bit makes every branch run.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters and field callbacks use, since those
        // may write them from other threads.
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
        // Any variable id other than moreToolBarViewModel returns false, telling the caller this
        // layout defines no such variable.
        if (BR.moreToolBarViewModel == variableId) {
            setMoreToolBarViewModel((MoreToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreToolBarViewModel(@Nullable MoreToolBarViewModel MoreToolBarViewModel) {
        // The field is stored before the flag is set. Bit 0x40 is in every mask, so the next pass
        // re-reads all six fields and four commands from the new model, and its updateRegistration
        // calls move listeners from the old model's fields to the new ones.
        this.mMoreToolBarViewModel = MoreToolBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the moreToolBarViewModel property changed.
        notifyPropertyChanged(BR.moreToolBarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case sets dirty bit 1 <<
        // id; for example, id 4 (title) sets 0x10. An id outside 0 to 5 returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreToolBarViewModelGetshowRightTextButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMoreToolBarViewModelActionOneRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMoreToolBarViewModelRightTextButtonDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMoreToolBarViewModelCanBack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMoreToolBarViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMoreToolBarViewModelActionTwoRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelGetshowRightTextButton(androidx.databinding.ObservableField<java.lang.Boolean> MoreToolBarViewModelGetshowRightTextButton, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField reports when its value is set.
        // Returning true lets the base class request a rebind; any other field id returns false
        // and is dropped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches only mask 0xc1, so just the right button's visibility is
                    // rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelActionOneRes(androidx.databinding.ObservableField<java.lang.Integer> MoreToolBarViewModelActionOneRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches mask 0xc2: only ivActionOne's visibility and image are
                    // rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelRightTextButtonDesc(androidx.databinding.ObservableField<java.lang.String> MoreToolBarViewModelRightTextButtonDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 matches mask 0xc4: only the right button's text is rewritten, not its
                    // visibility or click command.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelCanBack(androidx.databinding.ObservableField<java.lang.Boolean> MoreToolBarViewModelCanBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 matches mask 0xc8: only tvBack's visibility is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MoreToolBarViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 matches mask 0xd0: only tvTitle's text is rewritten.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelActionTwoRes(androidx.databinding.ObservableField<java.lang.Integer> MoreToolBarViewModelActionTwoRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 matches mask 0xe0: only ivActionTwo's visibility and image are
                    // rewritten.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, and keeps that value when the model is null. A
        // view is written only when its mask matches, and the matching read block always runs
        // first.
        java.lang.Boolean moreToolBarViewModelGetshowRightTextButtonGet = null;
        int moreToolBarViewModelActionOneResViewVISIBLEGONE = 0;
        com.belvetro.more.widget.MoreToolBarViewModel moreToolBarViewModel = mMoreToolBarViewModel;
        int moreToolBarViewModelActionOneResGet = 0;
        int moreToolBarViewModelShowRightTextButtonViewGONEVISIBLEVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> moreToolBarViewModelActionOneRes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelGetshowRightTextButton = null;
        androidx.databinding.ObservableField<java.lang.String> moreToolBarViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelCanBack1 = null;
        int moreToolBarViewModelCanBack1ViewGONETVBACKVISIBLEGONE = 0;
        BindingCommand moreToolBarViewModelActionOneCommand = null;
        int moreToolBarViewModelActionTwoResViewVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> moreToolBarViewModelActionTwoRes = null;
        java.lang.String moreToolBarViewModelRightTextButtonDescGet = null;
        java.lang.Boolean moreToolBarViewModelCanBackGet1 = null;
        int moreToolBarViewModelActionTwoResGet = 0;
        BindingCommand moreToolBarViewModelRightCommand = null;
        BindingCommand moreToolBarViewModelActionTwoCommand = null;
        BindingCommand moreToolBarViewModelBackCommand = null;
        boolean moreToolBarViewModelActionOneResGetInt0ViewGONEViewVISIBLE = false;
        java.lang.String moreToolBarViewModelTitleGet = null;
        boolean moreToolBarViewModelActionTwoResGetInt0ViewGONEViewVISIBLE = false;
        androidx.databinding.ObservableField<java.lang.String> moreToolBarViewModelRightTextButtonDesc = null;

        // 0xff covers bits 0 to 7, the only bits setters and callbacks ever set; if none is set,
        // nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a title edit sets only 0x10. 0x10 & 0xc1 is 0, so this block is skipped,
            // while 0x10 & 0xd0 is nonzero, so the title block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.getshowRightTextButton()
                        moreToolBarViewModelGetshowRightTextButton = moreToolBarViewModel.getshowRightTextButton();
                    }
                    // Passing null here (no model) drops any listener held under id 0, so a field
                    // from a replaced model stops reporting changes.
                    updateRegistration(0, moreToolBarViewModelGetshowRightTextButton);


                    // read moreToolBarViewModel.getshowRightTextButton().get()
                    moreToolBarViewModelGetshowRightTextButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelGetshowRightTextButton != null ? moreToolBarViewModelGetshowRightTextButton.get() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(moreToolBarViewModelGetshowRightTextButtonGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.getshowRightTextButton().get())
                    moreToolBarViewModelShowRightTextButtonViewGONEVISIBLEVISIBLEGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelGetshowRightTextButtonGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // An icon's visibility comes from its resource id: 0, including a null field or a null
            // value unboxed by safeUnbox, gives GONE, and any nonzero id gives VISIBLE.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.getActionOneRes()
                        moreToolBarViewModelActionOneRes = moreToolBarViewModel.getActionOneRes();
                    }
                    updateRegistration(1, moreToolBarViewModelActionOneRes);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.getActionOneRes().get())
                    moreToolBarViewModelActionOneResGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelActionOneRes != null ? moreToolBarViewModelActionOneRes.get() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.getActionOneRes().get()) == 0
                    moreToolBarViewModelActionOneResGetInt0ViewGONEViewVISIBLE = moreToolBarViewModelActionOneResGet == 0;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(moreToolBarViewModelActionOneResGetInt0ViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.getActionOneRes().get()) == 0 ? View.GONE : View.VISIBLE
                    moreToolBarViewModelActionOneResViewVISIBLEGONE = ((moreToolBarViewModelActionOneResGetInt0ViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.getRightTextButtonDesc()
                        moreToolBarViewModelRightTextButtonDesc = moreToolBarViewModel.getRightTextButtonDesc();
                    }
                    updateRegistration(2, moreToolBarViewModelRightTextButtonDesc);


                    // Text is read with a plain null check, not safeUnbox, so a missing field
                    // leaves the local null and setText later receives null.
                    if (moreToolBarViewModelRightTextButtonDesc != null) {
                        // read moreToolBarViewModel.getRightTextButtonDesc().get()
                        moreToolBarViewModelRightTextButtonDescGet = moreToolBarViewModelRightTextButtonDesc.get();
                    }
            }
            // A null model, field or value unboxes to false, so tvBack is GONE unless canBack
            // holds true.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.getCanBack()
                        moreToolBarViewModelCanBack1 = moreToolBarViewModel.getCanBack();
                    }
                    updateRegistration(3, moreToolBarViewModelCanBack1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.getCanBack().get())
                    moreToolBarViewModelCanBackGet1 = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanBack1 != null ? moreToolBarViewModelCanBack1.get() : null);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(moreToolBarViewModelCanBackGet1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read moreToolBarViewModel.getCanBack().get() ? View.VISIBLE : View.GONE
                    moreToolBarViewModelCanBack1ViewGONETVBACKVISIBLEGONE = ((moreToolBarViewModelCanBackGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The four commands are plain fields, not observables, so they are read again only
            // when the model is replaced or on a full invalidation. Reassigning a command on the
            // same model shows up only after one of those.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.actionTwoCommand
                        moreToolBarViewModelActionTwoCommand = moreToolBarViewModel.actionTwoCommand;
                        // read moreToolBarViewModel.actionOneCommand
                        moreToolBarViewModelActionOneCommand = moreToolBarViewModel.actionOneCommand;
                        // read moreToolBarViewModel.rightCommand
                        moreToolBarViewModelRightCommand = moreToolBarViewModel.rightCommand;
                        // read moreToolBarViewModel.backCommand
                        moreToolBarViewModelBackCommand = moreToolBarViewModel.backCommand;
                    }
            }
            // Title has no derived value; its text is read only when bit 0x10, 0x40 or 0x80 is
            // set.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.getTitle()
                        moreToolBarViewModelTitle = moreToolBarViewModel.getTitle();
                    }
                    updateRegistration(4, moreToolBarViewModelTitle);


                    if (moreToolBarViewModelTitle != null) {
                        // read moreToolBarViewModel.getTitle().get()
                        moreToolBarViewModelTitleGet = moreToolBarViewModelTitle.get();
                    }
            }
            // Mirrors the action-one block: resource id 0 gives GONE, any other id gives VISIBLE,
            // under its own bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.getActionTwoRes()
                        moreToolBarViewModelActionTwoRes = moreToolBarViewModel.getActionTwoRes();
                    }
                    updateRegistration(5, moreToolBarViewModelActionTwoRes);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.getActionTwoRes().get())
                    moreToolBarViewModelActionTwoResGet = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelActionTwoRes != null ? moreToolBarViewModelActionTwoRes.get() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.getActionTwoRes().get()) == 0
                    moreToolBarViewModelActionTwoResGetInt0ViewGONEViewVISIBLE = moreToolBarViewModelActionTwoResGet == 0;
                if((dirtyFlags & 0xe0L) != 0) {
                    if(moreToolBarViewModelActionTwoResGetInt0ViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.getActionTwoRes().get()) == 0 ? View.GONE : View.VISIBLE
                    moreToolBarViewModelActionTwoResViewVISIBLEGONE = ((moreToolBarViewModelActionTwoResGetInt0ViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are written only after all values are computed, and each write uses the same mask
        // as the block that read its value.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.ivActionOne.setVisibility(moreToolBarViewModelActionOneResViewVISIBLEGONE);
            // The raw resource id is passed to ViewAdapter.a even when it is 0 and the icon has
            // just been hidden.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.a(this.ivActionOne, moreToolBarViewModelActionOneResGet);
        }
        // All four click commands are rebound together; with a null model each view receives a
        // null command.
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionOne, moreToolBarViewModelActionOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionTwo, moreToolBarViewModelActionTwoCommand, false);
            // mboundView5 is bound under three masks: 0xc0 for the click, 0xc4 for the text, 0xc1
            // for visibility. Editing the description therefore leaves its visibility untouched.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, moreToolBarViewModelRightCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBack, moreToolBarViewModelBackCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.ivActionTwo.setVisibility(moreToolBarViewModelActionTwoResViewVISIBLEGONE);
            // ivActionTwo gets its visibility and resource id only under mask 0xe0, independent of
            // ivActionOne.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.a(this.ivActionTwo, moreToolBarViewModelActionTwoResGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, moreToolBarViewModelRightTextButtonDescGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // VISIBLE only when showRightTextButton holds true; false, a null value or a null
            // model gives GONE.
            this.mboundView5.setVisibility(moreToolBarViewModelShowRightTextButtonViewGONEVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Uses the visibility computed under 0xc8, so a title or icon change never touches the
            // back button.
            this.tvBack.setVisibility(moreToolBarViewModelCanBack1ViewGONETVBACKVISIBLEGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Title text is written only when the title field or the model changed, or on a full
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, moreToolBarViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreToolBarViewModel.getshowRightTextButton()
        flag 1 (0x2L): moreToolBarViewModel.getActionOneRes()
        flag 2 (0x4L): moreToolBarViewModel.getRightTextButtonDesc()
        flag 3 (0x8L): moreToolBarViewModel.getCanBack()
        flag 4 (0x10L): moreToolBarViewModel.getTitle()
        flag 5 (0x20L): moreToolBarViewModel.getActionTwoRes()
        flag 6 (0x40L): moreToolBarViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): moreToolBarViewModel.getActionOneRes().get()) == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): moreToolBarViewModel.getActionOneRes().get()) == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): moreToolBarViewModel.getActionTwoRes().get()) == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): moreToolBarViewModel.getActionTwoRes().get()) == 0 ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.getshowRightTextButton().get()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.getshowRightTextButton().get()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): moreToolBarViewModel.getCanBack().get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): moreToolBarViewModel.getCanBack().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
