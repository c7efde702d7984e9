/*
 * Shows exactly one of two containers, depending on the boolean in the view model's wifiOpen
 * observable field: the open container when it holds true, the closed one otherwise. The
 * constructor maps the inflated tree into a bindings array, passes most views to the superclass,
 * keeps the root and the two containers, then marks everything dirty. setViewModel and change
 * notices from the observed field set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads wifiOpen again, keeps observing it, and
 * sets both visibilities.
 */
package com.belvetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvetro.home.BR;

public class HomeSearchHistoryDeviceBindingImpl extends HomeSearchHistoryDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed here,
        // and the constructor reads them as the root and the two wifi containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_no_wifi_text, 3);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_connect_wifi, 4);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_hotspot_help, 5);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.ll_device_title, 6);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.iv_search, 7);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.ll_device_title_dialog, 8);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.iv_search_dialog, 9);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_device_connect_tip, 10);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.ll_wifi_name_inf, 11);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.iv_wifi_icon, 12);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_wifi_name, 13);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.ll_devices_list, 14);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.re_devices, 15);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_help, 16);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.ll_device_search, 17);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.iv_animation, 18);
        sViewsWithIds.put(com.belvetro.home.HomeViewIds.tv_empty_text, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llWifiClosed;
    @NonNull
    private final android.widget.LinearLayout llWifiOpen;

    public HomeSearchHistoryDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 is the highest slot used, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeSearchHistoryDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the wifiOpen field that executeBindings
        // registers. The casts must follow the superclass constructor's parameter order, so a slot
        // change in the map above needs a matching change here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag leaves the view's tag free for other code once the binding has located
        // it.
        this.llRoot.setTag(null);
        this.llWifiClosed = (android.widget.LinearLayout) bindings[1];
        this.llWifiClosed.setTag(null);
        this.llWifiOpen = (android.widget.LinearLayout) bindings[2];
        this.llWifiOpen.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass sets both visibilities even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any bit set before this call is lost, but 0x4 alone
                // already triggers every update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first invalidateAll, because the field starts with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other slot returns false and no
                // rebind is flagged for it.
                return onChangeViewModelWifiOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWifiOpen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWifiOpen, int fieldId) {
        // Only a whole-object change marks the binding dirty; a notice for any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetro.home.page.home.HomeViewModel viewModel = mViewModel;
        int viewModelWifiOpenInt0 = 0;
        java.lang.Boolean viewModelWifiOpenGet = null;
        int viewModelWifiOpenGetInt8 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWifiOpen = null;
        boolean viewModelWifiOpenInt0Int8 = false;

        // The mask 0x7 covers wifiOpen, viewModel and invalidateAll, so any one of them recomputes
        // both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wifiOpen
                    viewModelWifiOpen = viewModel.getWifiOpen();
                }
                // Registering slot 0 on every pass keeps change notices coming from the wifiOpen
                // field of the view model now held.
                updateRegistration(0, viewModelWifiOpen);


                // A null view model leaves viewModelWifiOpen null here, so the value read stays
                // null.
                if (viewModelWifiOpen != null) {
                    // read viewModel.wifiOpen.get()
                    viewModelWifiOpenGet = viewModelWifiOpen.get();
                }


                // read safeUnbox(viewModel.wifiOpen.get())
                viewModelWifiOpenInt0Int8 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWifiOpenGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelWifiOpenInt0Int8) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.wifiOpen.get()) ? View.VISIBLE : View.GONE
                viewModelWifiOpenInt0 = ((viewModelWifiOpenInt0Int8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !safeUnbox(viewModel.wifiOpen.get()) ? View.VISIBLE : View.GONE
                viewModelWifiOpenGetInt8 = ((!viewModelWifiOpenInt0Int8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, wifiOpen holding true makes llWifiClosed GONE and llWifiOpen VISIBLE;
            // false or null gives the reverse, so exactly one container is ever shown.
            this.llWifiClosed.setVisibility(viewModelWifiOpenGetInt8);
            this.llWifiOpen.setVisibility(viewModelWifiOpenInt0);
        }
    }
    // dirty flag: 0x1 viewModel.wifiOpen, 0x2 viewModel, 0x4 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
