/*
 * Binds a toolbar layout for wide landscape screens to a MoreToolBarViewModel, copying its
 * observable title, back flag, action icon ids and right text button state onto seven views and
 * wiring four click commands. The setters and change callbacks only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, re-reads just the values
 * whose bits are set, and pushes them to the views. Each ObservableField read is re-registered
 * under a fixed local id, 0 to 5, so onFieldChange can map a later change back to its dirty bit.
 * Bit 0x40 means a new view model and bit 0x80 means invalidateAll; every mask includes both, so
 * either one refreshes every view.
 */
package com.belvetro.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvetro.baselib.widget.TextViewPlus;
import com.belvetro.more.BR;
import com.belvetro.more.ViewIds;
import com.belvetro.more.widget.MoreToolBarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.a;
import me.goldze.mvvmhabit.widget.StatusBarHeightView;

/**
 * Constructed once per inflated root; the public constructor maps the views, and the private one
 * hands them to the base class and runs the first full bind request.
 */
public class MoreViewToolbarBindingSw600dpLandImpl extends MoreViewToolbarBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry only an id, not a binding tag, are placed at these fixed slots: 6 and
        // 7, after the tagged views at 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.status_view, 6);
        sViewsWithIds.put(ViewIds.rl_toolbar, 7);
    }

    /**
     * The view at binding slot 5, which the base class holds no field for; it shows the right text
     * button.
     */
    @NonNull
    private final TextView mboundView5;

    /**
     * Bit set of pending work. Bits 0x1 to 0x20 are the six observed fields, 0x40 the view model
     * and 0x80 a full refresh. It starts at -1 (all bits set) until the constructor's
     * invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public MoreViewToolbarBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers tagged slots 0 to 5 plus the id-only slots 6 and 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MoreViewToolbarBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can register, matching local ids 0
        // to 5 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[7]
                , (StatusBarHeightView) bindings[6]
                , (TextViewPlus) bindings[1]
                , (TextView) bindings[2]
        );
        // Binding tags are cleared once the views are mapped, so the views carry no binding tag
        // after setup.
        this.ivActionOne.setTag(null);
        this.ivActionTwo.setTag(null);
        this.llToolbar.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBack.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Must run last, after every view field is set, because it can lead to executeBindings,
        // which touches all of them.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80; since every mask in executeBindings contains 0x80, the
     * next pass rereads and applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flags are always read and written under this object's lock, since change callbacks
            // and the binding pass may run on different threads.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still set; it does not itself run the bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point by BR id. Only moreToolBarViewModel is accepted; any other id leaves the
     * binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.moreToolBarViewModel == variableId) {
            setMoreToolBarViewModel((MoreToolBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new model, which may be null, and marks bit 0x40. Every block in executeBindings
     * checks 0x40, so a new model causes every field to be re-read and re-registered.
     */
    @Override
    public void setMoreToolBarViewModel(@Nullable MoreToolBarViewModel moreToolBarViewModel) {
        this.mMoreToolBarViewModel = moreToolBarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the variable changed, then schedules the rebind.
        notifyPropertyChanged(BR.moreToolBarViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration, so slot 0 is the right button flag, 1 the first icon, 2 the button text,
     * 3 the back flag, 4 the title and 5 the second icon.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMoreToolBarViewModelGetshowRightTextButton((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeMoreToolBarViewModelActionOneRes((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeMoreToolBarViewModelGetRightTextButtonDesc((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeMoreToolBarViewModelCanBack((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeMoreToolBarViewModelTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeMoreToolBarViewModelActionTwoRes((ObservableField<Integer>) object, fieldId);
        }
        // An unknown slot means nothing is marked dirty and no rebind follows.
        return false;
    }

    /**
     * Each of these six handlers marks its own bit only for BR._all, which is the id a whole-field
     * set reports. Any other property id returns false, so no rebind is triggered for it.
     */
    private boolean onChangeMoreToolBarViewModelGetshowRightTextButton(ObservableField<Boolean> MoreToolBarViewModelGetshowRightTextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as above; bit 0x2 controls the first action icon and its visibility.
     */
    private boolean onChangeMoreToolBarViewModelActionOneRes(ObservableField<Integer> MoreToolBarViewModelActionOneRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 covers only the text of the right button, not its visibility.
     */
    private boolean onChangeMoreToolBarViewModelGetRightTextButtonDesc(ObservableField<String> MoreToolBarViewModelGetRightTextButtonDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives only the back view's visibility.
     */
    private boolean onChangeMoreToolBarViewModelCanBack(ObservableField<Boolean> MoreToolBarViewModelCanBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives only the title text.
     */
    private boolean onChangeMoreToolBarViewModelTitle(ObservableField<String> MoreToolBarViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 controls the second action icon and its visibility.
     */
    private boolean onChangeMoreToolBarViewModelActionTwoRes(ObservableField<Integer> MoreToolBarViewModelActionTwoRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates. Values are read in the first half and views are written in the
     * second, each guarded by the same mask, so only views tied to set bits are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // views are updating sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model, even if the setter runs
        // meanwhile.
        MoreToolBarViewModel moreToolBarViewModel = mMoreToolBarViewModel;
        int moreToolBarViewModelShowRightTextButtonVisibilityTvSubmitAndroidViewVISIBLETvSubmitAndroidViewGONE = 0;
        int moreToolBarViewModelActionOneResGet = 0;
        int moreToolBarViewModelActionOneResVisibilityIvActionOneAndroidViewVISIBLEIvActionOneAndroidViewGONE = 0;
        String moreToolBarViewModelGetRightTextButtonDescGet = null;
        int moreToolBarViewModelCanBackGetVisibilityTvBackAndroidViewVISIBLETvBackAndroidViewGONE = 0;
        BindingCommand moreToolBarViewModel_actionTwoCommand = null;
        BindingCommand moreToolBarViewModel_actionOneCommand = null;
        BindingCommand moreToolBarViewModel_backCommand = null;
        BindingCommand moreToolBarViewModel_rightCommand = null;
        String moreToolBarViewModelTitleGet = null;
        int moreToolBarViewModelActionTwoResGet = 0;
        int moreToolBarViewModelActionTwoResVisibilityIvActionTwoAndroidViewVISIBLEIvActionTwoAndroidViewGONE = 0;

        // 0xff covers all eight meaningful bits; if none is set the value reads are skipped and
        // none of the view writes below match either.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the field's own bit 0x1 plus the model bit 0x40 and the refresh bit 0x80;
            // the same pattern holds for 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 below.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Boolean> moreToolBarViewModelGetshowRightTextButton = null;
                // With a null model the field stays null, so the registration below drops any
                // earlier listener in slot 0 and safeUnbox turns the missing value into false,
                // hiding the button.
                if (moreToolBarViewModel != null) {
                    // read mMoreToolBarViewModel.getshowRightTextButton()
                    moreToolBarViewModelGetshowRightTextButton = moreToolBarViewModel.getshowRightTextButton();
                }
                // Re-registering on each read is what keeps slot 0 pointed at the model's current
                // field, so a swapped field object is the one observed.
                updateRegistration(0, moreToolBarViewModelGetshowRightTextButton);

                // read mMoreToolBarViewModel.getshowRightTextButton().get()
                boolean moreToolBarViewModelGetshowRightTextButtonGetGet = ViewDataBinding.safeUnbox(moreToolBarViewModelGetshowRightTextButton != null ? moreToolBarViewModelGetshowRightTextButton.get() : null);
                // The 0x2000 or 0x1000 bit is only added to the local copy to record which branch
                // was taken; the view writes below test only the lower masks.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (moreToolBarViewModelGetshowRightTextButtonGetGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read mMoreToolBarViewModel.getshowRightTextButton().get() ? View.VISIBLE : View.GONE
                moreToolBarViewModelShowRightTextButtonVisibilityTvSubmitAndroidViewVISIBLETvSubmitAndroidViewGONE = ((moreToolBarViewModelGetshowRightTextButtonGetGet) ? (View.VISIBLE) : (View.GONE));
            }

            // A missing field or a null value unboxes to 0. Example: an id of 0 makes the first
            // icon GONE, while any nonzero id makes it VISIBLE and is also handed on with the view
            // below.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Integer> moreToolBarViewModelActionOneRes = null;
                if (moreToolBarViewModel != null) {
                    // read mMoreToolBarViewModel.getActionOneRes()
                    moreToolBarViewModelActionOneRes = moreToolBarViewModel.getActionOneRes();
                }
                updateRegistration(1, moreToolBarViewModelActionOneRes);

                moreToolBarViewModelActionOneResGet = ViewDataBinding.safeUnbox(moreToolBarViewModelActionOneRes != null ? moreToolBarViewModelActionOneRes.get() : null);
                // read (mMoreToolBarViewModel.getActionOneRes() == 0)
                boolean moreToolBarViewModelActionOneResGetEq0 = (moreToolBarViewModelActionOneResGet) == (0);
                // Records the branch as 0x200 for zero and 0x100 for nonzero in the local copy
                // only.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (moreToolBarViewModelActionOneResGetEq0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read (mMoreToolBarViewModel.getActionOneRes() == 0) ? View.GONE : View.VISIBLE
                moreToolBarViewModelActionOneResVisibilityIvActionOneAndroidViewVISIBLEIvActionOneAndroidViewGONE = ((moreToolBarViewModelActionOneResGetEq0) ? (View.GONE) : (View.VISIBLE));
            }

            // A null model or field leaves the text as null, which is then set on the button view.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> moreToolBarViewModelGetRightTextButtonDesc = null;
                if (moreToolBarViewModel != null) {
                    // read mMoreToolBarViewModel.getRightTextButtonDesc()
                    moreToolBarViewModelGetRightTextButtonDesc = moreToolBarViewModel.getRightTextButtonDesc();
                }
                // Slot 2 is registered even when the field is null, so an old text field stops
                // being observed.
                updateRegistration(2, moreToolBarViewModelGetRightTextButtonDesc);

                if (moreToolBarViewModelGetRightTextButtonDesc != null) {
                    moreToolBarViewModelGetRightTextButtonDescGet = moreToolBarViewModelGetRightTextButtonDesc.get();
                }
            }

            // Back view visibility follows the flag; a null model or value hides it.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Boolean> moreToolBarViewModelCanBack = null;
                if (moreToolBarViewModel != null) {
                    // read mMoreToolBarViewModel.getCanBack()
                    moreToolBarViewModelCanBack = moreToolBarViewModel.getCanBack();
                }
                updateRegistration(3, moreToolBarViewModelCanBack);

                // read mMoreToolBarViewModel.getCanBack().get()
                boolean moreToolBarViewModelCanBackGetGet = ViewDataBinding.safeUnbox(moreToolBarViewModelCanBack != null ? moreToolBarViewModelCanBack.get() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (moreToolBarViewModelCanBackGetGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read mMoreToolBarViewModel.getCanBack().get() ? View.VISIBLE : View.GONE
                moreToolBarViewModelCanBackGetVisibilityTvBackAndroidViewVISIBLETvBackAndroidViewGONE = ((moreToolBarViewModelCanBackGetGet) ? (View.VISIBLE) : (View.GONE));
            }

            // The commands are plain fields, not observables, so they are not registered and are
            // re-read only on a new model or full refresh. With a null model all four stay null
            // and are still passed on below.
            if ((dirtyFlags & 0xc0L) != 0 && moreToolBarViewModel != null) {
                // read mMoreToolBarViewModel.actionTwoCommand
                moreToolBarViewModel_actionTwoCommand = moreToolBarViewModel.actionTwoCommand;
                // read mMoreToolBarViewModel.actionOneCommand
                moreToolBarViewModel_actionOneCommand = moreToolBarViewModel.actionOneCommand;
                // read mMoreToolBarViewModel.backCommand
                moreToolBarViewModel_backCommand = moreToolBarViewModel.backCommand;
                // read mMoreToolBarViewModel.rightCommand
                moreToolBarViewModel_rightCommand = moreToolBarViewModel.rightCommand;
            }

            // The title is refreshed by bit 0x10, a new model or a full refresh; a null field
            // leaves the title null.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> moreToolBarViewModelTitle = null;
                if (moreToolBarViewModel != null) {
                    // read mMoreToolBarViewModel.getTitle()
                    moreToolBarViewModelTitle = moreToolBarViewModel.getTitle();
                }
                updateRegistration(4, moreToolBarViewModelTitle);

                if (moreToolBarViewModelTitle != null) {
                    moreToolBarViewModelTitleGet = moreToolBarViewModelTitle.get();
                }
            }

            // Same rule as the first icon: 0 gives GONE, nonzero gives VISIBLE, and the int is
            // also handed on with the second icon view.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Integer> moreToolBarViewModelActionTwoRes = null;
                if (moreToolBarViewModel != null) {
                    // read mMoreToolBarViewModel.getActionTwoRes()
                    moreToolBarViewModelActionTwoRes = moreToolBarViewModel.getActionTwoRes();
                }
                updateRegistration(5, moreToolBarViewModelActionTwoRes);

                moreToolBarViewModelActionTwoResGet = ViewDataBinding.safeUnbox(moreToolBarViewModelActionTwoRes != null ? moreToolBarViewModelActionTwoRes.get() : null);
                // read (mMoreToolBarViewModel.getActionTwoRes() == 0)
                boolean moreToolBarViewModelActionTwoResGetEq0 = (moreToolBarViewModelActionTwoResGet) == (0);
                // Records the branch as 0x800 for zero and 0x400 for nonzero, again only in the
                // local copy.
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (moreToolBarViewModelActionTwoResGetEq0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read (mMoreToolBarViewModel.getActionTwoRes() == 0) ? View.GONE : View.VISIBLE
                moreToolBarViewModelActionTwoResVisibilityIvActionTwoAndroidViewVISIBLEIvActionTwoAndroidViewGONE = ((moreToolBarViewModelActionTwoResGetEq0) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // From here on the views are written, each guarded by the mask of the value it shows, so a
        // title-only change (bit 0x10) touches just tvTitle.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.ivActionOne.setVisibility(moreToolBarViewModelActionOneResVisibilityIvActionOneAndroidViewVISIBLEIvActionOneAndroidViewGONE);
            // The first action icon view and its resource int, which may be 0, are passed to a.a.
            a.a(this.ivActionOne, moreToolBarViewModelActionOneResGet);
        }
        // Click handlers are rebound only with the model bits, since commands are read only under
        // 0xc0; the false argument is passed unchanged to each call.
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionOne, moreToolBarViewModel_actionOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionTwo, moreToolBarViewModel_actionTwoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, moreToolBarViewModel_rightCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBack, moreToolBarViewModel_backCommand, false);
        }
        // The second icon's visibility and its resource int, which may be 0, are applied together,
        // mirroring the first icon.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.ivActionTwo.setVisibility(moreToolBarViewModelActionTwoResVisibilityIvActionTwoAndroidViewVISIBLEIvActionTwoAndroidViewGONE);
            a.a(this.ivActionTwo, moreToolBarViewModelActionTwoResGet);
        }
        // Text and visibility of the right button have separate bits, so changing its label does
        // not reset whether it is shown.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, moreToolBarViewModelGetRightTextButtonDescGet);
        }
        // Visibility comes from the boolean flag field, not from whether any text is present.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView5.setVisibility(moreToolBarViewModelShowRightTextButtonVisibilityTvSubmitAndroidViewVISIBLETvSubmitAndroidViewGONE);
        }
        // Only visibility is bound for the back view; its click handler is set in the command
        // block above.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tvBack.setVisibility(moreToolBarViewModelCanBackGetVisibilityTvBackAndroidViewVISIBLETvBackAndroidViewGONE);
        }
        // Sets the title through TextViewBindingAdapter with the value read above, which is null
        // when the model or field is missing.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, moreToolBarViewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): moreToolBarViewModel.getshowRightTextButton()
        flag 1 (0x2L): moreToolBarViewModel.getActionOneRes()
        flag 2 (0x4L): moreToolBarViewModel.getRightTextButtonDesc()
        flag 3 (0x8L): moreToolBarViewModel.getCanBack()
        flag 4 (0x10L): moreToolBarViewModel.getTitle()
        flag 5 (0x20L): moreToolBarViewModel.getActionTwoRes()
        flag 6 (0x40L): moreToolBarViewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): mMoreToolBarViewModel.getActionOneRes() == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): mMoreToolBarViewModel.getActionOneRes() == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): mMoreToolBarViewModel.getActionTwoRes() == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): mMoreToolBarViewModel.getActionTwoRes() == 0 ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): mMoreToolBarViewModel.getshowRightTextButton().get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): mMoreToolBarViewModel.getshowRightTextButton().get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): mMoreToolBarViewModel.getCanBack().get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): mMoreToolBarViewModel.getCanBack().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
