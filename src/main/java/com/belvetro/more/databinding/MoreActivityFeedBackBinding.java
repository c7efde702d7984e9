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
 * Binding base for the more_activity_feed_back layout. The Impl classes find the views and apply the variables.
 */
public abstract class MoreActivityFeedBackBinding extends ViewDataBinding {

    protected MoreActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView edMsg
        , android.widget.EditText etEmail
        , android.widget.LinearLayout llContent
        , androidx.recyclerview.widget.RecyclerView rvImageRecycler
        , android.widget.ScrollView svContent
        , android.widget.TextView tvDeviceScenarios1
        , android.widget.TextView tvDeviceScenarios2
        , android.widget.TextView tvDeviceScenarios3
        , android.widget.TextView tvDeviceScenarios4
        , android.widget.TextView tvDeviceScenarios5
        , android.widget.TextView tvDeviceScenarios6
        , android.widget.TextView tvDeviceType1
        , android.widget.TextView tvDeviceType2
        , android.widget.TextView tvDeviceType3
        , android.widget.TextView tvDeviceType4
        , android.widget.TextView tvDeviceType5
        , android.widget.TextView tvProblem1
        , android.widget.TextView tvProblem2
        , android.widget.TextView tvProblem3
        , android.widget.TextView tvProblem4
        , android.widget.TextView tvProblem5
        , android.widget.TextView tvProblem6
        , android.widget.TextView tvProblem7
        , android.widget.TextView tvProblem8
        , android.widget.TextView tvProblem9
        , android.widget.TextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edMsg = edMsg;
        this.etEmail = etEmail;
        this.llContent = llContent;
        this.rvImageRecycler = rvImageRecycler;
        this.svContent = svContent;
        this.tvDeviceScenarios1 = tvDeviceScenarios1;
        this.tvDeviceScenarios2 = tvDeviceScenarios2;
        this.tvDeviceScenarios3 = tvDeviceScenarios3;
        this.tvDeviceScenarios4 = tvDeviceScenarios4;
        this.tvDeviceScenarios5 = tvDeviceScenarios5;
        this.tvDeviceScenarios6 = tvDeviceScenarios6;
        this.tvDeviceType1 = tvDeviceType1;
        this.tvDeviceType2 = tvDeviceType2;
        this.tvDeviceType3 = tvDeviceType3;
        this.tvDeviceType4 = tvDeviceType4;
        this.tvDeviceType5 = tvDeviceType5;
        this.tvProblem1 = tvProblem1;
        this.tvProblem2 = tvProblem2;
        this.tvProblem3 = tvProblem3;
        this.tvProblem4 = tvProblem4;
        this.tvProblem5 = tvProblem5;
        this.tvProblem6 = tvProblem6;
        this.tvProblem7 = tvProblem7;
        this.tvProblem8 = tvProblem8;
        this.tvProblem9 = tvProblem9;
        this.tvSend = tvSend;
    }
    // views
    @NonNull
    public final android.widget.TextView edMsg;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImageRecycler;
    @NonNull
    public final android.widget.ScrollView svContent;
    @NonNull
    public final android.widget.TextView tvDeviceScenarios1;
    @NonNull
    public final android.widget.TextView tvDeviceScenarios2;
    @NonNull
    public final android.widget.TextView tvDeviceScenarios3;
    @NonNull
    public final android.widget.TextView tvDeviceScenarios4;
    @NonNull
    public final android.widget.TextView tvDeviceScenarios5;
    @NonNull
    public final android.widget.TextView tvDeviceScenarios6;
    @NonNull
    public final android.widget.TextView tvDeviceType1;
    @NonNull
    public final android.widget.TextView tvDeviceType2;
    @NonNull
    public final android.widget.TextView tvDeviceType3;
    @NonNull
    public final android.widget.TextView tvDeviceType4;
    @NonNull
    public final android.widget.TextView tvDeviceType5;
    @NonNull
    public final android.widget.TextView tvProblem1;
    @NonNull
    public final android.widget.TextView tvProblem2;
    @NonNull
    public final android.widget.TextView tvProblem3;
    @NonNull
    public final android.widget.TextView tvProblem4;
    @NonNull
    public final android.widget.TextView tvProblem5;
    @NonNull
    public final android.widget.TextView tvProblem6;
    @NonNull
    public final android.widget.TextView tvProblem7;
    @NonNull
    public final android.widget.TextView tvProblem8;
    @NonNull
    public final android.widget.TextView tvProblem9;
    @NonNull
    public final android.widget.TextView tvSend;

    @Bindable
    protected com.belvetro.more.widget.MoreToolBarViewModel mToolbarViewModelMore;

    @Nullable
    public com.belvetro.more.widget.MoreToolBarViewModel getToolbarViewModelMore() {
        return mToolbarViewModelMore;
    }

    public abstract void setToolbarViewModelMore(@Nullable com.belvetro.more.widget.MoreToolBarViewModel toolbarViewModelMore);

    @Bindable
    protected com.belvetro.baselib.base.CommonViewModel mViewModel;

    @Nullable
    public com.belvetro.baselib.base.CommonViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.belvetro.baselib.base.CommonViewModel viewModel);

    @NonNull
    public static MoreActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreActivityFeedBackBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_activity_feed_back, root, attachToRoot, component);
    }

    @NonNull
    public static MoreActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreActivityFeedBackBinding>inflateInternal(inflater, com.belvetro.more.R.layout.more_activity_feed_back, null, false, component);
    }

    public static MoreActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoreActivityFeedBackBinding)bind(component, view, com.belvetro.more.R.layout.more_activity_feed_back);
    }
}
