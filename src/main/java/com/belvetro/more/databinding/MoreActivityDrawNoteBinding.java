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
 * Binding base for the more_activity_draw_note layout. The Impl classes find the views and apply the variables.
 */
public abstract class MoreActivityDrawNoteBinding extends ViewDataBinding {

    protected MoreActivityDrawNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView reDrawNote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reDrawNote = reDrawNote;
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reDrawNote;

    @Bindable
    protected com.belvetro.more.widget.MoreToolBarViewModel mMoreToolBarViewModel;

    @Nullable
    public com.belvetro.more.widget.MoreToolBarViewModel getMoreToolBarViewModel() {
        return mMoreToolBarViewModel;
    }

    public abstract void setMoreToolBarViewModel(@Nullable com.belvetro.more.widget.MoreToolBarViewModel moreToolBarViewModel);

    @NonNull
    public static MoreActivityDrawNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreActivityDrawNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreActivityDrawNoteBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_activity_draw_note, root, attachToRoot, component);
    }

    @NonNull
    public static MoreActivityDrawNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreActivityDrawNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreActivityDrawNoteBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_activity_draw_note, null, false, component);
    }

    public static MoreActivityDrawNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreActivityDrawNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoreActivityDrawNoteBinding)bind(component, view, com.belvetro.more.R.layout.more_activity_draw_note);
    }
}
