package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.widget.HomeToolBarViewModel;

/**
 * Abstract base for the toolbar layout binding. A concrete subclass supplies
 * setMoreToolBarViewModel and the rebind logic.
 */
public abstract class HomeViewToolbarBinding extends ViewDataBinding {

    @Bindable
    protected HomeToolBarViewModel mMoreToolBarViewModel;

    protected HomeViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivActionOne
        , android.widget.ImageView ivActionTwo
        , android.widget.LinearLayout llToolbar
        , android.widget.LinearLayout reMirrorMode
        , android.widget.RelativeLayout rlToolbar
        , com.belvetro.baselib.widget.TextViewPlus tvBack
        , android.widget.TextView tvMirrorModeOne
        , android.widget.TextView tvMirrorModeTwo
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount sizes the slots the superclass keeps for observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionOne = ivActionOne;
        this.ivActionTwo = ivActionTwo;
        this.llToolbar = llToolbar;
        this.reMirrorMode = reMirrorMode;
        this.rlToolbar = rlToolbar;
        this.tvBack = tvBack;
        this.tvMirrorModeOne = tvMirrorModeOne;
        this.tvMirrorModeTwo = tvMirrorModeTwo;
        this.tvTitle = tvTitle;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivActionOne;
    @NonNull
    public final android.widget.ImageView ivActionTwo;
    @NonNull
    public final android.widget.LinearLayout llToolbar;
    @NonNull
    public final android.widget.LinearLayout reMirrorMode;
    @NonNull
    public final android.widget.RelativeLayout rlToolbar;
    @NonNull
    public final com.belvetro.baselib.widget.TextViewPlus tvBack;
    @NonNull
    public final android.widget.TextView tvMirrorModeOne;
    @NonNull
    public final android.widget.TextView tvMirrorModeTwo;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variable getters and setters
    /**
     * Gets the moreToolBarViewModel for this layout binding.
     *
     * @return The variable moreToolBarViewModel or {@code null} if not bound.
     */
    @Nullable
    public HomeToolBarViewModel getMoreToolBarViewModel() {
        // Returns null until setMoreToolBarViewModel has been called.
        return mMoreToolBarViewModel;
    }
    /**
     * Sets the given variable.
     *
     * @param moreToolBarViewModel The variable value to set.
     */
    public abstract void setMoreToolBarViewModel(@Nullable HomeToolBarViewModel moreToolBarViewModel);

    /** Screens that hold the older ToolBarViewModel (a HomeToolBarViewModel) bind it the same way. */
    public void setToolBarViewModel(@Nullable com.belvetro.home.widget.ToolBarViewModel toolBarViewModel) {
        setMoreToolBarViewModel(toolBarViewModel);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater  The LayoutInflater used to inflate the views.
     * @param parent    The parent to be used to complete the layout params or {@code null}.
     * @param attachToParent  Whether the inflated views should be attached to the parent.
     * @param dataBindingComponent  The DataBindingComponent to use for the binding.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @Deprecated
    @NonNull
    public static HomeViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The cast holds because home_view_toolbar is the layout tied to this binding type.
        return (HomeViewToolbarBinding) ViewDataBinding.inflateInternal(inflater, HomeLayoutIds.home_view_toolbar, parent,
            attachToParent, dataBindingComponent);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent The parent to be used to complete the layout params or {@code null}.
     * @param attachToParent Whether the inflated views should be attached to the parent.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @NonNull
    public static HomeViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which is null when none has been set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @NonNull
    public static HomeViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param dataBindingComponent  The DataBindingComponent to use for the binding.
     * @return The ViewDataBinding corresponding to the inflated views.
     */
    @Deprecated
    @NonNull
    public static HomeViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // Parent is null and attach is false, so the caller must add the root view to a hierarchy.
        return (HomeViewToolbarBinding) ViewDataBinding.inflateInternal(inflater, HomeLayoutIds.home_view_toolbar, null, false, dataBindingComponent);
    }

    /**
     * Binds the given root to the layout.
     *
     * @param view  The root view to bind to.
     * @param dataBindingComponent  The DataBindingComponent to use for the binding.
     * @return  The ViewDataBinding associated with the given view.
     */
    @Deprecated
    public static HomeViewToolbarBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The view must be the root of a home_view_toolbar layout for the cast to succeed.
        return (HomeViewToolbarBinding) ViewDataBinding.bind(dataBindingComponent, view, HomeLayoutIds.home_view_toolbar);
    }
    /**
     * Binds the given root to the layout.
     *
     * @param view The root view to bind to.
     * @return The ViewDataBinding associated with the given view.
     */
    public static HomeViewToolbarBinding bind(@NonNull View view) {
        // Delegates with the default component, as the no-component inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
