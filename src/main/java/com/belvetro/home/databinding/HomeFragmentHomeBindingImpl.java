package com.belvetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.BR;

/**
 * Binding for the sw600dp-port variant of the home fragment layout. Dirty bits: 0x1 means ipCode
 * changed, 0x2 means wifiOpen changed, 0x4 means the view model was replaced, and 0x8 means a full
 * invalidation.
 */
public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Holds views that have IDs but no binding expression. The value is each view's slot in
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.ll_wifi_inf,
                5);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_host_desc,
                6);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_host_desc1,
                7);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_host_name,
                8);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.iv_edit_name_tips,
                9);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_ip_desc,
                10);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_code_desc1,
                11);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.iv_code_lock_open,
                12);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.fl_all_devices,
                13);
    }

    private long mDirtyFlags = -1L;

    public HomeFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, so the valid indices run from 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private HomeFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
        // 2 is the number of observed fields. Slot 0 is ipCode and slot 1 is wifiOpen, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) null
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCodeLock.setTag(null);
        this.ivShowCode.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCode.setTag(null);
        this.tvNoWifiCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside both masks 0xd and 0xe, so the next pass rebinds both the
                // text and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belvetro.home.page.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belvetro.home.page.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeState) {
        // The result tells the caller whether a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIpCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldChangeState);
            case 1 :
                return onChangeViewModelWifiOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldChangeState);
        }
        return false;
    }
    private boolean onChangeViewModelIpCode(androidx.databinding.ObservableField<java.lang.String> ViewModelIpCode, int fieldId) {
        // A whole-value change arrives as BR._all. Any other id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiOpen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWifiOpen, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIpCodeGet = null;
        int viewModelWifiOpenViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelWifiOpenGet = null;
        com.belvetro.home.page.home.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelIpCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWifiOpen = null;
        boolean viewModelWifiOpenGetBoolean = false;
        int viewModelWifiOpenViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is ipCode (0x1), view model (0x4) and full (0x8) combined.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ipCode
                            viewModelIpCode = viewModel.ipCode;
                        }
                        // Registering null drops the listener on any earlier ipCode field, so a
                        // replaced view model stops causing rebinds.
                        updateRegistration(0, viewModelIpCode);


                        if (viewModelIpCode != null) {
                            // read viewModel.ipCode.get()
                            viewModelIpCodeGet = viewModelIpCode.get();
                        }
                }
                // 0xe is wifiOpen (0x2), view model (0x4) and full (0x8) combined.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.wifiOpen
                            viewModelWifiOpen = viewModel.getWifiOpen();
                        }
                        updateRegistration(1, viewModelWifiOpen);


                        if (viewModelWifiOpen != null) {
                            // read viewModel.wifiOpen.get()
                            viewModelWifiOpenGet = viewModelWifiOpen.get();
                        }


                        // A null view model, a null field and a null value all unbox to false. In
                        // each case the no-wifi text shows and the code views are hidden.
                        viewModelWifiOpenGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWifiOpenGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelWifiOpenGetBoolean) {
                                dirtyFlags |= 0xa0L;
                        }
                        else {
                                dirtyFlags |= 0x50L;
                        }
                    }


                        // read viewModel.wifiOpen.get() ? View.GONE : View.VISIBLE
                        viewModelWifiOpenViewGONEViewVISIBLE = ((viewModelWifiOpenGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.wifiOpen.get() ? View.VISIBLE : View.GONE
                        viewModelWifiOpenViewVISIBLEViewGONE = ((viewModelWifiOpenGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // tvNoWifiCode always takes the opposite visibility of the three code views.
        if ((0xeL & dirtyFlags) != 0) {

            this.ivCodeLock.setVisibility(viewModelWifiOpenViewVISIBLEViewGONE);
            this.ivShowCode.setVisibility(viewModelWifiOpenViewVISIBLEViewGONE);
            this.tvCode.setVisibility(viewModelWifiOpenViewVISIBLEViewGONE);
            this.tvNoWifiCode.setVisibility(viewModelWifiOpenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null ipCode value is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelIpCodeGet);
        }
    }

        @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
}
