/*
 * Binds a feedback layout to a FeedBackViewModel and a toolbar view model, and keeps a message
 * view and an email EditText two-way synced with the model's feedbackContent and feedbackEmail
 * observable strings. Setters and field-change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and pushes
 * only the values whose bits are set. Text typed into either view flows back through an
 * InverseBindingListener into the matching observable field, which marks its own bit dirty in
 * turn. The included toolbar binding receives its view model from executeBindings, shares this
 * binding's lifecycle owner and pending state, and is executed after the parent's own bindings.
 */
package com.belvetro.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belvetro.more.BR;
import com.belvetro.more.ViewIds;
import com.belvetro.more.LayoutIds;

/**
 * Views are located once by mapBindings in the public constructor. Registration ids 0 (email
 * field) and 1 (content field) are the only local observables, which is why the base constructor
 * is given a count of 2.
 */
public class MoreActivityFeedBackBindingSw600dpLandImpl extends MoreActivityFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 28 must match the count passed to mapBindings. The root layout at index
        // 0 includes more_view_toolbar, and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"more_view_toolbar"},
            new int[] {3},
            new int[] {LayoutIds.more_view_toolbar});
        // Each view id maps to a slot in the bindings array. These slots must agree with the
        // indexes the private constructor casts, for example et_email in slot 2 read as an
        // EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_send, 4);
        // ed_msg lands in slot 1, which the constructor casts to TextView and binds two-way to
        // feedbackContent.
        sViewsWithIds.put(com.belvetro.more.R.id.ed_msg, 1);
        sViewsWithIds.put(com.belvetro.more.R.id.et_email, 2);
        sViewsWithIds.put(com.belvetro.more.R.id.ll_content, 5);
        sViewsWithIds.put(com.belvetro.more.R.id.rv_imageRecycler, 6);
        sViewsWithIds.put(com.belvetro.more.R.id.sv_content, 7);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_scenarios1, 8);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_scenarios2, 9);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_scenarios3, 10);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_scenarios4, 11);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_scenarios5, 12);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_scenarios6, 13);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_type1, 14);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_type2, 15);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_type3, 16);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_type4, 17);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_device_type5, 18);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem1, 19);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem2, 20);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem3, 21);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem4, 22);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem5, 23);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem6, 24);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem7, 25);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem8, 26);
        sViewsWithIds.put(com.belvetro.more.R.id.tv_problem9, 27);
    }
    // views
    @Nullable
    private final MoreViewToolbarBinding mboundView0;
    /**
     * Root view from slot 0; its layout includes the toolbar.
     */
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Message view from slot 1, shown from and written back to viewModel.feedbackContent.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Email input from slot 2, shown from and written back to viewModel.feedbackEmail.
     */
    @NonNull
    private final EditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the message view once executeBindings has installed the
        // watcher. It copies the current text into viewModel.feedbackContent, and it drops the
        // edit without storing it when the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackContent.get()
            //         is viewModel.feedbackContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedbackContent != null
            boolean viewModelFeedbackContentJavaLangObjectNull = false;
            // viewModel
            com.belvetro.more.page.feedback.FeedBackViewModel viewModel = mFeedBackViewModel;
            // viewModel.feedbackContent
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackContent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedbackContent = viewModel.feedbackContent;

                viewModelFeedbackContentJavaLangObjectNull = (viewModelFeedbackContent) != (null);
                if (viewModelFeedbackContentJavaLangObjectNull) {




                    // Setting the field fires onFieldChange for registration 1, which marks bit
                    // 0x2 and schedules a rebind. TextViewBindingAdapter.setText then finds the
                    // same text and leaves the view alone, so the edit does not loop.
                    viewModelFeedbackContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the email input, following the same steps as the message listener but
     * targeting feedbackEmail and registration 0.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackEmail.get()
            //         is viewModel.feedbackEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.feedbackEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackEmail = null;
            // viewModel.feedbackEmail != null
            boolean viewModelFeedbackEmailJavaLangObjectNull = false;
            // viewModel
            com.belvetro.more.page.feedback.FeedBackViewModel viewModel = mFeedBackViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedbackEmail = viewModel.feedbackEmail;

                viewModelFeedbackEmailJavaLangObjectNull = (viewModelFeedbackEmail) != (null);
                if (viewModelFeedbackEmailJavaLangObjectNull) {




                    // This triggers onChangeViewModelEmail, which sets bit 0x1 so the next pass
                    // re-reads the email.
                    viewModelFeedbackEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MoreActivityFeedBackBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-element array indexed by slot: 0 root, 1 and 2 the edit texts, 3
        // the toolbar binding, 4 tv_send, 5 to 27 the other views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array comes from mapBindings; a view missing from the layout would leave its
     * slot null here.
     */
    private MoreActivityFeedBackBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two local field observers. The remaining arguments follow the base
        // constructor's parameter order, so tv_send from slot 4 is passed last.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            );
        // invalidateAll below overwrites this with 0x10. Every mask in executeBindings contains
        // 0x10, so the first pass sets all values and installs both text watchers.
        this.mDirtyFlags = -1;
        this.mboundView0 = (MoreViewToolbarBinding) bindings[3];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing the tags stops these views from being mistaken for unbound layout tags later.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than OR-ed: 0x10 alone covers every narrower bit, because
        // each mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so a full refresh reaches both bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked. When none of this binding's own bits are set,
        // pending work in the toolbar binding still counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare, so callers can tell the value
     * was ignored. A BR.viewModel value is cast to FeedBackViewModel, so null is accepted but any
     * other type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModelMore == variableId) {
            setToolbarViewModelMore((com.belvetro.more.widget.MoreToolBarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.belvetro.more.page.feedback.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 and requests a rebind. executeBindings hands the value to the toolbar when 0x4
     * or 0x10 is set (mask 0x14).
     */
    @Override
    public void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel ToolbarViewModel) {
        this.mToolbarViewModelMore = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModelMore);
        super.requestRebind();
    }
    /**
     * This overload only stores mViewModel and notifies. It sets no dirty bit and requests no
     * rebind, and executeBindings never reads mViewModel, so the views change only through the
     * FeedBackViewModel overload.
     */
    @Override
    public void setViewModel(@Nullable com.belvetro.baselib.base.CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        notifyPropertyChanged(BR.viewModel);
    }
    /**
     * The model read by executeBindings and by both inverse listeners; the listeners read it
     * without taking the lock.
     */
    private com.belvetro.more.page.feedback.FeedBackViewModel mFeedBackViewModel;
    /**
     * Bit 0x8 lies in both 0x19 and 0x1a, so the next pass re-reads email and content from the new
     * model and moves both registrations to its fields. Worked example: 0x8 & 0x14 is 0 and 0x8 &
     * 0x10 is 0, so the toolbar and the watchers are left as they are.
     */
    public void setViewModel(@Nullable com.belvetro.more.page.feedback.FeedBackViewModel ViewModel) {
        this.mFeedBackViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding needs the same owner to observe lifecycle-aware data.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // ObservableField.set notifies with BR._all, so only whole-value changes mark bit 0x1.
        // Returning true tells the base binding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelMsg, int fieldId) {
        // Same rule as for the email field, marking bit 0x2 for the content field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so changes that arrive during the pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name : toolbarViewModel
        com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModel = mToolbarViewModelMore;
        // field name : viewModel
        com.belvetro.more.page.feedback.FeedBackViewModel viewModel = mFeedBackViewModel;
        // viewModel.feedbackEmail
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackEmail = null;
        // viewModel.feedbackContent.get()
        java.lang.String viewModelFeedbackContentGet = null;
        // viewModel.feedbackContent
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackContent = null;
        // viewModel.feedbackEmail.get()
        java.lang.String viewModelFeedbackEmailGet = null;

        // 0x1b is the union of the email mask 0x19 and the content mask 0x1a. With flags 0x4
        // alone, 0x4 & 0x1b is 0, so the field reads are skipped and only the toolbar branch runs.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.feedbackEmail
                            viewModelFeedbackEmail = viewModel.feedbackEmail;
                        }
                        // Called even when the field is null, so registration 0 is dropped or
                        // moved whenever the view model changes.
                        updateRegistration(0, viewModelFeedbackEmail);


                        if (viewModelFeedbackEmail != null) {
                            // read viewModel.feedbackEmail.get()
                            viewModelFeedbackEmailGet = viewModelFeedbackEmail.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.feedbackContent
                            viewModelFeedbackContent = viewModel.feedbackContent;
                        }
                        // Same for registration 1 and the content field.
                        updateRegistration(1, viewModelFeedbackContent);


                        if (viewModelFeedbackContent != null) {
                            // read viewModel.feedbackContent.get()
                            viewModelFeedbackContentGet = viewModelFeedbackContent.get();
                        }
                }
        }
        // Mask 0x14 means the toolbar model changed or a full refresh is pending.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setMoreToolBarViewModel(toolbarViewModel);
        }
        // A null string from a missing model or field is still passed to the adapter.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFeedbackContentGet);
        }
        // Watchers are installed only on a full refresh. They read mFeedBackViewModel when a
        // change happens, so swapping the model needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        // Mask 0x19 means the email field changed, the model changed, or a full refresh is
        // pending.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFeedbackEmailGet);
        }
        // Runs the toolbar's pending work after its view model was set above, so it sees the new
        // value in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedbackEmail
        flag 1 (0x2L): viewModel.feedbackContent
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
