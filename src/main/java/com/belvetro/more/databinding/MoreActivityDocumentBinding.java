package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belvetro.more.page.document.DocumentViewModel;
import com.belvetro.more.widget.MoreToolBarViewModel;

/**
 * Data-binding base class for the more_activity_document layout.
 */
public abstract class MoreActivityDocumentBinding extends ViewDataBinding {

    /**
     * These are non-null views from more_activity_document, passed in by the Impl by slot index.
     */
    @NonNull public final ImageView ivAdd;
    @NonNull public final TabLayout tablayout;
    /**
     * The included toolbar is exposed as its own binding object rather than as a view.
     */
    @NonNull public final MoreViewToolbarBinding toolbar;
    @NonNull public final ViewPager viewpager;

    /**
     * Holds the last value given to setViewModel, which may be null.
     */
    @Nullable
    @Bindable
    protected DocumentViewModel mViewModel;
    /**
     * Holds the last value given to setToolbarViewModelMore, which may be null.
     */
    @Nullable
    @Bindable
    protected MoreToolBarViewModel mToolbarViewModelMore;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The four views are
     * stored as received.
     */
    protected MoreActivityDocumentBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView ivAdd, TabLayout tablayout, MoreViewToolbarBinding toolbar, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivAdd = ivAdd;
        this.tablayout = tablayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }


    /**
     * The Impl marks this dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable DocumentViewModel viewModel);
    @Nullable
    public DocumentViewModel getViewModel() {
      return mViewModel;
    }

    /**
     * The Impl forwards this value to the included toolbar on the next bind.
     */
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
    public static MoreActivityDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static MoreActivityDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates more_activity_document. The cast holds only if that layout id maps to this
        // binding type.
        return (MoreActivityDocumentBinding)inflateInternal(inflater, com.belvetro.more.LayoutIds.more_activity_document, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view for the root binding class.
     *
     * @param inflater The LayoutInflater used to inflate this view
     * @return The binding for the inflated root
     */
    @NonNull
    public static MoreActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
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
    public static MoreActivityDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's layout params wait until the caller attaches the view.
        return (MoreActivityDocumentBinding)inflateInternal(inflater, com.belvetro.more.LayoutIds.more_activity_document, null, false, bindingComponent);
    }

    /**
     * Binds the given root view.
     *
     * @param root The view to bind to
     * @return The binding instance
     */
    public static MoreActivityDocumentBinding bind(@NonNull View root) {
        // root must be the root view of more_activity_document.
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
    public static MoreActivityDocumentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id and casts it to this type.
        return (MoreActivityDocumentBinding)bind(bindingComponent, root, com.belvetro.more.LayoutIds.more_activity_document);
    }


}
