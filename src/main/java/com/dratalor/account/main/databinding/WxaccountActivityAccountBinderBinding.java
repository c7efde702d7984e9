package com.dratalor.account.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalor.account.main.R;

/**
 * View binding for the wxaccount_activity_account_binder layout.
 */
public final class WxaccountActivityAccountBinderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContentLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCloseRight;

    @Nullable
    public final LinearLayout llContentContainer;

    private WxaccountActivityAccountBinderBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContentLayout, @NonNull ImageView ivClose,
            @NonNull ImageView ivCloseRight, @Nullable LinearLayout llContentContainer) {
        this.rootView = rootView;
        this.flContentLayout = flContentLayout;
        this.ivClose = ivClose;
        this.ivCloseRight = ivCloseRight;
        this.llContentContainer = llContentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxaccountActivityAccountBinderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxaccountActivityAccountBinderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wxaccount_activity_account_binder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxaccountActivityAccountBinderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_content_layout;
            FrameLayout flContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (flContentLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_close_right;
            ImageView ivCloseRight = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseRight == null) {
                break missingId;
            }

            id = R.id.ll_content_container;
            LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);

            return new WxaccountActivityAccountBinderBinding((LinearLayout) rootView,
                    flContentLayout, ivClose, ivCloseRight, llContentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
