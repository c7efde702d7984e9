/*
 * Binds a toolbar layout to a MainToolBarViewModel set as the moreToolBarViewModel variable, with
 * the same logic as MainViewToolbarBindingImpl: observable fields drive image resources,
 * visibility and title text, and plain command fields are attached as click handlers. Each change
 * is recorded as a bit in mDirtyFlags. The setters, invalidateAll and onFieldChange only set bits
 * and request a rebind. executeBindings takes and clears the bits under the object lock, re-reads
 * the affected parts of the model, re-registers field listeners and writes only the views whose
 * masks match.
 */
package com.belvetro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvetro.main.BR;
import com.belvetro.main.ViewIds;
import com.belvetro.main.widget.MainToolBarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.a;

/**
 * All change tracking lives in one long, mDirtyFlags; the eight resolved views reach the parent
 * through the private constructor.
 */
public class MainViewToolbarBindingSw600dpLandImpl extends MainViewToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rl_toolbar is placed in slot 6 and iv_vip_pro in slot 7 by id; the other slots of the 8
        // come from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_toolbar, 6);
        sViewsWithIds.put(ViewIds.iv_vip_pro, 7);
    }

    /**
     * Bits 0x1 to 0x20 stand for the observed fields 0 to 5, 0x40 for the view model variable and
     * 0x80 for a full refresh; the constructor's call to invalidateAll replaces this all-ones
     * start value with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public MainViewToolbarBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 must cover the highest index cast below (7), or the cast would read
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainViewToolbarBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local field ids, matching cases 0 to 5 in onFieldChange and the
        // ids given to updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.belvetro.baselib.widget.TextViewPlus) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared after the views are resolved into slots.
        this.ivActionOne.setTag(null);
        this.ivActionTwo.setTag(null);
        this.ivSetting.setTag(null);
        this.llToolbar.setTag(null);
        this.tvBack.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are set up before any field change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80, so this forces all fields to
                // be re-read and all bound views to be rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, even for a single field, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true only for the moreToolBarViewModel id; any other id is ignored and
            // returns false.
            if (BR.moreToolBarViewModel == variableId) {
                setMoreToolBarViewModel((MainToolBarViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setMoreToolBarViewModel(@Nullable MainToolBarViewModel MoreToolBarViewModel) {
        this.mMoreToolBarViewModel = MoreToolBarViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new model triggers a full re-read, including the four
            // commands.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.moreToolBarViewModel);
        // Only schedules a rebind; the views are updated in a later executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration in executeBindings;
        // unknown ids return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreToolBarViewModelActionOneRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMoreToolBarViewModelShowToobar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMoreToolBarViewModelCanBack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMoreToolBarViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMoreToolBarViewModelCanSetting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMoreToolBarViewModelActionTwoRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelActionOneRes(androidx.databinding.ObservableField<java.lang.Integer> MoreToolBarViewModelActionOneRes, int fieldId) {
        // Only a fieldId equal to BR._all marks the field dirty and returns true, which makes the
        // data binding library schedule a rebind; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Matched by mask 0xc1, so only ivActionOne's image is refreshed; for example 0x1
                // & 0xe0 is 0, so ivActionTwo is skipped.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelShowToobar(androidx.databinding.ObservableField<java.lang.Boolean> MoreToolBarViewModelShowToobar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Matched by 0xc2, which drives llToolbar's visibility.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelCanBack(androidx.databinding.ObservableField<java.lang.Boolean> MoreToolBarViewModelCanBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Matched by 0xc4, which sets the visibility of tvBack and tvTitle.
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MoreToolBarViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Matched by 0xc8, which sets the text of both tvBack and tvTitle.
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelCanSetting(androidx.databinding.ObservableField<java.lang.Boolean> MoreToolBarViewModelCanSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Matched by 0xd0, which drives ivSetting's visibility.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreToolBarViewModelActionTwoRes(androidx.databinding.ObservableField<java.lang.Integer> MoreToolBarViewModelActionTwoRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Matched by 0xe0, which refreshes ivActionTwo's image.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes arriving mid-pass set new
        // bits and cause another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; if it is null, observables and commands stay null and values
        // fall back to 0 or false.
        com.belvetro.main.widget.MainToolBarViewModel moreToolBarViewModel = mMoreToolBarViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> moreToolBarViewModelActionOneRes = null;
        java.lang.Integer moreToolBarViewModelActionOneResGet = null;
        int moreToolBarViewModelActionOneResJavaLangIntegerInt0 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand moreToolBarViewModelSettingCommand = null;
        int moreToolBarViewModelToolbarVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelShowToobar = null;
        java.lang.Boolean moreToolBarViewModelShowToobarGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelCanBack = null;
        java.lang.Boolean moreToolBarViewModelCanBackGet = null;
        int moreToolBarViewModelCanBackVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean moreToolBarViewModelCanBackJavaLangBoolean = false;
        java.lang.String moreToolBarViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> moreToolBarViewModelTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand moreToolBarViewModelBackCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> moreToolBarViewModelCanSetting = null;
        java.lang.Boolean moreToolBarViewModelCanSettingGet = null;
        int moreToolBarViewModelCanSettingVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        BindingCommand moreToolBarViewModelActionTwoCommand = null;
        int moreToolBarViewModelCanBackVisibilityAndroidViewViewGONE = 0;
        boolean moreToolBarViewModelCanSettingGetJavaLangBoolean = false;
        boolean moreToolBarViewModelShowToobarGetJavaLangBoolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> moreToolBarViewModelActionTwoRes = null;
        java.lang.Integer moreToolBarViewModelActionTwoResGet = null;
        BindingCommand moreToolBarViewModelActionOneCommand = null;
        int moreToolBarViewModelActionTwoResJavaLangIntegerInt0 = 0;

        // 0xff covers every bit the setters and handlers can set; with no pending bits, nothing is
        // read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Entered for bit 0x1, 0x40 or 0x80; for example flags 0x80 give 0x80 & 0xc1 = 0x80,
            // which is not zero.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.actionOneRes
                        moreToolBarViewModelActionOneRes = moreToolBarViewModel.getActionOneRes();
                    }
                    // The listener under id 0 follows whatever observable the model returns now; a
                    // null observable leaves no listener under that id.
                    updateRegistration(0, moreToolBarViewModelActionOneRes);


                    if (moreToolBarViewModelActionOneRes != null) {
                        // read moreToolBarViewModel.actionOneRes.get()
                        moreToolBarViewModelActionOneResGet = moreToolBarViewModelActionOneRes.get();
                    }


                    // safeUnbox turns null into 0, so an empty field or a missing model passes 0
                    // on to ivActionOne.
                    moreToolBarViewModelActionOneResJavaLangIntegerInt0 = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelActionOneResGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.showToobar
                        moreToolBarViewModelShowToobar = moreToolBarViewModel.getShowToobar();
                    }
                    updateRegistration(1, moreToolBarViewModelShowToobar);


                    if (moreToolBarViewModelShowToobar != null) {
                        // read moreToolBarViewModel.showToobar.get()
                        moreToolBarViewModelShowToobarGet = moreToolBarViewModelShowToobar.get();
                    }


                    // A null showToobar unboxes to false, which gives GONE for the whole toolbar.
                    moreToolBarViewModelShowToobarGetJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelShowToobarGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(moreToolBarViewModelShowToobarGetJavaLangBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.showToobar.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    moreToolBarViewModelToolbarVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = ((moreToolBarViewModelShowToobarGetJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands are plain fields, so they are read only on a model change or a full
            // refresh; replacing one later on the model is not seen until then.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.settingCommand
                        moreToolBarViewModelSettingCommand = moreToolBarViewModel.settingCommand;
                        // read moreToolBarViewModel.actionTwoCommand
                        moreToolBarViewModelActionTwoCommand = moreToolBarViewModel.actionTwoCommand;
                        // read moreToolBarViewModel.actionOneCommand
                        moreToolBarViewModelActionOneCommand = moreToolBarViewModel.actionOneCommand;
                        // read moreToolBarViewModel.backCommand
                        moreToolBarViewModelBackCommand = moreToolBarViewModel.backCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.canBack
                        moreToolBarViewModelCanBack = moreToolBarViewModel.getCanBack();
                    }
                    updateRegistration(2, moreToolBarViewModelCanBack);


                    if (moreToolBarViewModelCanBack != null) {
                        // read moreToolBarViewModel.canBack.get()
                        moreToolBarViewModelCanBackGet = moreToolBarViewModelCanBack.get();
                    }


                    // One canBack value yields two opposite visibilities just below, so exactly
                    // one of tvBack and tvTitle is shown.
                    moreToolBarViewModelCanBackJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanBackGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(moreToolBarViewModelCanBackJavaLangBoolean) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.canBack.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    moreToolBarViewModelCanBackVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((moreToolBarViewModelCanBackJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.canBack.get()) ? android.view.View.GONE : android.view.View.VISIBLE
                    moreToolBarViewModelCanBackVisibilityAndroidViewViewGONE = ((moreToolBarViewModelCanBackJavaLangBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.title
                        moreToolBarViewModelTitle = moreToolBarViewModel.getTitle();
                    }
                    updateRegistration(3, moreToolBarViewModelTitle);


                    // The title stays null when the model or the field is absent, and that null is
                    // what both text views receive.
                    if (moreToolBarViewModelTitle != null) {
                        // read moreToolBarViewModel.title.get()
                        moreToolBarViewModelTitleGet = moreToolBarViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.canSetting
                        moreToolBarViewModelCanSetting = moreToolBarViewModel.getCanSetting();
                    }
                    updateRegistration(4, moreToolBarViewModelCanSetting);


                    if (moreToolBarViewModelCanSetting != null) {
                        // read moreToolBarViewModel.canSetting.get()
                        moreToolBarViewModelCanSettingGet = moreToolBarViewModelCanSetting.get();
                    }


                    // A null canSetting unboxes to false, which hides ivSetting.
                    moreToolBarViewModelCanSettingGetJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelCanSettingGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(moreToolBarViewModelCanSettingGetJavaLangBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModel.canSetting.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    moreToolBarViewModelCanSettingVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((moreToolBarViewModelCanSettingGetJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (moreToolBarViewModel != null) {
                        // read moreToolBarViewModel.actionTwoRes
                        moreToolBarViewModelActionTwoRes = moreToolBarViewModel.getActionTwoRes();
                    }
                    updateRegistration(5, moreToolBarViewModelActionTwoRes);


                    if (moreToolBarViewModelActionTwoRes != null) {
                        // read moreToolBarViewModel.actionTwoRes.get()
                        moreToolBarViewModelActionTwoResGet = moreToolBarViewModelActionTwoRes.get();
                    }


                    // A null field or model unboxes to 0 before reaching ivActionTwo.
                    moreToolBarViewModelActionTwoResJavaLangIntegerInt0 = androidx.databinding.ViewDataBinding.safeUnbox(moreToolBarViewModelActionTwoResGet);
            }
        }

        // Each write below uses the same mask as its read above, so a view is written only when
        // its inputs were recomputed.
        if ((dirtyFlags & 0xc1L) != 0) {

            // The unboxed resource int, 0 when absent, is handed over together with ivActionOne.
            a.a(this.ivActionOne, moreToolBarViewModelActionOneResJavaLangIntegerInt0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null model leaves all four commands null when they are passed here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionOne, moreToolBarViewModelActionOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivActionTwo, moreToolBarViewModelActionTwoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSetting, moreToolBarViewModelSettingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBack, moreToolBarViewModelBackCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            a.a(this.ivActionTwo, moreToolBarViewModelActionTwoResJavaLangIntegerInt0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ivSetting.setVisibility(moreToolBarViewModelCanSettingVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // llToolbar is slot 0, the root, so showToobar false hides the entire toolbar.
            this.llToolbar.setVisibility(moreToolBarViewModelToolbarVisibleAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both text views receive the same title; canBack picks which one is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBack, moreToolBarViewModelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, moreToolBarViewModelTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Example: canBack false makes tvBack GONE and tvTitle VISIBLE; true gives the
            // reverse.
            this.tvBack.setVisibility(moreToolBarViewModelCanBackVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.tvTitle.setVisibility(moreToolBarViewModelCanBackVisibilityAndroidViewViewGONE);
        }
    }
}
