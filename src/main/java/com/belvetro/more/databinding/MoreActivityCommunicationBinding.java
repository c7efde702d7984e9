package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.page.communication.CommunicationViewModel;
import com.belvetro.more.widget.MoreToolBarViewModel;

/**
 * Data-binding base class for the more_activity_communication layout.
 */
public abstract class MoreActivityCommunicationBinding extends ViewDataBinding {

    /**
     * These are non-null views taken from the layout. The Impl passes them by slot index.
     */
    @NonNull public final ImageView ivQrcode;
    @NonNull public final TextView tvDownCode;

    /**
     * Holds the last value given to setViewModel, which may be null. The getter returns it as is.
     */
    @Nullable
    @Bindable
    protected CommunicationViewModel mViewModel;
    /**
     * Holds the last value given to setToolbarViewModelMore, which may be null.
     */
    @Nullable
    @Bindable
    protected MoreToolBarViewModel mToolbarViewModelMore;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected MoreActivityCommunicationBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView ivQrcode, TextView tvDownCode) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivQrcode = ivQrcode;
        this.tvDownCode = tvDownCode;
    }


    /**
     * Each subclass decides whether setting this schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CommunicationViewModel viewModel);
    @Nullable
    public CommunicationViewModel getViewModel() {
      return mViewModel;
    }

    public abstract void setToolbarViewModelMore(@Nullable MoreToolBarViewModel toolbarViewModelMore);
    @Nullable
    public MoreToolBarViewModel getToolbarViewModelMore() {
      return mToolbarViewModelMore;
    }


    /**
     * Inflates the view for the root binding class.
     *
     * @param inflater The LayoutInflater used to inflate this view
     * @param root The parent view to be used as a parent for inflation
     * @param attachToRoot True to attach the inflated root to the
     *          view passed as {@code root}
     * @return The binding for the inflated root
     */
    @NonNull
    public static MoreActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for the root binding class.
     *
     * @param inflater The LayoutInflater used to inflate this view
     * @param root The parent view to be used as a parent for inflation
     * @param attachToRoot True to attach the inflated root to the
     *          view passed as {@code root}
     * @param bindingComponent The binding component to use
     * @return The binding for the inflated root
     */
    @Deprecated
    @NonNull
    public static MoreActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates more_activity_communication. The cast only holds if that layout id maps to this
        // binding type.
        return (MoreActivityCommunicationBinding)inflateInternal(inflater, com.belvetro.more.LayoutIds.more_activity_communication, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view for the root binding class.
     *
     * @param inflater The LayoutInflater used to inflate this view
     * @return The binding for the inflated root
     */
    @NonNull
    public static MoreActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for the root binding class.
     *
     * @param inflater The LayoutInflater used to inflate this view
     * @param bindingComponent The binding component to use
     * @return The binding for the inflated root
     */
    @Deprecated
    @NonNull
    public static MoreActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout params of the root are not applied until the caller adds
        // the view somewhere.
        return (MoreActivityCommunicationBinding)inflateInternal(inflater, com.belvetro.more.LayoutIds.more_activity_communication, null, false, bindingComponent);
    }

    /**
     * Binds the given root view.
     *
     * @param root The view to bind to
     * @return The binding instance
     */
    public static MoreActivityCommunicationBinding bind(@NonNull View root) {
        // root must be the root view of more_activity_communication.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root view.
     *
     * @param root The view to bind to
     * @param bindingComponent The binding component to use
     * @return The binding instance
     */
    @Deprecated
    public static MoreActivityCommunicationBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id and casts it to this type.
        return (MoreActivityCommunicationBinding)bind(bindingComponent, root, com.belvetro.more.LayoutIds.more_activity_communication);
    }


}
