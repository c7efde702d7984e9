/*
 * Binds the loading-dialog layout to typed references for its root LinearLayout and five child
 * views. Callers either use an inflate overload, which inflates the layout and hands the root to
 * bind, or pass an already inflated view to bind directly. bind looks up each child in a fixed
 * order and throws at the first one that is missing, so every instance it builds holds non-null
 * references.
 */
package com.pelnemex.mvvmframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnemex.mvvmframework.Layouts;
import com.pelnemex.mvvmframework.ViewIds;

/**
 * Can only be built through bind, so a caller never gets an instance with a child view left unset.
 */
public final class MvvmLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    private MvvmLoadingDialogBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout llContent, @NonNull final ProgressBar progressBar, @NonNull final TextView tv, @NonNull final TextView tvCancel, @NonNull final TextView tvContent) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.progressBar = progressBar;
        this.tv = tv;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view passed to bind, cast to LinearLayout.
        return this.rootView;
    }

    @NonNull
    public static MvvmLoadingDialogBinding bind(@NonNull final View rootView) {
        // holds the id of the view looked up last, reported if it is missing
        int id = ViewIds.ll_content;
        final LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
        if (llContent != null) {
            id = ViewIds.progressBar;
            final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = ViewIds.tv;
                final TextView tv = ViewBindings.findChildViewById(rootView, id);
                if (tv != null) {
                    id = ViewIds.tv_cancel;
                    final TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                    if (tvCancel != null) {
                        id = ViewIds.tv_content;
                        final TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                        if (tvContent != null) {
                            // The cast throws ClassCastException if the given root is not a
                            // LinearLayout, even when all five children are found.
                            return new MvvmLoadingDialogBinding((LinearLayout) rootView, llContent, progressBar, tv, tvCancel, tvContent);
                        }
                    }
                }
            }
        }
        // At this point id is the id of the first view not found, because each step updates it
        // before the lookup that failed.
        final String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static MvvmLoadingDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflated root has no parent to take its layout parameters from.
        return MvvmLoadingDialogBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static MvvmLoadingDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The layout is never attached by the inflater itself. Passing the parent lets its layout
        // parameters apply to the root, and attaching is done by hand below.
        final View root = inflater.inflate(Layouts.mvvm_loading_dialog, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return MvvmLoadingDialogBinding.bind(root);
    }
}
