package com.belvetro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the fragment_update_change_dialog layout. The Impl classes find the views and apply the variables.
 */
public abstract class FragmentUpdateChangeDialogBinding extends ViewDataBinding {

    protected FragmentUpdateChangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView reLogs
        , android.widget.TextView tvFeedback
        , android.widget.TextView tvQuestionnaire
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reLogs = reLogs;
        this.tvFeedback = tvFeedback;
        this.tvQuestionnaire = tvQuestionnaire;
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reLogs;
    @NonNull
    public final android.widget.TextView tvFeedback;
    @NonNull
    public final android.widget.TextView tvQuestionnaire;

    @NonNull
    public static FragmentUpdateChangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateChangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateChangeDialogBinding>inflateInternal(inflater, com.belvetro.home.R.layout.fragment_update_change_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpdateChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateChangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateChangeDialogBinding>inflateInternal(inflater, com.belvetro.home.R.layout.fragment_update_change_dialog, null, false, component);
    }

    public static FragmentUpdateChangeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdateChangeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpdateChangeDialogBinding)bind(component, view, com.belvetro.home.R.layout.fragment_update_change_dialog);
    }
}
