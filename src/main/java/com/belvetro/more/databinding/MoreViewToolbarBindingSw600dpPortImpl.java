/*
 * Keeps a toolbar layout's views in step with a MoreToolBarViewModel. Setting the view model, or
 * changing any of its six observed fields, marks bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads those flags, recomputes only the affected values and pushes them
 * onto the views. Observed fields are registered in slots 0 to 5 during executeBindings, and
 * onFieldChange maps each slot back to its own dirty bit. Bit 0x40 marks a new view model and 0x80
 * a full invalidation; every mask tested contains both, so either one forces every value to be
 * recomputed.
 */
package com.belvetro.more.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvetro.more.widget.MoreToolBarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.a;

public class MoreViewToolbarBindingSw600dpPortImpl extends MoreViewToolbarBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id instead of by tag: status_view lands in
        // slot 6 and rl_toolbar in slot 7 of the array built by mapBindings, which is why the
        // constructor reads those indices for the status bar and the toolbar layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvetro.more.ViewIds.status_view, 6);
        sViewsWithIds.put(com.belvetro.more.ViewIds.rl_toolbar, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView tvRightText;

    public MoreViewToolbarBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 views: slots 0 to 5 are
        // found by their tags, and slots 6 and 7 by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreViewToolbarBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots that onFieldChange handles. The array indices
        // used in these casts must match the slot each view was mapped to, so the layout and these
        // casts have to change together.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (me.goldze.mvvmhabit.widget.StatusBarHeightView) bindings[6]
            , (com.belvetro.baselib.widget.TextViewPlus) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags read by mapBindings are cleared once each view has been captured.
        this.ivActionOne.setTag(null);
        this.ivActionTwo.setTag(null);
        this.llToolbar.setTag(null);
        this.tvRightText = (android.widget.TextView) bindings[5];
        this.tvRightText.setTag(null);
        this.tvBack.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x80 alone is enough because
                // every mask in executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a field change that has not
            // yet gone through executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the moreToolBarViewModel id is accepted. Any other id leaves the binding untouched
        // and returns false, so the caller can tell the variable was not used.
        if (com.belvetro.more.BR.moreToolBarViewModel == variableId) {
            setMoreToolBarViewModel((com.belvetro.more.widget.MoreToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreToolBarViewModel(@Nullable com.belvetro.more.widget.MoreToolBarViewModel MoreToolBarViewModel) {
        // A null view model is accepted: executeBindings then treats every field as missing.
        // safeUnbox gives false for the two Boolean flags and 0 for both icon ids, and 0 maps to
        // GONE. As a result the back button, both icons and the right text are hidden, and both
        // texts are set to null.
        this.mMoreToolBarViewModel = MoreToolBarViewModel;
        synchronized(this) {
            // Bit 0x40 makes the next pass re-read every field from the new view model and
            // register it again in its slot.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(com.belvetro.more.BR.moreToolBarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // right-text flag, 1 the first icon, 2 the right text, 3 the back flag, 4 the title and 5
        // the second icon. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreToolBarViewModelGetshowRightTextButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMoreToolBarViewModelActionOneRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMoreToolBarViewModelGetRightTextButtonDesc((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMoreToolBarViewModelCanBack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMoreToolBarViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMoreToolBarViewModelActionTwoRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelGetshowRightTextButton(androidx.databinding.ObservableField<java.lang.Boolean> MoreToolBarViewModelGetshowRightTextButton, int fieldId) {
        // Only the whole-field notification counts; a change reported with any other fieldId
        // returns false and leaves the flags alone.
        if (fieldId == com.belvetro.more.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested by mask 0xc1, so this change refreshes only the right
                    // text's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelActionOneRes(androidx.databinding.ObservableField<java.lang.Integer> MoreToolBarViewModelActionOneRes, int fieldId) {
        if (fieldId == com.belvetro.more.BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls under mask 0xc2, which refreshes the first icon's visibility
                    // and image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelGetRightTextButtonDesc(androidx.databinding.ObservableField<String> MoreToolBarViewModelGetRightTextButtonDesc, int fieldId) {
        if (fieldId == com.belvetro.more.BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls under mask 0xc4, which refreshes only the right text's
                    // content.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelCanBack(androidx.databinding.ObservableField<java.lang.Boolean> MoreToolBarViewModelCanBack, int fieldId) {
        if (fieldId == com.belvetro.more.BR._all) {
            synchronized(this) {
                    // Bit 0x8 falls under mask 0xc8, which refreshes only the back button's
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelTitle(androidx.databinding.ObservableField<String> MoreToolBarViewModelTitle, int fieldId) {
        if (fieldId == com.belvetro.more.BR._all) {
            synchronized(this) {
                    // Bit 0x10 falls under mask 0xd0, which refreshes only the title text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelActionTwoRes(androidx.databinding.ObservableField<java.lang.Integer> MoreToolBarViewModelActionTwoRes, int fieldId) {
        if (fieldId == com.belvetro.more.BR._all) {
            synchronized(this) {
                    // Bit 0x20 falls under mask 0xe0, which refreshes the second icon's visibility
                    // and image.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A field that changes while the views are
        // being updated then sets a fresh bit and is handled by a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setMoreToolBarViewModel runs during it.
        MoreToolBarViewModel moreToolBarViewModel = mMoreToolBarViewModel;
        // Each default stands when its group is skipped, but every value is applied only under the
        // same mask that computed it. The only defaults that reach views are the null commands,
        // which are applied when the view model is null.
        int moreToolBarViewModelGetshowRightTextButtonViewVISIBLEViewGONE = 0;
        int moreToolBarViewModelActionOneResGet = 0;
        int moreToolBarViewModelActionOneResInt0ViewGONEViewVISIBLE = 0;
        String moreToolBarViewModelGetRightTextButtonDescGet = null;
        int moreToolBarViewModelCanBackViewVISIBLEViewGONE = 0;
        BindingCommand moreToolBarViewModelActionTwoCommand = null;
        BindingCommand moreToolBarViewModelActionOneCommand = null;
        BindingCommand moreToolBarViewModelBackCommand = null;
        BindingCommand moreToolBarViewModelRightCommand = null;
        String moreToolBarViewModelTitleGet = null;
        int moreToolBarViewModelActionTwoResGet = 0;
        int moreToolBarViewModelActionTwoResInt0ViewGONEViewVISIBLE = 0;

        // 0xff covers bits 0x1 through 0x80, so when no bit is set the whole computation is
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Boolean> moreToolBarViewModelGetshowRightTextButton1 = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelGetshowRightTextButton1 = moreToolBarViewModel.getshowRightTextButton();
                }
                // Registers the current model's field in slot 0, so later changes to it reach
                // onFieldChange as slot 0.
                updateRegistration(0, moreToolBarViewModelGetshowRightTextButton1);

                // safeUnbox turns a missing field or a null value into false, so the right text is
                // hidden unless the flag is explicitly true.
                boolean moreToolBarViewModelGetshowRightTextButton = ViewDataBinding.safeUnbox(moreToolBarViewModelGetshowRightTextButton1 != null ? moreToolBarViewModelGetshowRightTextButton1.get() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (moreToolBarViewModelGetshowRightTextButton) {
                            // These higher bits are set only in the local copy and are never
                            // written back to mDirtyFlags.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                moreToolBarViewModelGetshowRightTextButtonViewVISIBLEViewGONE = ((moreToolBarViewModelGetshowRightTextButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Integer> moreToolBarViewModelActionOneRes = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelActionOneRes = moreToolBarViewModel.getActionOneRes();
                }
                updateRegistration(1, moreToolBarViewModelActionOneRes);

                // A missing field or a null value unboxes to 0, which the next line treats as
                // having no icon.
                moreToolBarViewModelActionOneResGet = ViewDataBinding.safeUnbox(moreToolBarViewModelActionOneRes != null ? moreToolBarViewModelActionOneRes.get() : null);
                boolean moreToolBarViewModelActionOneResInt0 = moreToolBarViewModelActionOneResGet == 0;
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (moreToolBarViewModelActionOneResInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // no icon resource hides the action
                moreToolBarViewModelActionOneResInt0ViewGONEViewVISIBLE = ((moreToolBarViewModelActionOneResInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> moreToolBarViewModelGetRightTextButtonDesc = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelGetRightTextButtonDesc = moreToolBarViewModel.getRightTextButtonDesc();
                }
                updateRegistration(2, moreToolBarViewModelGetRightTextButtonDesc);

                // With no field the text stays null, so the right text is cleared.
                if (moreToolBarViewModelGetRightTextButtonDesc != null) {
                    moreToolBarViewModelGetRightTextButtonDescGet = moreToolBarViewModelGetRightTextButtonDesc.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Boolean> moreToolBarViewModelCanBack = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelCanBack = moreToolBarViewModel.getCanBack();
                }
                updateRegistration(3, moreToolBarViewModelCanBack);

                // Uses the same unboxing as the right-text flag: the back button is shown only
                // when the value is explicitly true.
                boolean moreToolBarViewModelCanBack1 = ViewDataBinding.safeUnbox(moreToolBarViewModelCanBack != null ? moreToolBarViewModelCanBack.get() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (moreToolBarViewModelCanBack1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                moreToolBarViewModelCanBackViewVISIBLEViewGONE = ((moreToolBarViewModelCanBack1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The four commands are plain fields, not observables, so they are read only when the
            // view model changes or everything is invalidated. Assigning a new command to an
            // existing model does not reach the views until one of those happens.
            if ((dirtyFlags & 0xc0L) != 0 && moreToolBarViewModel != null) {
                moreToolBarViewModelActionTwoCommand = moreToolBarViewModel.actionTwoCommand;
                moreToolBarViewModelActionOneCommand = moreToolBarViewModel.actionOneCommand;
                moreToolBarViewModelBackCommand = moreToolBarViewModel.backCommand;
                moreToolBarViewModelRightCommand = moreToolBarViewModel.rightCommand;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> moreToolBarViewModelTitle = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelTitle = moreToolBarViewModel.getTitle();
                }
                updateRegistration(4, moreToolBarViewModelTitle);

                if (moreToolBarViewModelTitle != null) {
                    moreToolBarViewModelTitleGet = moreToolBarViewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Integer> moreToolBarViewModelActionTwoRes = null;
                if (moreToolBarViewModel != null) {
                    moreToolBarViewModelActionTwoRes = moreToolBarViewModel.getActionTwoRes();
                }
                updateRegistration(5, moreToolBarViewModelActionTwoRes);

                // Example: a stored value of 0, or null, gives 0, so ivActionTwo becomes GONE; any
                // nonzero resource id makes it VISIBLE.
                moreToolBarViewModelActionTwoResGet = ViewDataBinding.safeUnbox(moreToolBarViewModelActionTwoRes != null ? moreToolBarViewModelActionTwoRes.get() : null);
                boolean moreToolBarViewModelActionTwoResInt0 = moreToolBarViewModelActionTwoResGet == 0;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (moreToolBarViewModelActionTwoResInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                moreToolBarViewModelActionTwoResInt0ViewGONEViewVISIBLE = ((moreToolBarViewModelActionTwoResInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Visibility and the raw id are applied together under mask 0xc2, so both come from
            // the same read of actionOneRes.
            this.ivActionOne.setVisibility(moreToolBarViewModelActionOneResInt0ViewGONEViewVISIBLE);
            a.a(this.ivActionOne, moreToolBarViewModelActionOneResGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // All four click commands are rebound together; with a null view model each view
            // receives null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionOne, moreToolBarViewModelActionOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionTwo, moreToolBarViewModelActionTwoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, moreToolBarViewModelRightCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBack, moreToolBarViewModelBackCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.ivActionTwo.setVisibility(moreToolBarViewModelActionTwoResInt0ViewGONEViewVISIBLE);
            a.a(this.ivActionTwo, moreToolBarViewModelActionTwoResGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.tvRightText, moreToolBarViewModelGetRightTextButtonDescGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The right text's content and its visibility come from separate fields and masks, so
            // either can change without touching the other.
            this.tvRightText.setVisibility(moreToolBarViewModelGetshowRightTextButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.tvBack.setVisibility(moreToolBarViewModelCanBackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, moreToolBarViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
