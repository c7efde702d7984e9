package com.belvetro.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the fragment_idea_dialog layout. The Impl classes find the views and apply the variables.
 */
public abstract class FragmentIdeaDialogBinding extends ViewDataBinding {

    protected FragmentIdeaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // views

    @NonNull
    public static FragmentIdeaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIdeaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIdeaDialogBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_idea_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIdeaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIdeaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentIdeaDialogBinding>inflateInternal(inflater, com.belvetro.more.R.layout.fragment_idea_dialog, null, false, component);
    }

    public static FragmentIdeaDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIdeaDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIdeaDialogBinding)bind(component, view, com.belvetro.more.R.layout.fragment_idea_dialog);
    }
}
